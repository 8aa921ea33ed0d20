/*
 * Performs one Wi-Fi security scan and streams its progress to a ScanTask. run claims the task by
 * setting its listener, confirms a Wi-Fi connection and an accepted API key, then runs five checks
 * in a fixed order: authentication type, ARP table, plain-HTTP redirect, server certificate and
 * cached DNS answers. Each CheckResult is posted through ScanTask.send as soon as it is ready, and
 * a ScanReport holding all five follows unless the task was cancelled. Error messages carry code 6
 * (no Wi-Fi) or 8 (key not accepted), after which the task's handler clears the listener so
 * another run can start.
 */
package wifi.audit.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;

import wifi.audit.KeyValidator;
import wifi.audit.error.ValidationException;

public final class CheckRunnable implements Runnable {
	
	public final ScanTask t;
	public final ScanListener listener;
	
	public CheckRunnable(ScanTask t, ScanListener l) {
		this.t = t;
		this.listener = l;
		}
	
	
	public final void run() {
		// A listener still set means an earlier run has not finished. Instead of starting, this
		// run sets cancelled, which makes the earlier run drop its report at the end, and posts
		// MSG_CANCELLED so the handler frees the task.
		if ( t.listener != null ) {
			t.cancelled = true;
			ScanTask.send(t, ScanTask.MSG_CANCELLED, 0);
			
	        return;
		}
		
		// These resets must come before MSG_START so that a previous run's count and cancel flag
		// do not carry into this one.
		t.listener = listener;
		t.resultCount= 0;
		t.cancelled = false;
		
		ScanTask.send(t, ScanTask.MSG_START, null);
		
		
		ConnectivityManager cM=(ConnectivityManager) t.context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo wifiInfo = cM.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (!wifiInfo.isConnected()) {
			// error code 6: not connected to a Wi-Fi network
			ScanTask.send(t, ScanTask.MSG_ERROR, 6);
			return;
		}

		
		//check key
		boolean b = false;
		// Every failure of the key check, expected or not, ends the scan with the same code 8 as a
		// rejected key.
		try {
			b = KeyValidator.validateKey(t.context);
		} catch (IOException e) {
			new Exception("key validation exception "+e.getMessage()).getClass();
			ScanTask.send(t, ScanTask.MSG_ERROR, 8);
			return;

		} catch (JSONException e) {
			new Exception("key validation exception "+e.getMessage()).getClass();
			ScanTask.send(t, ScanTask.MSG_ERROR, 8);
			return;
			
		} catch (ValidationException e) {
			new Exception("key validation exception "+e.getMessage()).getClass();
			ScanTask.send(t, ScanTask.MSG_ERROR, 8);
			return;
			
		} catch (Exception e) {
			new Exception("key validation exception "+e.getMessage()).getClass();
			ScanTask.send(t, ScanTask.MSG_ERROR, 8);
			return;			
		}
		if (!b) {
			// error code 8: key validation failed
			ScanTask.send(t, ScanTask.MSG_ERROR, 8);
			return;
		}
		
		
		//networking should be current thread
		List<CheckResult> results = new ArrayList<CheckResult>();
		ScanReport report = new ScanReport();
		
		
		//call ssid immediately
		WifiManager w = (WifiManager)t.context.getSystemService(Context.WIFI_SERVICE);
		// Android returns a name that decodes as UTF-8 wrapped in double quotes, the same form
		// WifiConfiguration.SSID stores, so the equals test below can match, e.g. "HomeNet" with
		// "HomeNet".
		String ssid = w.getConnectionInfo().getSSID();
		report.ssid = ssid;
		ScanTask.send(t, ScanTask.MSG_SSID, ssid);
		
			
		//run analysis checks
		CheckResult r;
		
		WifiManager w1 = (WifiManager)t.context.getSystemService(Context.WIFI_SERVICE);
	    List<WifiConfiguration> currentNetworks = w1.getConfiguredNetworks();
	    String currentNetwork = w1.getConnectionInfo().getSSID();
	    int wifiAuthResult = 0;
		// getConfiguredNetworks may return null, in which case no configuration is inspected and
		// WifiAuth reports 0.
		if (currentNetworks!=null) {
			for (WifiConfiguration c : currentNetworks) {
				if (currentNetwork.equals(c.SSID)) {
					String authenticationMode = "";
					// The order of tests settles overlapping cases: a config allowing both RSN and
					// WPA_EAP counts as WPA2, and one with NONE plus a WEP40 group cipher but no
					// CCMP counts as WEP.
					if (c.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE)) {
						if (c.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.CCMP) || (!c.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP104) && !c.allowedGroupCiphers.get(WifiConfiguration.GroupCipher.WEP40))) {
							authenticationMode = "OPEN";
						} else {
							authenticationMode = "WEP";
						}
					}
					else if (c.allowedProtocols.get(WifiConfiguration.Protocol.RSN)) {
						authenticationMode = "WPA2";
					}
					else if (c.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_EAP)) {
						authenticationMode = "WPA_EAP";
					}
					else if (c.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.IEEE8021X)) {
						authenticationMode = "IEEE8021X";
					}
					else if (c.allowedProtocols.get(WifiConfiguration.Protocol.WPA)) {
						authenticationMode = "WPA";
					}
					else {
						authenticationMode = "OPEN";
					}

					
					// Only a weak mode stops the loop; a WPA2 match does not, so a later saved
					// entry with the same SSID but an OPEN mode still gives 1.
					List<String> insecureAuthentication = Arrays.asList(new String[] {"OPEN", "WPA", "WEP"});
					if (insecureAuthentication.contains(authenticationMode)) {
						wifiAuthResult = 1;
						break;
					}
				}

			}

		}
		r = new CheckResult(CheckType.WifiAuth, wifiAuthResult);
		
		ScanTask.send(t, ScanTask.MSG_CHECKRESULT, r);
		results.add(r);
		
			
		//ArpSpoofing			
		r = new CheckResult(CheckType.ARPSpoofing,0);
		WifiManager wifiManager = (WifiManager) t.context.getSystemService(t.context.WIFI_SERVICE);
    	if(wifiManager !=null && wifiManager.isWifiEnabled()){    
    		WifiInfo wifiInfo1 = wifiManager.getConnectionInfo();						 
    		DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();						 
    		String gwIP = Formatter.formatIpAddress(dhcpInfo.gateway);
    		
    		//if is Wifi network
    	if(wifiInfo1 != null && wifiInfo1.getNetworkId() != -1){	
    				BufferedReader br = null;
    				try {
    					br = new BufferedReader(new FileReader("/proc/net/arp"));
    					String line;
    					boolean isArpSpoofing = false;
    					String gatewayMac = null;
    					List<String> otherMacs = new ArrayList<>();
    					while ((line = br.readLine()) != null) {
    						// Rows split on runs of spaces into IP, HW type, flags, HW address,
    						// mask and device, so index 3 is the MAC. The header row also passes
    						// the length test and adds the word "type" to otherMacs, which matches
    						// no address.
    						String[] splitted = line.split(" +");
    						if (splitted != null && splitted.length >= 4) {    	
    							String ip = splitted[0];
    							String mac = splitted[3];    								
    							if ( ip.matches(gwIP)) {    	
    								// only the first gateway entry is checked
    								if (gatewayMac == null) {
    									gatewayMac = mac;
    								}
    							} else {
    								otherMacs.add(mac);
    							}
    						}
    					}
    					// A poisoned table gives the gateway's IP the hardware address of another
    					// host on the network, which that host's own IP also holds. The access
    					// point's BSSID is no measure: routers commonly use another address on their
    					// LAN side. An incomplete entry (all zeros) has no address yet.
    					isArpSpoofing = gatewayMac != null && !gatewayMac.equals("00:00:00:00:00:00") && otherMacs.contains(gatewayMac);
    	
    					if (isArpSpoofing) {
    						r= new CheckResult(CheckType.ARPSpoofing, 1);	
    					} else {
    						r=new CheckResult(CheckType.ARPSpoofing, 0);
    					}
    						
    				} catch (FileNotFoundException e1) {
    					//cannot find
    					
    				} catch (IOException e) {
    				} finally {
    					if (br!=null) try { br.close(); } catch (IOException e) {}
    					}
    				}
    		}
    	
    	
		ScanTask.send(t, ScanTask.MSG_CHECKRESULT, r);
		results.add(r);
	       
		// SSL strip: a redirect from the http page to another http address
		int sslStrip;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL("http://www.service.example/").openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// Without this, the connection would follow the redirect and report the final page's
			// status instead of the 3xx.
			connection.setInstanceFollowRedirects(false);
			int responseCode = connection.getResponseCode();
			if (responseCode >= 300 && responseCode < 400) {
				String location = connection.getHeaderField("Location");
				if (location == null) {
					location = connection.getHeaderField("location");
				}
				if (location.startsWith("http://")) {
					sslStrip = 1;
				} else {
					sslStrip = 0;
				}
			} else {
				sslStrip = 0;
			}
		} catch (Exception e) {
			sslStrip = 0;
		} finally {
			if (connection != null) connection.disconnect();
		}
		r = new CheckResult(CheckType.SSLStrip, sslStrip);
        ScanTask.send(t, ScanTask.MSG_CHECKRESULT, r);
        results.add(r);
        
        //SSL split: the first X.509 certificate must belong to the expected host
        int sslSplit = 1;
        // Unlike the other checks this one starts at 1: a failed handshake, an unreachable host or
        // a chain with no X.509 certificate all leave it flagged.
        HttpsURLConnection sslConnection = null;
        try {
        	sslConnection = (HttpsURLConnection) new URL("https://www.service.example/").openConnection();
        	sslConnection.connect();
        	// The chain starts with the server's own certificate, so only the first X.509 entry is
        	// tested and the loop stops there; its subject must contain service.example to clear
        	// the flag.
        	for (Certificate certificate : sslConnection.getServerCertificates()) {
        		if (certificate instanceof X509Certificate) {
        			if (((X509Certificate) certificate).getSubjectDN().getName().contains("service.example")) {
        				sslSplit = 0;
        			}
        			break;
        		}
        	}
        } catch (Exception e) {
        } finally {
        	if (sslConnection != null) sslConnection.disconnect();
        }
        r = new CheckResult(CheckType.SSLSplit, sslSplit);
        ScanTask.send(t, ScanTask.MSG_CHECKRESULT, r);
        results.add(r);

        // DNS hijack: a private address in the resolver's address cache
        int dnsSpoofing = 0;
        // Reads InetAddress's private lookup cache by reflection: a static addressCache field, or
        // one inside the object held in impl, then its cache and map fields, then each entry's
        // value array. Any missing field or changed type throws and leaves 0.
        try {
        	Field addressCacheField;
        	try {
        		addressCacheField = InetAddress.class.getDeclaredField("addressCache");
        	} catch (Exception e) {
        		Field implField = InetAddress.class.getDeclaredField("impl");
        		implField.setAccessible(true);
        		addressCacheField = implField.get(null).getClass().getDeclaredField("addressCache");
        	}
        	addressCacheField.setAccessible(true);
        	Object addressCache = addressCacheField.get(null);
        	Field cacheField = addressCache.getClass().getDeclaredField("cache");
        	cacheField.setAccessible(true);
        	Object cache = cacheField.get(addressCache);
        	Field mapField = cache.getClass().getDeclaredField("map");
        	mapField.setAccessible(true);
        	// Only answers already cached are examined, which can include the hosts just contacted
        	// by the two web checks above.
        	search:
        	for (Map.Entry<?, ?> entry : ((Map<?, ?>) mapField.get(cache)).entrySet()) {
        		Object value = entry.getValue();
        		Field valueField = value.getClass().getDeclaredField("value");
        		valueField.setAccessible(true);
        		InetAddress[] addresses = (InetAddress[]) valueField.get(value);
        		for (InetAddress address : addresses) {
        			String hostAddress = address.getHostAddress();
        			if (hostAddress.startsWith("192.168") || hostAddress.startsWith("10.")
        					|| hostAddress.startsWith("172.16")) {
        				dnsSpoofing = 1;
        				// The labeled break leaves both loops at the first match.
        				break search;
        			}
        		}
        	}
        } catch (Exception e) {
        }
        r = new CheckResult(CheckType.DNSSpoofing, dnsSpoofing);
        ScanTask.send(t, ScanTask.MSG_CHECKRESULT, r);
        results.add(r);
        
        // Cancellation is checked only here, after all five results have already been posted; a
        // cancelled run sends MSG_CANCELLED in place of the report.
        if (t.cancelled) {
			t.resultCount= 0;
			results.clear();
			ScanTask.send(t, ScanTask.MSG_CANCELLED, 0);
            
            return;
		}
		
		report.checks = results;
		ScanTask.send(t, ScanTask.MSG_SCANREPORT, report);
		
	}
}
