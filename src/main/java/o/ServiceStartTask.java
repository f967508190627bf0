package o;

import android.app.Service;
import android.content.Intent;

/**
 * Run once the lock-screen service is in the foreground: tells the lock-screen receiver that the
 * lock screen is on (ACTION_NOTIFY_LOCK_SCREEN).
 */
public class ServiceStartTask implements Runnable
{
	private final Service service;

	public ServiceStartTask(Service service)
	{
		this.service = service;
	}

	@Override
	public void run()
	{
		service.sendBroadcast(new Intent("com.ebay.kr.auction.lockscreen.ACTION_NOTIFY_LOCK_SCREEN").setPackage(service.getPackageName()));
	}
}
