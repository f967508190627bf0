package common;

/**
 * The old screens' page-type tracking: a page of a given type sends a page view under the type's
 * name.
 */
public final class PageTracker
{
	public enum PageType
	{
		pdp
	}

	private PageTracker()
	{
	}

	public static void track(PageType type)
	{
		TrackingManager.getInstance().trackPage(type.name());
	}
}
