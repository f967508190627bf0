/*
 * For each InfoReporter, it reads a NAT IP through IpProbe, stores it as the reporter's customerId
 * and builds an encrypted payload. When SettingsStore has a WASUrl, it posts the payload, and the
 * post outcome sets result to "0" or "1". Set the URL, timeout and listener before execute;
 * onPostExecute passes natIP, sProtocolString and result to the listener.
 */
package com.bradevan.mobile.android;

import android.content.pm.PackageManager.NameNotFoundException;
import android.os.AsyncTask;

import com.bradevan.mobile.android.info.InfoReporter;
import com.bradevan.mobile.android.info.NetworkInfoResult;
import com.bradevan.mobile.android.net.IpProbe;

import java.io.IOException;
import java.util.HashMap;

public class NatIpTask extends AsyncTask<Object, Void, Object> {
	private String url;
	private ProcessFinishListener listener = null;
	private int timeout;
	private boolean isEx = false;
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}
	
	public void setListener(ProcessFinishListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final Object doInBackground(Object... params){
		InfoReporter[] reporters = (InfoReporter[])params;
		
		String nativeIp = null;
		
		// Starts as "1", so an empty reporter array still returns result "1" with no natIP or
		// payload.
		String result = "1";
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("result", result);
		
		try {
			for(int i=0; i<reporters.length; i++)
			{
				if (url != null) {
					int value = timeout;
					// A timeout of 0, including one never set, becomes 1000 for the probe.
					if (value == 0) {
						value = 1000;
					}
					
					IpProbe ipProbe = new IpProbe(url, value);
					nativeIp = ipProbe.fetchIp();
					
					map.put("natIP", nativeIp);
					// This can be null when the header is present with an empty value, since
					// fetchIp leaves result unset then.
					map.put("result", ipProbe.result);
				} else {
					// With no URL, natIP is an empty string and result is "1" before any post.
					map.put("natIP", "");
					map.put("result", "1");
				}
				
				reporters[i].customerId = (String) map.get("natIP");
				String strJson = reporters[i].buildEncryptedPayload();
				
				// Only when WASUrl is present does the post outcome replace the probe's result
				// code.
				if(SettingsStore.getInstance().hasWasUrl())
				{
					boolean bResult = reporters[i].postToWas(strJson);
					
					if(bResult)
					{
						result = "0";
					}
					else
					{
						result = "1";
					}
					
					map.put("result", result);
				}
				
				// Overwritten per reporter, so the last reporter's payload is reported.
				map.put("sProtocolString", strJson);
			} 
		} 
		catch (Exception e){
			e.printStackTrace();
		}
		
		return map;
	}

	@Override
	public final void onPreExecute() {
		super.onPreExecute();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final void onPostExecute(Object o){
		HashMap<String, String> map = (HashMap<String,String>)o;
		
		super.onPostExecute(map);
		
		if(listener != null)
		{
			NetworkInfoResult resultObj = new NetworkInfoResult();
			resultObj.setNatip(map.get("natIP"));
			
			String aresult = map.get("sProtocolString");
			resultObj.setResultStr(aresult);
			resultObj.setResult(map.get("result"));
			
			try {
				listener.onFinish(resultObj);
			} catch (IOException e) {
			    e.printStackTrace();
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public final void onCancelled() {
		super.onCancelled();
	}

	
}
