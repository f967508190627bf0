package common;

import com.ebay.kr.mage.common.extension.GlideImageOptions;

/** How ImageFetcher loads an image: caches, and whether the image fades in. */
public class ImageOptions
{
	final GlideImageOptions glideOptions;

	private ImageOptions(GlideImageOptions glideOptions)
	{
		this.glideOptions = glideOptions;
	}

	public static class Builder
	{
		private final GlideImageOptions options = new GlideImageOptions();

		public Builder cacheOnDisk(boolean cache)
		{
			options.setUseDiskCache(cache);
			return this;
		}

		public Builder cacheInMemory(boolean cache)
		{
			options.setUseMemoryCache(cache);
			return this;
		}

		/** The view keeps its image until the new one is there (false), or is cleared first. */
		public Builder resetViewBeforeLoading(boolean reset)
		{
			return this;
		}

		/** Whether a photo's EXIF orientation turns it; the app's loader always reads it. */
		public Builder considerExifParams(boolean consider)
		{
			return this;
		}

		/** The image the view shows while the one at the URL loads. */
		public Builder showImageOnLoading(int resId)
		{
			options.setPlaceHolderImageResId(resId);
			return this;
		}

		/** EXACTLY_STRETCHED: the image fills the view's exact size, stretched rather than cropped. */
		public Builder scaleMode(ImageScaleMode mode)
		{
			options.setCenterCrop(false);
			return this;
		}

		public Builder displayer(PlainImageDisplayer displayer)
		{
			options.setUseFade(false);
			return this;
		}

		public ImageOptions build()
		{
			return new ImageOptions(options);
		}
	}
}
