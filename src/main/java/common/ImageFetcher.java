package common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ebay.kr.auction.lockscreen.ImageLoadListener;
import com.ebay.kr.mage.common.ImageLoader;
import com.ebay.kr.mage.common.extension.GlideImageOptions;

/** Shows the image at a URL in a view through the app's image loader, telling the listener. */
public class ImageFetcher
{
	private static final ImageFetcher instance = new ImageFetcher();

	public static ImageFetcher getInstance()
	{
		return instance;
	}

	public void displayImage(String url, ImageView view, ImageLoadListener listener)
	{
		display(url, view, new GlideImageOptions(), listener);
	}

	public void displayImage(String url, ImageView view, ImageOptions options)
	{
		ImageLoader.INSTANCE.displayImage(view.getContext(), null, url, view, options.glideOptions, null, 0);
	}

	public void displayImage(String url, ImageView view, ImageOptions options, ImageLoadListener listener)
	{
		display(url, view, options.glideOptions, listener);
	}

	private void display(final String url, final ImageView view, GlideImageOptions options, final ImageLoadListener listener)
	{
		ImageLoader.INSTANCE.displayImage(view.getContext(), null, url, view, options, new ImageLoader.ImageLoadListener()
		{
			@Override
			public void onSuccess(String loadedUrl, Bitmap bitmap)
			{
				listener.onImageLoaded(url, view, bitmap);
			}

			@Override
			public void onFail()
			{
				listener.onImageLoaded(url, view, null);
			}
		}, 0);
	}
}
