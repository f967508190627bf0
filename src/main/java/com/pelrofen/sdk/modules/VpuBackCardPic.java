/*
 * Declares the Java entry points of the native bank-card library; each method is implemented in
 * the libraries loaded by the static block, and ISBaseSDK calls them after checking arguments.
 */
package com.pelrofen.sdk.modules;

import android.content.Context;

public class VpuBackCardPic {

	 static {
		// Runs once, when the class is first initialized; if either library cannot be loaded,
		// UnsatisfiedLinkError is thrown on that first use.
		System.loadLibrary("MNN");
		System.loadLibrary("qiongqi_bankcard");
	}

	/**
	 * 初始化引擎
	 */
	public static native int InitEngine(Context context, String appKey, String appSecret, String useModel, String useModel2, String Licenese);

	/**
	 * 提供产生调用参数signature的JAVA接口.
	 */
	public static native String GenerateSignature(Context context, String sdk_key, String appKey);

	/**
	 * 提供图片识别接口.
	 */
	public static native String RecognizeCard(String picPath, String originalImagePath, String cropImagePath, double expansion);

	/**
	 * yuv接口识别
	 */
	public static native String RecognizeCardYUV(byte[] ycbcrBytes, int w, int h, String originalImagePath, String cropImagePath, double expansion);

	/**
	 * 返回引擎版本号;
	 */
	public static native String GetVersion();

	/**
	 * 获取四个顶角位置;
	 */
	public static native int detectBorder(String picPath, int[] corners);

	/**
	 * 获取四个顶角位置;
	 */
	public static native int detectBorderYUV(byte[] y, int w, int h, int[] corners);

	/**
	 * 扩边裁剪
	 */
	public static native int trimImageS(String path, String out_path, int expansionCrop);
	
	/**
	 * 释放动态库所用内存
	 */
	public static native int ReleaseMemory();

}
