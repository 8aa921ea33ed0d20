/*
 * Holds one scan's shared state and relays the worker thread's progress to the main thread.
 * CheckRunnable calls send, which posts a Message to a Handler on the main looper; handleMessage
 * then updates resultCount and the listener in the order the messages were sent. The listener
 * serves as a busy marker: it is set when a run starts and cleared on an error, on a report, or on
 * a cancel message while cancelled is set.
 */
package wifi.audit.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.wifi.ui.WifiScanPresenter;

public class ScanTask {
	
	public static class Environment {
		public Context context;
		public Environment(Context context) {
			this.context = context;
		}
	}
	
	public static final int MSG_START = 0x1; //start scan
	public static final int MSG_SSID = 0x2; //ssid found
	public static final int MSG_CHECKRESULT = 0x3; //new check result 
	public static final int MSG_ERROR = 0x4;
	public static final int MSG_SCANREPORT = 0x5;
	public static final int MSG_CANCELLED = 0x7; 
	
  	public ScanListener listener;
	public Context context;
	
	
	public int resultCount= 0;
	public Boolean cancelled = false;
	
	public ScanTask(Environment environment, byte marker) {
		this.context = environment.context;
	}
	
	public static void send(ScanTask thizz, int what, Object obj) {
		Message m = new Message();
		m.what= what;
		m.obj = obj;
		thizz.handler.sendMessage(m);
	}

	/**
	 * Bound to the main looper, so handleMessage runs on the UI thread whichever thread creates
	 * the task.
	 */
	public Handler handler = new Handler(Looper.getMainLooper()) {
		
		@Override
		public final void handleMessage(Message m) {
			
            switch ( m.what ) {
 
            case MSG_START: {
            	break;
            }
            
            case MSG_SSID: {
            	String msg = ( (String)m.obj );
            	break;
            }
            
            case MSG_CHECKRESULT: {
            	resultCount++;
            	CheckResult msg = ((CheckResult)m.obj);
            	CheckType.values();
            	if (listener!= null) {
            		int score = msg.result;
            	}
            	break;
            }
            
            // obj is the Integer code from CheckRunnable, 6 or 8.
            case MSG_ERROR: {
            	( (Integer)m.obj ).intValue();
            	listener = null;
            	break;
            }
            
            case MSG_SCANREPORT: {
            	ScanReport msg = ( (ScanReport)m.obj );
            	// The listener must be a WifiScanPresenter or this cast throws; the report is
            	// stored on its fragment.
            	if (listener!=null) ((WifiScanPresenter) listener).fragment.report = msg;
            	listener = null;
            	break;
            }
            
            case MSG_CANCELLED: {
            	if (cancelled) {
    				listener = null;
            	}
            	break;
            }
            
            
            default: {
            }
            
            }
		}
		
	};

}
