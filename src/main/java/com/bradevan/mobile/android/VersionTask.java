/*
 * Calls runI3GMobile on each I3GService2 and keeps only the last return value. It passes that
 * value as a string result to the delegate.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;

import com.bradevan.mobile.android.app.I3GService2;
import com.bradevan.mobile.android.info.NetworkInfoResult;

import java.io.IOException;

public class VersionTask extends AsyncTask<Object, Void, Object> {

	public ProcessFinishListener delegate = null;
	public boolean isEx = false;
	
	
	@Override
	public final Object doInBackground(Object... params) {
		
		I3GService2[] netList = (I3GService2[])params; 
		
		// Stays -1 for an empty array or when a call throws, because result takes value only after
		// the whole loop finishes.
		int result = -1;
		int value = -1;
		
		try{
			
			for (int i = 0; i < netList.length; ++i) {
				value = netList[i].runI3GMobile();
			}
			result = value;

        }
		catch (Exception e) {
			// Marks that a failure happened, so a -1 can be told apart from a run that never
			// began.
			isEx = true;
			e.printStackTrace();
        }

		return result;
	}
	
	
	@Override
	public final void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	public final void onCancelled() {
		super.onCancelled();
	}
	
    @Override
	public final void onPostExecute(Object o) {
		
		Integer result = (Integer)o;
		
		super.onPostExecute(result);

		if(delegate != null)
		{
			NetworkInfoResult resultObj = new NetworkInfoResult();
			// For example, an integer -1 becomes the string "-1".
			resultObj.setResult(String.valueOf(result));
			
			try {
				delegate.onFinish(resultObj);
			} catch (IOException e) {
			    e.printStackTrace();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}

	}
}
