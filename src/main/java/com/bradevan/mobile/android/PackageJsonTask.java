/*
 * Merges each I3GService2's runi3GGetPackageInfo map in the background. The pkg-json, result and
 * error entries then go to the delegate as a NetworkInfoResult.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;

import com.bradevan.mobile.android.app.I3GService2;
import com.bradevan.mobile.android.info.NetworkInfoResult;

import java.io.IOException;
import java.util.HashMap;

public class PackageJsonTask extends AsyncTask<Object, Void, Object> {
	public ProcessFinishListener delegate = null;
	
	@Override
	public final Object doInBackground(Object... params) {
		
		I3GService2[] netList = (I3GService2[])params; 
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		
		try{
			
			for (int i = 0; i < netList.length; ++i) {
				// Later services overwrite earlier ones on equal keys.
				map.putAll(netList[i].runi3GGetPackageInfo());
			}

        }
		catch (Exception e) {
            e.printStackTrace();
        }
		
		
		return map;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void onPostExecute(Object o) {
		
		HashMap<String, String> map = (HashMap<String, String>) o;
		
		super.onPostExecute(map);
		
		// Without a delegate, nothing is reported.
		if(delegate != null)
		{
			NetworkInfoResult resultObj = new NetworkInfoResult();
		
			resultObj.setResultStr(map.get("pkg-json"));
			resultObj.setResult(map.get("result"));
			resultObj.setSError(map.get("error"));
			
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
