package common;

/** How ImageOptions fits an image to its view. */
public enum ImageScaleMode
{
	EXACTLY_STRETCHED
}
