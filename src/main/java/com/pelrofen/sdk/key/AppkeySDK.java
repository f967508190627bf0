/*
 * Runs SDK license authorization and starts the recognition engine through the only public method,
 * initIDCardScan, which delegates to initIDCard. That method first loads the shared preferences,
 * package name, lowercased signature and device id, then sorts the key three ways: a key
 * containing '-' skips the online step, a key starting with "newAuth" is checked against a cached
 * or freshly posted server response parsed by checkContent, and any other key returns
 * ERROR_APP_KEY_OLD. Surviving keys are split on '_' and passed to VpuBackCardPic.InitEngine,
 * whose code is mapped to this class's constants and logged through ICCardUtil.getPkgSigKeyLog.
 * The fields are shared between calls, and mStorage must be set by initIDCard before checkContent,
 * getAppKey or getAppKeyCache run.
 */
package com.pelrofen.sdk.key;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.pelrofen.sdk.modules.VpuBackCardPic;
import com.pelrofen.sdk.utils.AppUtils;
import com.pelrofen.sdk.utils.DeviceIdUtil;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class AppkeySDK {
	private static final String TAG = "ISBaseSDK";
	/** 授权结果*/
    /* AppKey验证通过*/
    public static final int AUTH_SUCCESS = 0x00;
    /* 包名有错误， 请检查APKNAME是否正确*/
    public static final int ERROR_PACKAGENAME = 0x65;
    /* AppKEY 错误， 请检查AppKEY是否有复制错误，大小写问题*/
    public static final int ERROR_APP_KEY = 102;
    /* 超过时间限制*/
    public static final int ERROR_EXPIRED = 103;
    /* 达到设备限制*/
    public static final int ERROR_DEVICE_NUM_LIMITED = 104;

    public static final int ERROR_APP_KEY_UN = 302;
    public static final int ERROR_APP_KEY_OLD = 303;
    public static final int ERROR_APP_SECUKEY = 304;

    /* 包名/签名错误*/
    public static final int ERROR_APP = 205;

    public static final int ERROR_SIGNATURE = 201;
    public static final int ERROR_INNER = 202;
    public static final int SERVER_ERROR = 203;
    public static final int INTERNET_ERROR = 204;

	/**
	 * Static, so it is shared by all instances; checkContent sets it from the server response and
	 * initIDCard overwrites it when the key contains '_'.
	 */
	private static String appkey_second = "";
	/**
	 * Null until initIDCard assigns it, and every helper here dereferences it.
	 */
	private SharedPreferences mStorage;
	private final String PREFERENCE_NAME = TAG;
	private final String KEY_DEVICEID = "DEVICEID";
	private final String KEY_AUTHINFO = "AUTHINFO";
	private String appKey;
	/**
	 * Set true only when the engine returns 0 or 1, and never reset to false here.
	 */
	public boolean mCheckAvaiable = false;


	/**
	 * Holds the raw JSON text of the last successful authorization response, which is reused as a
	 * local cache on later calls.
	 */
	private final String KEY_AUTHINFO_OPEN = "AUTHINFOOPENNEW";
	//在线授权的key
	private String onlinekey = "";
	private String deviceId = "";
	/**
	 * Compared against System.currentTimeMillis() / 1000, so it is read as seconds since the
	 * epoch.
	 */
	private long deadLine = 0;
	private String pkg;
	private String signature;
	/**
	 * Starts as SERVER_ERROR, so if the first response cannot be parsed, initIDCard returns 203.
	 */
	private int error = SERVER_ERROR;
	private int credit = 0;
	private String msg = "";
	private String secret_id = "";
	private String package_id = "";

	/**
	 * Copies each response field into its member and resets a missing field to a default, so
	 * values from an earlier response do not carry over. On a JSONException every member keeps its
	 * previous value. For example, an empty string from a failed sendPost leaves error at 203 on a
	 * first call.
	 */
	private void checkContent(String content) {
		try {
			JSONObject jsonObject = new JSONObject(content);
			if (jsonObject.has("credit")) {
				credit =  jsonObject.getInt("credit");
			} else {
				credit = 0;
			}
			if (jsonObject.has("deadLine")) {
				deadLine = jsonObject.getLong("deadLine");
			} else {
				deadLine = 0;
			}
			if (jsonObject.has("msg")) {
				msg = jsonObject.getString("msg");
			} else {
				msg = "";
			}
			if (jsonObject.has("secret_id")) {
				secret_id = jsonObject.getString("secret_id");
			} else {
				secret_id = "";
			}
			if (jsonObject.has("package_id")) {
				package_id = jsonObject.getString("package_id");
			} else {
				package_id = "";
			}
			if (jsonObject.has("appkey")) {
				appKey = jsonObject.getString("appkey");
			} else {
				appKey = "";
			}
			if (jsonObject.has("error")) {
				error = jsonObject.getInt("error");
			} else {
				// -1 is nonzero, so a response without "error" makes initIDCard return -1.
				error = -1;
			}
			if (jsonObject.has("appkey_second")) {
				appkey_second = jsonObject.getString("appkey_second");
			} else {
				appkey_second = "";
			}
			// Stores appkey_second even when the response lacks the field, in which case "" is
			// stored.
			mStorage.edit().putString("appkey_second", appkey_second).apply();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts device id, online key, package and signature to the authorization service and returns
	 * the raw reply. The result is "" when building the JSON fails or sendPost fails.
	 */
	private String getAppKey(Context context) {
		try {
			//保存deviceid和key为了判断是否需要更新
			mStorage.edit().putString("DEVICEID_ONLINEKEY",deviceId + onlinekey + pkg + signature).apply();
			JSONObject mapJson = new JSONObject();
			mapJson.put("deviceid", deviceId);
			mapJson.put("online_key", onlinekey);
			mapJson.put("package_id", pkg);
			mapJson.put("secret_id", signature);
			String signature_md5 = VpuBackCardPic.GenerateSignature(context, deviceId, onlinekey);
			mapJson.put("signature_md5", signature_md5);
			String content =ICCardUtil.sendPost("https://api.authservice.example/boss/sdk/authorization/apply", mapJson.toString());
			Log.e(TAG,"getAppKey: content" + content);
			return content;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Requests a fresh response on a background thread and only refreshes the cache, never the
	 * members. On error 0 it stores the response with an expiry 604800 seconds (7 days) ahead.
	 * Otherwise it blanks both entries. If the reply does not parse, the cache is left as it was.
	 */
	private void getAppKeyCache(final Context context){
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					String content = getAppKey(context);
					JSONObject jsonObject = new JSONObject(content);
					// 只读取字段校验格式，结果不写回成员变量
					if (jsonObject.has("credit")) {
						jsonObject.getInt("credit");
					}
					if (jsonObject.has("deadLine")) {
						jsonObject.getLong("deadLine");
					}
					if (jsonObject.has("msg")) {
						jsonObject.getString("msg");
					}
					if (jsonObject.has("secret_id")) {
						jsonObject.getString("secret_id");
					}
					if (jsonObject.has("package_id")) {
						jsonObject.getString("package_id");
					}
					if (jsonObject.has("appkey")) {
						jsonObject.getString("appkey");
					}
					int errorCode = jsonObject.has("error") ? jsonObject.getInt("error") : -1;
					if (errorCode == 0){
						long nowTime = System.currentTimeMillis() / 1000;
						long cacheTime = nowTime + 7* 24*60*60;
						mStorage.edit().putLong("APP_KEY_CACHE_TIME",cacheTime).apply();
						mStorage.edit().putString(KEY_AUTHINFO_OPEN, content).apply();
					}else {
						mStorage.edit().putString(KEY_AUTHINFO_OPEN,"").apply();
						mStorage.edit().putLong("APP_KEY_CACHE_TIME",0).apply();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}).start();
	}

	/**
	 *  授权功能
	 * @param context
	 * @param key
	 * @param device_name
	 * @param rec_device_name
	 * @return 授权结果码
	 */
	private int initIDCard(Context context, String key, String device_name, String rec_device_name) {
		// The key must be assigned first, because checkContent may later replace appKey with the
		// server's "appkey" value.
		appKey = key;
		mStorage = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
		pkg = context.getPackageName();
		//签名信息
		signature = AppUtils.getSignature(context, pkg);
		// Lowercased so that the stored fingerprint compares equal across calls.
		signature = signature.toLowerCase();

		deviceId = DeviceIdUtil.getDeviceId(context);
		Log.e(TAG,"initIDCard: appKey0 " + key + ",signature " + signature);
		Log.e(TAG,"initIDCard: pkg " + pkg);

		// Open keys contain '-'. For example, "newAuth-1" counts as open and never reaches the
		// startsWith check.
		if (!isOpenApiKey(appKey)) {
			//非开放api key 则是在线key
			onlinekey = key;
			//如果是在线授权key
			if (appKey.startsWith("newAuth")){
				long nowTime = System.currentTimeMillis() / 1000;
				String string = mStorage.getString(KEY_AUTHINFO_OPEN, "");
				//本地没有保存过授权信息
				if ("".equals(string)){
					// With no cache, the request runs synchronously on the calling thread.
					checkContent(getAppKey(context));
				} else {
					checkContent(string);
					String tmp_deiceid = deviceId + onlinekey + pkg + signature;
					String KEY_DEVICEID_ONLINEKEY = mStorage.getString("DEVICEID_ONLINEKEY", "");
					// 判断本地授权信息是否过期或者deviceid和key是否改变
					if (nowTime > deadLine || !tmp_deiceid.equals(KEY_DEVICEID_ONLINEKEY)) {
						mStorage.edit().clear().apply();
						checkContent(getAppKey(context));
					}
				}
				mStorage.getLong("APP_KEY_CACHE_TIME", 0);
				// Starts a background refresh after every newAuth check, so the next call can read
				// a newer cached response.
				getAppKeyCache(context);
				// A nonzero server code is returned as is, and the engine is never initialized.
				if (error != 0) {
					Log.e(TAG,"initIDCard: error " + error);
					return error;
				}
				// openapik 格式xxxx-xxxx-xxxx
			} else {
				return ERROR_APP_KEY_OLD;
			}}else {
			deviceId = "";
		}
		// For example, "abc_def" gives appKey "abc" and appkey_second "def". A third part is
		// ignored, and a key without '_' keeps the earlier appkey_second.
		String[] appKeys = appKey.split("_");
		if (appKeys.length >= 2){
			appKey = appKeys[0];
			appkey_second = appKeys[1];
		}
		int engine;
		engine = VpuBackCardPic.InitEngine(context, appKey , deviceId, device_name, rec_device_name,appkey_second);
 		Log.e(TAG, "initIDCard: engine" + engine);
		// Engine codes not listed here, such as 2 or -5, pass through unchanged as the result.
		switch (engine){
			case 0:engine= AUTH_SUCCESS;
				mCheckAvaiable = true;
				break;
			case -1:engine= ERROR_APP_KEY;
				break;
			case -2:engine= ERROR_PACKAGENAME;
				break;
			case -3:engine= ERROR_EXPIRED;
				break;
			case -4:engine = ERROR_APP_KEY_UN;
				break;
			case 1:
				engine = AUTH_SUCCESS;
				mCheckAvaiable = true;
				break;
			case 304:
				engine = ERROR_APP_SECUKEY;
				break;
		}
		Log.e(TAG,ICCardUtil.getPkgSigKeyLog(context,appKey,engine));
		return engine;
	}

	/**
	 * Any '-' anywhere in the key counts, and a null key throws.
	 */
	private boolean isOpenApiKey(String appKey) {

	    return appKey.contains("-");
	}

	/**
	 * 初始化SDK校验
	 * 
	 * @param context
	 * 当前activity的context
	 * @param appKey
	 * @param device_name
	 * @param rec_device_name
	 * @return 授权结果码
	 */
	public int initIDCardScan(Context context, String appKey,
							  String device_name, String rec_device_name) {
		return initIDCard(context, appKey, device_name, rec_device_name);
	}

}
