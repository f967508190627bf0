package shared;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;

import common.ImageLoader;
import common.TrackingManager;
import common.UrlActionResolver;

/**
 * The old search list's header (search/v2/page/TierUsedListActivity): the reply's ad slot, its
 * picture and title on its background colour, shown once (its view-check URL is sent) and opening
 * its landing URL through the app's router, else in the in-app browser (its click-check URL is sent).
 * With no slot the banner is hidden; the header's padding keeps the list below the page's bars.
 */
public class DaSlotHeaderView extends LinearLayout
{
	private final View banner;
	private DaSlotItem daSlot;

	public DaSlotHeaderView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.legacy_tier_da_slot, this, true);
		banner = findViewById(R.id.legacy_tier_da_slot);
		banner.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				openLanding();
			}
		});
		banner.setVisibility(GONE);
	}

	public void setDaSlot(DaSlotItem item)
	{
		daSlot = item;
		if (item == null)
		{
			banner.setVisibility(GONE);
			return;
		}
		banner.setVisibility(VISIBLE);
		try
		{
			banner.setBackgroundColor(Color.parseColor(item.bgColor));
		}
		catch (IllegalArgumentException e)
		{
			banner.setBackgroundColor(Color.WHITE);
		}
		((TextView) findViewById(R.id.legacy_tier_da_slot_title)).setText(item.title);
		ImageLoader.getInstance().display(item.materialUrl, (ImageView) findViewById(R.id.legacy_tier_da_slot_image));
		if (!TextUtils.isEmpty(item.viewCheckImageUrl))
			TrackingManager.getInstance().sendTrackingUrl(item.viewCheckImageUrl);
	}

	private void openLanding()
	{
		if (daSlot == null || TextUtils.isEmpty(daSlot.LandingUrl))
			return;
		if (!TextUtils.isEmpty(daSlot.clickCheckImageUrl))
			TrackingManager.getInstance().sendTrackingUrl(daSlot.clickCheckImageUrl);
		Context context = getContext();
		if (UrlActionResolver.resolve(context, daSlot.LandingUrl) == UrlActionResolver.ActionResult.not)
		{
			Intent intent = new Intent(context, WebBrowserActivity.class);
			intent.putExtra("TRACK_URL", daSlot.LandingUrl);
			context.startActivity(intent);
		}
	}
}
