/*
 * A static facade over one shared ICCardUtil instance. Initialization, recognition, border
 * detection, trimming, version lookup and release all call inherited ISBaseSDK methods on that
 * instance, so they share whatever state it holds. The rest are standalone helpers: a JSON POST
 * used by AppkeySDK for authorization, a diagnostic text that is both written to the app's files
 * directory and returned for logging, a JPEG saver, and an expiry date read from a key string.
 */
package com.pelrofen.sdk.key;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.pelrofen.sdk.utils.AppUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

public class ICCardUtil extends ISBaseSDK {
	private final static String TAG = "ICCardUtil";
	/**
	 * Created once when the class loads, and every static delegate below calls it.
	 */
	private static ICCardUtil sICCardUtil = new ICCardUtil();
	/**
	 * Builds a multi-line report of package, signature, key, optional expiry date, result code and
	 * message, then writes it to the log file. The text is still returned when that write fails.
	 */
	public static String getPkgSigKeyLog(Context paramContext, String mainKey, int result) {
		StringBuffer _resultMsg = new StringBuffer();
		String _pkg = paramContext.getPackageName();
		String _sig = AppUtils.getSignature(paramContext, _pkg);
		_resultMsg.append("请将下面日志发送给Acme技术支持：");
		// A null package adds nothing rather than "Pkg:null".
		_resultMsg.append(_pkg == null ? "" : "Pkg:" + _pkg + "\n");
		_resultMsg.append(_sig != null ? "Sig:" + _sig + "\n" : "");
		_resultMsg.append("Appkey:" + mainKey + "\n");
		// Only keys of 26 or more characters get an ExpireDate line.
		if (mainKey.length() >= 26) {
			_resultMsg.append("ExpireDate:" + getExpireDate(mainKey) + "\n");
		}
		_resultMsg.append("init code:" +result + "\n");
		String _msgRecg = commentMsgRecg(result);
		_resultMsg.append("init msg:" + _msgRecg + "\n");
		try {
			writeEror_to_txt(paramContext,_resultMsg.toString());
		} catch (IOException e) {
			e.printStackTrace();
		}
		return _resultMsg.toString();
	}

	public static int initICCardRecognizer(Context paramContext,String paramString1, String paramString2, String paramString3) {
			return sICCardUtil.initRecognizer(paramContext,paramString1,paramString2,paramString3);
	}

	public static void recognizeCard(String paramString1, String paramString2, String paramString3, IRecogStatusListener paramIRecogStatusListener) {
		// 15.0 is the default passed when the caller gives no value.
		recognizeCard(paramString1, paramString2, paramString3,15.0D, paramIRecogStatusListener);
	}

	/**
	 * A null listener returns without running recognition at all. A null result reports -1 through
	 * onRecognizeError. Otherwise the result and the second and third arguments go to
	 * onRecognizeSuccess.
	 */
	public static void recognizeCard(String paramString1, String paramString2, String paramString3, double paramDouble, IRecogStatusListener paramIRecogStatusListener) {
		if (paramIRecogStatusListener == null)
			return;
		// Negative values are clamped to 0.0 before being passed on.
		if (paramDouble <= 0.0D)
			paramDouble = 0.0D;
		String _str = sICCardUtil.RecognizeCard(paramString1, paramString2, paramString3, paramDouble);
		if (_str != null) {
			paramIRecogStatusListener.onRecognizeSuccess(_str, paramString2, paramString3);
			return;
		}
		paramIRecogStatusListener.onRecognizeError(-1);
	}

	public static String recognizeCardYUV(byte[] paramArrayOfByte, int paramInt1, int paramInt2, String paramString1, String paramString2) {
		// Uses the same 15.0 default as recognizeCard.
		return recognizeCardYUV(paramArrayOfByte, paramInt1, paramInt2, paramString1, paramString2,15.0D);
	}

	public static void releaseICCardRecognizer() {
		sICCardUtil.releaseRecognizer();
	}

	/**
	 * Returns false for an empty path or a null or recycled bitmap. Once the stream is opened, the
	 * finally block recycles the bitmap whatever the outcome, so callers must not reuse it.
	 */
	public static boolean saveBitmap(String paramString, Bitmap paramBitmap) {
		if ((!TextUtils.isEmpty(paramString)) && (paramBitmap != null) && (!paramBitmap.isRecycled())) {
			File _saveFile = new File(paramString);
			File _parentFile = _saveFile.getParentFile();
			// A parent directory that cannot be created returns false before the bitmap is
			// touched.
			if ((_parentFile != null) && (!_parentFile.exists()) && (!_parentFile.mkdirs()))
				return false;

			FileOutputStream _fos = null;
			try {
				_fos = new FileOutputStream(_saveFile);
				// 100 is the highest JPEG quality.
				if (!paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, _fos))
					return false;
				_fos.flush();
				return true;
			} catch (FileNotFoundException _fileNotFoundException) {
				_fileNotFoundException.printStackTrace();
			} catch (IOException _exception) {
				_exception.printStackTrace();
			} finally {
				try {
					if (_fos != null)
						_fos.close();
				} catch (IOException _exception) {
					_exception.printStackTrace();
				}
				if (!paramBitmap.isRecycled())
					paramBitmap.recycle();
			}
		}
		return false;
	}

	/**
	 * Posts paramString2 as a JSON body to the URL in paramString1 and returns the reply lines
	 * joined with no separators. Any exception is only logged, so the caller gets "" or whatever
	 * was read before the failure.
	 */
	public static String sendPost(String paramString1, String paramString2) {
		StringBuilder _stringBuilder = new StringBuilder();
		BufferedReader _reader = null;
		OutputStreamWriter _osw = null;
		HttpURLConnection connection = null;
		try {
			URL connect = new URL(paramString1);
			// Wrapping the connection lets Firebase Performance Monitoring record the request.
			connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(connect.openConnection());

			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestMethod("POST");
			connection.setRequestProperty("connection", "keep-alive");
			connection.setUseCaches(false);
			connection.setInstanceFollowRedirects(true);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			connection.connect();
			_osw = new OutputStreamWriter(connection.getOutputStream());
			_osw.write(paramString2);
			_osw.flush();
			_reader = new BufferedReader(new InputStreamReader(
					connection.getInputStream()));
			String _line;
			while (null != (_line = _reader.readLine())) {
				_stringBuilder.append(new String(_line.getBytes(), "UTF_8"));
			}
			_reader.close();
			connection.disconnect();
		} catch (Exception e) {
			Log.e(TAG, "sendPost: " + e);
		} finally {
			try {
				if (_osw != null)
					_osw.close();
				if (_reader != null)
					_reader.close();
			} catch (IOException e) {
				Log.e(TAG, "sendPost: " + e);
			}
			if (connection != null)
				connection.disconnect();
		}
		return _stringBuilder.toString();
	}

	private static int trimImageS(String paramString1, String paramString2) {
		return trimImageS(paramString1, paramString2, 0);
	}

	private static int trimImageS(String paramString1, String paramString2, int paramInt) {
		return sICCardUtil.trimImage(paramString1, paramString2, paramInt);
	}

	public static String getExpireDate(String paramString) {
		try {
			// 45 is the char code of '-'.
			int _lastIndex = paramString.lastIndexOf(45);
			// The five characters ending one before the last '-' are taken. For example, with the
			// last '-' at index 10, this takes substring(4, 9). With no '-', or a '-' only at
			// index 0, positions 20–24 are used.
			String _dateStr = _lastIndex > 0 ? paramString.substring(_lastIndex - 6, _lastIndex - 1)
					: paramString.substring(20, 25);
			// The slice is parsed as hexadecimal. Results below 20150000 give null, and a non-hex
			// slice gives "error".
			int _dateInt = 20002000 + Integer.parseInt(_dateStr, 16);
			if (_dateInt < 20150000)
				return null;

			return _dateInt + "";
		} catch (NumberFormatException _exception) {
			_exception.printStackTrace();
			return "error";
		}
	}


	/**
	 * Unlisted codes, such as ERROR_INNER (202), fall to the generic message.
	 */
	public static String commentMsgRecg(int result){
		String _msg = "";
		switch (result){
			case AppkeySDK.ERROR_SIGNATURE:
				_msg = "签名有误";
				break;
			case AppkeySDK.ERROR_PACKAGENAME:
				_msg = "包名有误";
				break;
			case AppkeySDK.ERROR_EXPIRED:
				_msg = "超过时间限制";
				break;
			case AppkeySDK.ERROR_APP_KEY:
				_msg = "AppKEY 错误";
				break;
			case AppkeySDK.ERROR_DEVICE_NUM_LIMITED:
				_msg = "达到设备限制";
				break;
			case AppkeySDK.ERROR_APP_KEY_UN:
				_msg = "未授权sdk";
				break;
			case AppkeySDK.ERROR_APP_KEY_OLD:
				_msg = "授权key使用错误";
				break;
			case AppkeySDK.ERROR_APP_SECUKEY:
				_msg = "授权模块不支持";
				break;
			case AppkeySDK.ERROR_APP:
				_msg = "包名/签名错误";
				break;
			case AppkeySDK.SERVER_ERROR:
				_msg = "服务器错误";
				break;
			case AppkeySDK.INTERNET_ERROR:
				_msg = "网络错误";
				break;
			case AppkeySDK.AUTH_SUCCESS:
				_msg = "初始化成功";
				break;
			default:
				_msg = "其他错误";
		}
		return _msg;
	}

	/**
	 * Each call replaces the whole file with one timestamped line, so only the latest report is
	 * kept.
	 */
	public static void writeEror_to_txt(Context context,String error) throws IOException {
		String strPath = context.getFilesDir().getPath() + File.separator + "AcmeLog.txt";
		File file = new File(strPath);
		if (!file.exists()){
			file.createNewFile();
		}
		FileWriter fileWriter = null;
		String info = "时间:" + get_nowDate() + "---error:" + error;
		try {
			fileWriter = new FileWriter(file, false); // true 是否允许写入file，不会覆盖原本内容反而是续写
			fileWriter.write(info + "\r\n");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fileWriter != null) {
				fileWriter.close();
			}
		}
	}
	public static String get_nowDate()
	{
		Calendar date = Calendar.getInstance();
		int year = date.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, hence +1. Month and day are not zero-padded, so a
		// single-digit value stays one character.
		int month = date.get(Calendar.MONTH)+1;
		int day = date.get(Calendar.DAY_OF_MONTH);
		String string =new StringBuilder().append(year).append("-").append(month).append("-").append(day).toString();
		return string;
	}

	/**
	 * The instance fills an 8-slot array. A negative return gives null rather than a partly filled
	 * array.
	 */
	public static int[] detectBorder(byte[] paramArrayOfByte, int paramInt1, int paramInt2) {
		int[] resultArray = new int[8];
		int _ret = sICCardUtil.detectBorder(paramArrayOfByte, paramInt1, paramInt2, resultArray);

		if(_ret < 0) {
			return null;
		}

		return resultArray;
	}

	private static int[] detectBorder(String paramString) {
		int[] resultArray = new int[8];
		int _ret = sICCardUtil.detectBorder(paramString, resultArray);

		if(_ret < 0) {
			return null;
		}

		return resultArray;
	}

	/**
	 * A fixed string, independent of the native library, whose version comes from
	 * getNativeVersion.
	 */
	public static String getSDKVersion() {
		return "Acme_Android_VPU_Bank_Picture_Preview_newAuth_v6.0.0.2022.01.21";
	}
	public static String getNativeVersion() {
		return sICCardUtil.GetVersion();
	}
}
