package com.ebay.kr.auction.premiumfeedback;

import android.hardware.Camera;

/**
 * The premium-feedback camera's shutter callback. Passing one to takePicture is what makes the
 * camera play its shutter sound at the moment of capture; there is nothing else to do then.
 */
@SuppressWarnings("deprecation")
public class ShutterCallbackImpl implements Camera.ShutterCallback {

	@Override
	public void onShutter() {
	}
}
