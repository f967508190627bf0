package com.ebay.kr.auction.lockscreen;

import android.graphics.Bitmap;
import android.view.View;

/** Told when common.ImageFetcher has loaded an image into a view (the bitmap null on failure). */
public abstract class ImageLoadListener
{
	public abstract void onImageLoaded(String imageUri, View view, Bitmap loadedImage);
}
