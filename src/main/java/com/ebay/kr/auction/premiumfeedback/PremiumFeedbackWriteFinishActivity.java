/*
 * Shows two buttons and an optional banner. onCreate builds a Volley request queue with an empty
 * cache, wires the click listeners and sends one banner request. Response, error and click
 * listener classes outside the activity use the static accessors to store a banner, change the
 * requested flag, call showBanner or navigate. showBanner reveals the banner only when it has an
 * image URL. Each navigation helper opens another screen and finishes this one, and onDestroy
 * cancels pending SEND-tagged requests and stops the queue.
 */
package com.ebay.kr.auction.premiumfeedback;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.auction.data.OneDealBannerM;
import com.google.gson.Gson;

import common.ImageLoader;
import common.TrackingManager;
import shared.WriteButtonClickListener;
import shared.ListButtonClickListener;
import shared.BannerClickListener;
import shared.BannerResponseListener;
import shared.BannerErrorListener;
import shared.BannerRequest;
import util.Logger;

public class PremiumFeedbackWriteFinishActivity extends AuctionBaseActivity {

    private String className = PremiumFeedbackWriteFinishActivity.class.getSimpleName();
    private Context context;
	private Button firstButton;
	private Button secondButton;
	private RelativeLayout bannerLayout;
	private ImageView bannerImage;
    /**
     * Guards requestBanner so that only one request is sent until something calls setRequested to
     * reset it.
     */
    private boolean requested = false;
    private RequestQueue requestQueue;
    private Gson gson = new Gson();
	private OneDealBannerM banner;

    // Accessors used by the screen's listener classes
    public static String getClassName(PremiumFeedbackWriteFinishActivity activity) {
        return activity.className;
    }

    public static void displayBanner(PremiumFeedbackWriteFinishActivity activity) {
        activity.showBanner();
    }

    /**
     * Returns the value passed in, so a caller can store the banner and use it in one expression.
     */
    public static OneDealBannerM setBanner(PremiumFeedbackWriteFinishActivity activity, OneDealBannerM banner) {
        activity.banner = banner;
        return banner;
    }

    public static void openFeedbackList(PremiumFeedbackWriteFinishActivity activity) {
        activity.navigateToFeedbackList();
    }

    public static boolean setRequested(PremiumFeedbackWriteFinishActivity activity, boolean requested) {
        activity.requested = requested;
        return requested;
    }

    public static Context getContext(PremiumFeedbackWriteFinishActivity activity) {
        return activity.context;
    }

    public static void openOrderList(PremiumFeedbackWriteFinishActivity activity) {
        activity.navigateToOrderList();
    }

    public static OneDealBannerM getBanner(PremiumFeedbackWriteFinishActivity activity) {
        return activity.banner;
    }

    public static Gson getGson(PremiumFeedbackWriteFinishActivity activity) {
        return activity.gson;
    }

    @Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_premiumfeedbackfinish);
		
		context = this;
		
		findHeaderView().setHeaderType("HEADER_TYPE_SIMPLE");
		findHeaderView().setTitle("\uaf3c\uaf3c\uc0c1\ud488\ud3c9");
        createRequestQueue();
 
        firstButton = (Button) findViewById(R.id.feedbackWriteButton);
        secondButton = (Button) findViewById(R.id.feedbackListButton);
		bannerLayout = (RelativeLayout) findViewById(R.id.banner_layout);
		bannerImage = (ImageView) findViewById(R.id.feedbackfinishbanner);

        firstButton.setOnClickListener(new WriteButtonClickListener(this));
        secondButton.setOnClickListener(new ListButtonClickListener(this));
		bannerLayout.setOnClickListener(new BannerClickListener(this));

        // The banner stays hidden until showBanner gets a usable banner, so no empty area shows
        // while the request is pending.
        bannerLayout.setVisibility(View.GONE);

        requestBanner();
    }

	@Override
    protected void onStart() {
    	super.onStart();
		TrackingManager.getInstance().sendPageView("/page/premiumfeedbackfinish");
	}
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseRequestQueue();
    }
    
	private void createRequestQueue() {

        requestQueue = Volley.newRequestQueue(this);
        // The cache is cleared when the queue is created, so the banner is fetched from the
        // network instead of served from Volley's disk cache.
        requestQueue.getCache().clear();
    }

    private void releaseRequestQueue() {

        // Cancels by the SEND tag that requestBanner puts on its request; Volley does not deliver
        // callbacks for cancelled requests, so none reach the destroyed activity.
        requestQueue.cancelAll("SEND");
        requestQueue.getCache().clear();
        requestQueue.stop();
        requestQueue = null;
    }

    public void requestBanner() {

        // The flag is set before the request is queued, so a second call made while the request is
        // pending returns here.
        if(requested) {
            return;
        }
        requested = true;

        String url = UrlDefined.API_ONE_DEAL_BANNER;
        // Sends a GET with a null body; responses go to BannerResponseListener and failures to
        // BannerErrorListener, each holding this activity.
        JsonObjectRequest jsObjRequest = new BannerRequest(this, Request.Method.GET, url, null,
                new BannerResponseListener(this), new BannerErrorListener(this));
        jsObjRequest.setTag("SEND");
        requestQueue.add(jsObjRequest);
    }

    private void navigateToFeedbackList() {

        Intent intent = new Intent(context, PremiumFeedbackActivity.class);
        intent.putExtra("bFromAnotherApp", true);
        // SINGLE_TOP with CLEAR_TOP reuses an existing PremiumFeedbackActivity in the task and
        // removes the activities above it. That instance then receives onNewIntent, which reloads
        // its list.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void navigateToOrderList() {

        Intent intent = new Intent(context, WebBrowserActivity.class);
        intent.putExtra("headerTitle", "\uc8fc\ubb38/\ubc30\uc1a1 \uc870\ud68c");
        intent.putExtra("TRACK_URL", UrlDefined.myAOrderList());
        intent.putExtra("USE_AUCTION_COOKIE", "true");
        intent.putExtra("bFromAnotherApp", true);
        // CLEAR_TOP without SINGLE_TOP means an existing browser activity in the task is finished
        // and recreated, along with anything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
    }

    private void showBanner() {
        // A missing banner or an empty image URL keeps the layout hidden.
        if(banner == null || TextUtils.isEmpty(banner.MobileBannerUrl)) {
            bannerLayout.setVisibility(View.GONE);
            return;
        }
        // Only values starting with '#' are parsed. Color.parseColor throws on malformed ones such
        // as "#12"; that case is logged and the default backgrounds are kept.
        if(!TextUtils.isEmpty(banner.MobileBannerBgColorCode) && banner.MobileBannerBgColorCode.startsWith("#")) {
            try {
	            bannerImage.setBackgroundColor(Color.parseColor(banner.MobileBannerBgColorCode));
	            bannerLayout.setBackgroundColor(Color.parseColor(banner.MobileBannerBgColorCode));
            } catch (Exception e) {
                Logger.log(className + " \ubc30\ub108 \ubc30\uacbd\uc0c9 \uc624\ub958 - bgColor \uac12: " + banner.MobileBannerBgColorCode);
            }
        }
        bannerLayout.setVisibility(View.VISIBLE);
        // Clears the previous drawable before the loader fills in the new image, so an old banner
        // does not show in the meantime.
        bannerImage.setImageDrawable(null);
        ImageLoader.getInstance().display(banner.MobileBannerUrl, bannerImage);
    }
}
