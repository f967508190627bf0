/*
 * Holds the splash screen for a minimum time and then closes it, or, when permissions are still
 * needed, shows a permission web page instead. onCreate finds the views, then onStart records the
 * start time and loads an optional intro image from preferences. It then either inflates the
 * permission stub or schedules the finish. scheduleSplashFinish subtracts the time already spent
 * from the target duration. finish() posts an AuctionEvent on the default EventBus after the
 * activity closes.
 */
package com.ebay.kr.auction;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.AuctionEvent;

import shared.app.core.common.ErrorHandler;
import shared.app.core.common.PermissionClickListener;
import shared.app.core.common.SplashFinishRunnable;
import shared.app.core.common.permission.PermissionChecker;
import shared.app.core.image.ImageLoader;
import shared.app.core.web.client.BaseWebViewClient;

public class SplashActivity extends AuctionBaseActivity {
	
	public static final int SPLASH_REQ_CODE = 1455;
	
	/**
	 * Default splash length in ms, used when the stored IntroDuration is missing or not positive.
	 */
	private static final long SPLASH_NORMAL_TIME = 1500;

	private ImageView splashImage;
	private ViewStub permissionStub;
	private View permissionGroup;
	/**
	 * Set in onStart, so the elapsed time is measured from each start, not from creation.
	 */
	private long splashStartTime = 0;

	public final void initPermissionWebView() {
		// A ViewStub can be inflated only once; onStart guards this call with permissionGroup ==
		// null so a later start doesn't inflate it again.
		permissionGroup = permissionStub.inflate();
		WebView webView = permissionGroup.findViewById(R.id.app_permission_webview);
		webView.setWebViewClient(new BaseWebViewClient() {
			@Override
			public void onLoadStarted() {

			}

			@Override
			public void onLoadFailed() {

			}

			@Override
			public void onDestroyView(@NonNull WebView view) {
				// Detaches the WebView from its parent before destroy(), so the layout doesn't
				// keep a destroyed view.
				ViewParent parent = view.getParent();
				if (parent instanceof ViewGroup) {
					((ViewGroup) parent).removeView(view);
				}
				view.destroy();
			}
		});
		webView.loadUrl(UrlDefined.appPermission());

		View permissionLayout = permissionGroup.findViewById(R.id.app_permission_btn);
		permissionLayout.setOnClickListener(new PermissionClickListener(SplashActivity.this));
	}

	public final void scheduleSplashFinish() {
		long currentTime = System.currentTimeMillis();
		long currentTimeGap = currentTime - splashStartTime;
		long splashTime = SPLASH_NORMAL_TIME;
		if (getSharedPreferences("setting_preference", MODE_PRIVATE).getInt("IntroDuration", 0) > 0) {
			splashTime = getSharedPreferences("setting_preference", MODE_PRIVATE).getInt("IntroDuration", 0);
		}
		// Waits only for the rest of the target time. For example, IntroDuration 3000 with 500 ms
		// elapsed gives 2500; the default 1500 with 2000 ms elapsed gives 0.
		long delay = Math.max(0, splashTime - currentTimeGap);
		new Handler().postDelayed(new SplashFinishRunnable(this), (int) delay);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);

		setAnimOut(R.anim.fade_out_dim);

		splashImage = findViewById(R.id.splash_image);
		permissionStub = findViewById(R.id.permission_placeholder);
	}

	@Override
	public void onStart() {
		super.onStart();
		splashStartTime = System.currentTimeMillis();
		String imageUrl = getSharedPreferences("setting_preference", MODE_PRIVATE).getString("IntroAndroidUrl", null);

		if (!TextUtils.isEmpty(imageUrl)) {

			ImageLoader imageLoader = ImageLoader.getInstance();
			ImageLoader.DisplayOptions options = new ImageLoader.DisplayOptions();
			options.useFullDiskCache = true;
			imageLoader.display(SplashActivity.this, imageUrl, splashImage, options);
		}

		// On the permission path no finish is scheduled here unless inflation throws.
		if (PermissionChecker.INSTANCE.needsPermission()) {
			if (permissionStub != null && permissionGroup == null) {
				try {
					initPermissionWebView();
				} catch (Exception e) {
					ErrorHandler.report(this, e);
					scheduleSplashFinish();
				}
			}
		} else {
			scheduleSplashFinish();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Posted after super.finish(), so subscribers hear of it once the activity is already
		// finishing.
		AuctionEvent event = new AuctionEvent();
		event.EventType = "MAIN_SPLASH_HIDED_EVNET";
		event.EventObject = true;
		org.greenrobot.eventbus.EventBus.getDefault().post(event);
	}
}
