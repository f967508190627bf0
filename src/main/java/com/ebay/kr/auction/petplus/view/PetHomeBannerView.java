/*
 * Shows one pet-home banner image row. setData takes a PetBanner, starts a background download of
 * its image URL and attaches a click listener to the image. The nested task downloads and decodes
 * the bitmap off the main thread. Back on the main thread it puts the bitmap into the ImageView
 * and paints the view background with the bitmap's top-left pixel color. Each view tracks one
 * task, so a new setData replaces the previous download.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetBanner;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import app.core.common.ui.helper.listener.PetHomeBannerClickListener;
import app.shared.core.base.view.BaseRowView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 반려동물 배너 뷰
 */

public class PetHomeBannerView extends BaseRowView {

    private ImageView mBanner;
    private BannerImageTask mBannerTask;

    public PetHomeBannerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_home_banner_view, this, true);
        mBanner = (ImageView)findViewById(R.id.pet_home_banner_image);
    }

    @Override
    public void setData(Object data) {
        PetBanner banner = (PetBanner)data;
        if (banner == null) {
            return;
        }

        // Cancelling without interrupting still makes AsyncTask call onCancelled instead of
        // onPostExecute, so an older, slower download cannot overwrite a reused row's newer image.
        if (mBannerTask != null) {
            mBannerTask.cancel(false);
        }
        mBannerTask = new BannerImageTask(mBanner);
        // THREAD_POOL_EXECUTOR lets several banner downloads run in parallel instead of queuing on
        // AsyncTask's serial default executor.
        mBannerTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{banner.ImageUrl});
        mBanner.setOnClickListener(new PetHomeBannerClickListener(this, banner));
    }

    public class BannerImageTask extends AsyncTask {
        public ImageView bannerImage;

        public BannerImageTask(ImageView imageView) {
            bannerImage = imageView;
        }

        @Override
        public Object doInBackground(Object[] strings) {

            // Any failure while opening or reading the stream is logged and leaves bit null, and
            // decodeStream also yields null for undecodable data.
            Bitmap bit = null;
            InputStream is = null;

            try{

                URL url =new URL(((String[])strings)[0]);
                is = FirebasePerfUrlConnection.openStream(url);
                bit = BitmapFactory.decodeStream(is);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return bit;
        }

        @Override
        public void onPostExecute(Object bitmap) {
            try{

                // A null result means the download or decode failed, and the ImageView keeps
                // whatever it showed before.
                if(bitmap == null)
                    return;

                // The top-left pixel's ARGB channels are split and recombined, so the background
                // behind the image takes exactly that pixel's color, alpha included.
                int pixel= ((Bitmap)bitmap).getPixel(0, 0) ;
                int alpha = Color.alpha(pixel);
                int red= Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);

                bannerImage.setImageBitmap((Bitmap)bitmap);
                bannerImage.setBackgroundColor(Color.argb(alpha, red, green, blue));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
