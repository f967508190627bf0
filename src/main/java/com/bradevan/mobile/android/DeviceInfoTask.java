/*
 * In the background it merges each I3GService2's runi3GGetEXData(true) map and info string into
 * one HashMap. On the main thread it copies natIP, sProtocolString, result and sDeviceInfo into a
 * NetworkInfoResult for the delegate.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;
import android.util.Log;

import com.bradevan.mobile.android.app.I3GService2;
import com.bradevan.mobile.android.info.NetworkInfoResult;

import java.io.IOException;
import java.util.HashMap;

public class DeviceInfoTask extends AsyncTask<Object, Void, Object> {
	public ProcessFinishListener delegate = null;
	
	@Override
	public final Object doInBackground(Object... params) {
		
		// The varargs array must really be an I3GService2[]. This cast sits outside the try, so a
		// ClassCastException escapes the task.
		I3GService2[] netList = (I3GService2[])params; 
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		Log.i("I3G-I3GGetExAsyncTask", "doInBackground start");
		try{
			
			for (int i = 0; i < netList.length; ++i) {
				map.putAll(netList[i].runi3GGetEXData(true));
				// Each pass overwrites sDeviceInfo, and putAll overwrites equal keys, so the last
				// service's values win.
				map.put("sDeviceInfo", netList[i].getInfoString());
			}

        }
		catch (Exception e) {
            e.printStackTrace();
        }
		
		Log.i("I3G-I3GGetExAsyncTask", "doInBackground end");
		return map;
	}

	@Override
	public final void onPostExecute(Object o) {
		@SuppressWarnings("unchecked")
		HashMap<String, String> map = (HashMap<String,String>)o;
		
		super.onPostExecute(map);
		
		Log.i("I3G-I3GGetExAsyncTask", "onPostExecute start");
		
		// With no delegate set, the gathered result is dropped.
		if(delegate != null)
		{
			NetworkInfoResult resultObj = new NetworkInfoResult();
			resultObj.setNatip(map.get("natIP"));
			resultObj.setResultStr(map.get("sProtocolString"));
			resultObj.setResult(map.get("result"));
			resultObj.setSDeviceInfo(map.get("sDeviceInfo"));
			
			Log.i("I3G-I3GGetExAsyncTask", "delegate.i3GProcessFinish");
			// Listener failures of these two types are printed and not rethrown.
			try {
				delegate.onFinish(resultObj);
			} catch (IOException e) {
			    e.printStackTrace();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public final void onCancelled() {
		super.onCancelled();
	}

}
