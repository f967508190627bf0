package common;

import android.content.Context;

import com.ebay.kr.auction.AuctionApplication;

/** The number of items in the member's cart, as the badge last showed it; kept across starts. */
public class CartBadgeManager
{
	private static CartBadgeManager instance;

	private final Context context;

	private CartBadgeManager(Context context)
	{
		this.context = context.getApplicationContext();
	}

	/** A screen that has no context yet (null) shares the application's. */
	public static synchronized CartBadgeManager getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new CartBadgeManager(context != null ? context : AuctionApplication.getInstance());
		}
		return instance;
	}

	public void setCount(int count)
	{
		context.getSharedPreferences("CartBadge", Context.MODE_PRIVATE).edit().putInt("count", count).apply();
	}
}
