package common;

/** The ad clicked on the lock screen, kept until its page is opened and its point asked for. */
public class LockAdClickInfo
{
	public String landingUrl;
	public String targetUrl;
	public String title;
	public boolean isClickPointApplied;
	public String position;
	public int adNo;
	public boolean isDefaultAd;
	public String adType;
}
