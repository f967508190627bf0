/*
 * Shows a list of main banners as a full-screen popup activity that slides up when it opens and
 * slides down when it closes. onCreate reads the banners as JSON from the "ad_banner" extra, along
 * with optional size overrides. It then builds a ListView with a header and an adapter whose rows
 * keep the banner aspect ratio, and on a fresh start it reports view-check impressions for ad
 * banners. Tapping a row reports the click for ads and opens the banner link; the close, title and
 * more areas, and Back, end the popup. The banners list is shared with the adapter and cleared in
 * onDestroy.
 */
package com.ebay.kr.auction.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.BaseActivity;
import com.ebay.kr.auction.data.MobileMainBanner;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shared.BannerPopupHandler;
import shared.ImageDisplayOptions;
import shared.ImageLoadListener;
import shared.ImageLoader;
import shared.ImageLoaderConfig;
import shared.LoadFailReason;
import shared.Logger;
import shared.SimpleImageLoadListener;
import shared.TrackingManager;

public class BannerPopup extends BaseActivity {

    private Gson gson = new Gson();
    public ListView bannerList;
    BannerAdapter bannerAdapter;

    LinearLayout bannerContainer;
    RelativeLayout moreLayout;
    RelativeLayout closeLayout;

    /**
     * The backing list handed to the adapter. onCreate replaces it with an ArrayList copy of the
     * parsed array, because the Arrays.asList view is fixed-size and the clear() in onDestroy
     * would throw on it.
     */
    List<MobileMainBanner> banners = new ArrayList<MobileMainBanner>();

    private ImageLoadListener imageListener = null;
    ImageLoaderConfig imageOptions = null;

    /**
     * Design size of a banner, 900 by 419 unless the intent overrides it. Only the ratio matters:
     * it turns the container width into a row height.
     */
    private int bannerWidth = 900;
    private int bannerHeight = 419;

    private View headerView = null;

    /**
     * Passed to every displayImage call; each callback is empty, so image loading reports nothing
     * back to this activity.
     */
    private class NoopImageListener extends SimpleImageLoadListener {

        @Override
        public void onLoadStarted(String imageUri, View view) {}

        @Override
        public void onLoadFailed(String imageUri, View view, LoadFailReason failReason) {}

        @Override
        public void onLoadCancelled(String imageUri, View view) {}

        @Override
        public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {}
    }

    /**
     * Binds each banner to a row holding an image and a clickable container, both sized from the
     * banner container's current width.
     */
    public class BannerAdapter extends ArrayAdapter<MobileMainBanner> {

        int layoutResId;
        public Context context;

        public BannerAdapter(Context context, int layoutResourceId, List<MobileMainBanner> objects) {
            super(context, layoutResourceId, objects);
            this.layoutResId = layoutResourceId;
            this.context = context;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater)
                    this.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            View row = convertView;
            BannerViewHolder viewHolder = null;
            final MobileMainBanner banner = this.getItem(position);

            // New rows get a holder stored as the view tag; recycled rows reuse it, so the
            // findViewById calls run once per row view.
            if (row == null) {
                row = inflater.inflate(layoutResId, null);
                viewHolder = new BannerViewHolder();
                viewHolder.imageView = (ImageView) row.findViewById(R.id.imageView);
                viewHolder.containerLayout =  (LinearLayout) row.findViewById(R.id.container_layout);

                row.setTag(viewHolder);
            } else {
                viewHolder = (BannerViewHolder)row.getTag();
            }

            Point size = new Point();
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                ((Activity) getContext()).getWindowManager().getDefaultDisplay().getSize(size);
            } else {
                size.x = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
            }

            // Row height keeps the banner aspect ratio in integer math. With a container width of
            // 1080 and the defaults, 419 * 1080 / 900 = 502.8, which truncates to 502 px.
            int width = bannerContainer.getWidth();
            size.y = (bannerHeight * width / bannerWidth);

            viewHolder.imageView.setLayoutParams (new RelativeLayout.LayoutParams(bannerContainer.getWidth(), size.y));
            viewHolder.imageView.setBackgroundColor(Color.WHITE);
            // Clears the recycled row's image first, so a reused row does not show the previous
            // banner while the new one loads.
            viewHolder.imageView.setImageDrawable(null);
            ImageLoader.getInstance().displayImage(banner.BannerURL , viewHolder.imageView, imageListener);

            viewHolder.containerLayout.setLayoutParams (new RelativeLayout.LayoutParams(bannerContainer.getWidth(), size.y));
            // The listener is replaced on every bind, so it always refers to the banner now at
            // this position.
            viewHolder.containerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only ad banners report the click. Any exception is printed and swallowed, so
                    // the link still opens below.
                    if (banner.IsAd){
                        try {
                            if (!TextUtils.isEmpty(banner.ViewTrackingUrl)){
                                Logger.debug("AD_LINK", "PopupBanner ImpressionId=" + banner.ImpressionId + " , " + banner.Keyword + ", Click URL: " + banner.ViewTrackingUrl);
                            }

                            if (!TextUtils.isEmpty(banner.ViewTrackingUrl))
                                TrackingManager.getInstance().trackUrl(banner.ViewTrackingUrl);

                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    WebViewUtils.openUrl(context, banner.LinkURL);
                }
            });

            return row;
        }

        private class BannerViewHolder {
            public ImageView imageView;
            public LinearLayout containerLayout;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Point size = new Point();

        imageOptions = new ImageLoaderConfig.Builder()
                .cacheInMemory(true)
                .resetViewBeforeLoading(false)
                .cacheOnDisk(true)
                .displayer(new ImageDisplayOptions())
                .build();

        // On newer platforms getSize fills both width and height. The older branch reads each
        // dimension separately.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            ((Activity) this).getWindowManager().getDefaultDisplay().getSize(size);
        } else {
            size.x = getWindowManager().getDefaultDisplay().getWidth();
            size.y = getWindowManager().getDefaultDisplay().getHeight();
        }

        // Sizes the window to the full display at origin 0,0 by editing the attributes object in
        // place before the content view is set.
        WindowManager.LayoutParams WMLP = getWindow().getAttributes();
        WMLP.x = 0;
        WMLP.height = size.y + 0;

        WMLP.width = size.x + 0;
        WMLP.y = 0;

        setContentView(R.layout.activity_banner);
        bannerContainer = (LinearLayout)findViewById(R.id.banner_container);

        // Must be assigned before setAdapter below, since getView passes this listener to every
        // image load.
        imageListener = new NoopImageListener();

        new BannerPopupHandler(this);
        // Runs on every create, including restored ones, since the intent keeps its extras.
        {
            Bundle extras = getIntent().getExtras();
            String bannerString = extras.getString("ad_banner");
            List<MobileMainBanner> parsedBanners = Arrays.asList(gson.fromJson(bannerString, MobileMainBanner[].class));
            if (parsedBanners != null)
                this.banners = new ArrayList<MobileMainBanner>(parsedBanners);

            // getInt returns 0 for a missing key, so a missing or zero extra keeps the default
            // size.
            if (extras.getInt("BANNER_WIDTH") != 0)
                this.bannerWidth = extras.getInt("BANNER_WIDTH"); // 900
            if (extras.getInt("BANNER_HEIGHT") != 0)
                this.bannerHeight = extras.getInt("BANNER_HEIGHT"); // 419

            bannerAdapter = new BannerAdapter (this, R.layout.cell_widget_banner_popup, banners);
            bannerList = (ListView)findViewById(R.id.banner_list);

            // The title and more areas live in the list header, so they scroll with the list; the
            // footer and close areas belong to the activity layout.
            headerView = getLayoutInflater().inflate(R.layout.banner_popup_header, null);
            final RelativeLayout titleLayout = (RelativeLayout)headerView.findViewById(R.id.title_layout);
            moreLayout = (RelativeLayout)headerView.findViewById(R.id.more_layout);
            final RelativeLayout footerLayout = (RelativeLayout)findViewById(R.id.footer_layout);
            // The footer starts hidden; only an upward scroll in the listener below shows it.
            footerLayout.setVisibility(View.GONE);

            closeLayout = (RelativeLayout)findViewById(R.id.close_layout);

            // The close, title and more areas all end the popup the same way, through
            // runExitAnimation.
            closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runExitAnimation();
                }
            });

            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runExitAnimation();
                }
            });

            moreLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    runExitAnimation();
                }
            });

            // The header is added before setAdapter, which older Android versions require.
            // Position 0 in the list is the header, and adapter rows follow it.
            bannerList.addHeaderView(headerView);

            bannerList.setAdapter(bannerAdapter);

            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
            bannerList.startAnimation(animation);

            // Returning false leaves every touch to the list's normal scrolling.
            bannerList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return false;
                }
            });

            // Compares the first visible position with the previous one. Moving down (for example
            // 0 to 2) hides the title and footer if the footer is showing. Moving up (2 to 1)
            // shows both if the footer is hidden.
            bannerList.setOnScrollListener(new AbsListView.OnScrollListener(){

                private int mLastFirstVisibleItem = 0;
                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {

                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    // Only acts for events from the banner list itself, then records the new first
                    // position for the next comparison.
                    if (view.getId() == bannerList.getId()) {
                        final int currentFirstVisibleItem = bannerList.getFirstVisiblePosition();

                        if (mLastFirstVisibleItem < currentFirstVisibleItem) {
                            if (footerLayout.getVisibility() != View.GONE) {
                                titleLayout.setVisibility(View.GONE);
                                footerLayout.setVisibility(View.GONE);
                            }
                        } else if (mLastFirstVisibleItem > currentFirstVisibleItem) {
                            if (footerLayout.getVisibility() != View.VISIBLE) {
                                if(footerLayout.getVisibility() == View.GONE){
                                    footerLayout.setVisibility(View.VISIBLE);
                                    titleLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                        mLastFirstVisibleItem = currentFirstVisibleItem;
                    }
                }
            });

            bannerAdapter.notifyDataSetChanged();
        }

        // Runs on a fresh create only, so a restored popup does not count its impressions again.
        if (savedInstanceState == null && banners != null && banners.size() > 0) {
            // Each ad banner with a view-check URL gets a fresh impression id before the URL is
            // built. The id sent here is the same ImpressionId that the click log later prints for
            // that banner.
            for(MobileMainBanner banner : banners) {
                if (banner != null && banner.IsAd && !TextUtils.isEmpty(banner.ViewCheckTrackingUrl)) {
                    banner.updateImpressionId();
                    TrackingManager.getInstance().trackUrl(banner.getViewCheckTrackingUrlWithImpressionId());
                    Logger.debug("AD_LINK", "PopupList ImpressionId=" + banner.ImpressionId + ", URL: " + banner.getViewCheckTrackingUrlWithImpressionId());
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Clears the shared list and detaches the adapter. Exceptions here are printed and swallowed,
     * after super.onDestroy has already run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            banners.clear();
            bannerList.setAdapter(null);
        }  catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    /**
     * Only Back is consumed here; other keys go to the default handling. Back finishes at once while
     * the slide-down starts, unlike runExitAnimation, which waits for the animation to end.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish();
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
            if (bannerList != null)
                bannerList.startAnimation(animation);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Starts the slide-down and finishes only in onAnimationEnd, so the whole exit animation plays
     * before the activity closes.
     */
    private void runExitAnimation() {
        Animation animation = AnimationUtils.loadAnimation(BannerPopup.this, R.anim.slide_down);
        bannerList.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                BannerPopup.this.finish();
            }
        });
    }
}
