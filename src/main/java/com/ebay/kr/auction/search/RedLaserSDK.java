/*
 * Barcode scanning screen built on the RedLaser BarcodeScanActivity. The caller enables each
 * barcode format through a boolean intent extra keyed by one of the EXTRA_ constants; a scanned
 * code is passed to returnResult, and the single labelled button passes null instead.
 */
package com.ebay.kr.auction.search;

import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.ebay.redlasersdk.BarcodeResult;
import com.ebay.redlasersdk.scanner.BarcodeScanActivity;
import com.ebay.redlasersdk.scanner.RedLaserSettings;
import com.google.ads.conversiontracking.R;

public class RedLaserSDK extends BarcodeScanActivity
{
	/**
	 * A key missing from the extras reads as false, so that format stays off.
	 */
	public static String EXTRA_UPCE = "do_upce";
	public static String EXTRA_EAN8 = "do_ean8";
	public static String EXTRA_EAN13 = "do_ean13";
	public static String EXTRA_STICKY = "do_sticky";
	public static String EXTRA_QRCODE = "do_qrcode";
	public static String EXTRA_CODE128 = "do_code128";
	public static String EXTRA_CODE39 = "do_code39";
	public static String EXTRA_CODE93 = "do_code93";
	public static String EXTRA_DATAMATRIX = "do_datamatrix";
	public static String EXTRA_RSS14 = "do_rss14";
	public static String EXTRA_ITF = "do_itf";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Log.d("RedLaserSDK", "Creating a new RedLaserSDK object");

		// The settings are passed to super.onCreate, so they must be built before it runs.
		RedLaserSettings settings = new RedLaserSettings();
		settings.setAlignBarcode(getResources().getString(R.string.congrats_background));
		settings.setHoldStill(getResources().getString(R.string.common_open_on_phone));
		
		super.onCreate(savedInstanceState,settings);
		
		// The launching intent must carry extras: getExtras returns null otherwise, and the first
		// getBoolean call would throw NullPointerException.
		Bundle extras = getIntent().getExtras();
		
		// hints comes from the superclass and is used only after super.onCreate has run.
		hints.setUpce(extras.getBoolean(EXTRA_UPCE));
		hints.setEan8(extras.getBoolean(EXTRA_EAN8));
		hints.setEan13(extras.getBoolean(EXTRA_EAN13));
		hints.setQRCode(extras.getBoolean(EXTRA_QRCODE));
		hints.setCode128(extras.getBoolean(EXTRA_CODE128));
		hints.setCode39(extras.getBoolean(EXTRA_CODE39));
		hints.setCode93(extras.getBoolean(EXTRA_CODE93));
		hints.setDataMatrix(extras.getBoolean(EXTRA_DATAMATRIX));
		hints.setITF(extras.getBoolean(EXTRA_ITF));
		hints.setRSS14(extras.getBoolean(EXTRA_RSS14));
		hints.setSticky(extras.getBoolean(EXTRA_STICKY));
		
		// Only the first button gets a label.
		setButtons("닫기", null, null);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

	}

	@Override
	protected final void onButton1Click()
	{
		returnResult(null);
	}

	/**
	 * Buttons two and three get no label above, and clicks on them do nothing.
	 */
	@Override
	protected final void onButton2Click()
	{
		
	}

	@Override
	protected final void onButton3Click()
	{
	}

	@Override
	protected void onBarcodeScanned(BarcodeResult res)
	{
		returnResult(res);
	}

	@Override
	protected int getLogoResource()
	{
		return R.drawable.common_signin_btn_text_normal_light;
	}

	@Override
	protected int getBeepResource()
	{
		return com.ebay.redlasersdk.R.menu.main;
	}
}
