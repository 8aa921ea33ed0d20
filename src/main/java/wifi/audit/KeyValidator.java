/*
 * Asks a remote server whether this app may use the Wi-Fi scan. It reads an API key from the app's
 * manifest meta-data, then POSTs a small JSON body naming the package and the requested function,
 * with the key in a request header. The verdict is the HTTP status alone: 200 means valid.
 */
package wifi.audit;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

import wifi.audit.error.ValidationException;

/**
 * 
 * Checks the API key from the app's meta-data with the verification server
 *
 */
public class KeyValidator {

	/**
	 * Blocks on the network, so it runs on the scan's worker thread; connection or write failures
	 * surface as IOException rather than false.
	 */
	public static boolean validateKey(Context ctx) 
			throws IOException, JSONException, ValidationException {
		String apiKey = "";
		try {
			ApplicationInfo ai = ctx.getPackageManager()
					.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA);
			Bundle aBundle = ai.metaData;
			// Without meta-data, aBundle is null and the caught exception leaves an empty key, so
			// the request is still sent.
			apiKey = aBundle.getString("com.trustlook.ApiKey");			
		} catch (PackageManager.NameNotFoundException e) {
			apiKey = "";
			String msg= e.getMessage();
			new Exception(msg).getMessage();
		} catch (NullPointerException e) {
			apiKey = "";
			String msg= e.getMessage();
			new Exception(msg).getMessage();
		}
	   
		
		String pId =ctx.getPackageName();
		// A system property of that name replaces the default endpoint.
		String server = System.getProperty("wifi.audit.verify.url", "https://verify.service.example/verify");
		new Exception("Validate key "+apiKey+" pid "+pId+" by "+server).getMessage();
		HttpURLConnection connection = (HttpURLConnection)new URL(server).openConnection();
		try {
			connection.setDoOutput(true);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("Accept", "application/json");
			
			connection.setRequestProperty("X-TL-APIKEY", apiKey);
			connection.setConnectTimeout(30000);
			connection.setReadTimeout(30000);
			
			JSONObject key = new JSONObject();
			key.put("host_pkg_name", pId);
			key.put("function", "wifi");
			
			Writer osw = new BufferedWriter(new OutputStreamWriter(connection.getOutputStream(), "UTF-8"));
			osw.write(key.toString());
			// Closing flushes the body; getResponseCode then sends the request and waits up to 30
			// s to connect and 30 s for each read.
			osw.close();

			int res = connection.getResponseCode();
			new Exception("validation response = "+connection.getResponseCode()).getMessage();
			new Exception("validation message = "+connection.getResponseMessage()).getMessage();
			return res == 200;
		} finally {
			if (connection != null) connection.disconnect();
		}
	}
	
}
