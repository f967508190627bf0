package common;

/**
 * The old screens' page-type tracking: a page of a given type sends a page view under the type's
 * name.
 */
public final class PageTracker
{
	public enum PageType
	{
		pdp, S_SRP, S_LP, repurchase, searchBar, category_big
	}

	private PageTracker()
	{
	}

	public static void track(PageType type)
	{
		TrackingManager.getInstance().trackPage(type.name());
	}

	// The section of the app a page belongs to (the old favourites screen)
	public enum Section
	{
		favorite, GNB, myAuction
	}

	private static Section section;

	/** The section the member is in now; kept for the next page views. */
	public static void setSection(Section value)
	{
		section = value;
	}
}
