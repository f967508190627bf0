package common;

/** What the lock screen's data load found: the points earned and the message to show. */
public class LockDownloadResult
{
	public long totalPoint;
	public String message;
}
