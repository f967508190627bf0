package com.ebay.kr.auction.editor;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * The old photo editor's camera preview: shows the preview of the camera it is given on its
 * surface, from when both the surface and a camera are there; a new camera replaces the old one.
 */
@SuppressWarnings("deprecation")
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

	private Camera mCamera;
	private boolean mSurfaceReady;

	public CameraPreview(Context context, Camera camera) {
		super(context);
		mCamera = camera;
		getHolder().addCallback(this);
	}

	public void setCamera(Camera camera) {
		mCamera = camera;
		startPreview();
	}

	private void startPreview() {
		if (mCamera == null || !mSurfaceReady) {
			return;
		}
		try {
			mCamera.setPreviewDisplay(getHolder());
			mCamera.startPreview();
		} catch (IOException | RuntimeException e) {
			// the camera was released meanwhile; the next setCamera starts again
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		mSurfaceReady = true;
		startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		if (mCamera == null) {
			return;
		}
		try {
			mCamera.stopPreview();
		} catch (RuntimeException e) {
			// not started yet
		}
		startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		mSurfaceReady = false;
		if (mCamera != null) {
			try {
				mCamera.stopPreview();
			} catch (RuntimeException e) {
				// already released by the screen
			}
		}
	}
}
