package common;

import android.content.Context;

import com.ebay.kr.mage.core.tracker.Tracker;

/**
 * The older screens' tracking session: init readies the app's tracker with the application
 * context once, as the base activity does, so the screen's page views and events can be sent.
 */
public class AppSession
{
	private static final AppSession instance = new AppSession();

	private AppSession()
	{
	}

	public static AppSession getInstance()
	{
		return instance;
	}

	public void init(Context context)
	{
		Tracker tracker = Tracker.Companion.getInstance();
		if (!tracker.hasValidCguid())
			tracker.initialize(context.getApplicationContext(), "IAC", null, "");
	}

	// The Tier pages' click events
	/** An event of the given page, sent through the app's tracker. */
	public void trackEvent(String pageName, String action, String areaCode, String areaType, String areaValue)
	{
		TrackingManager.getInstance().trackEvent(pageName, action, areaCode, areaType, areaValue);
	}
}
