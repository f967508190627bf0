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
import com.ebay.kr.auction.search.v2.item.DirectLandingShopInfoItem;
import com.ebay.kr.auction.search.v2.item.ExactMatchCatalogInfo;
import com.ebay.kr.auction.search.v2.item.PurchaseItem;

import common.ImageLoader;
import common.TrackingManager;
import common.UrlActionResolver;

/**
 * The old search list's header (search/v2/page/TierUsedListActivity): the reply's ad slot, its
 * picture and title on its background colour, shown once (its view-check URL is sent) and opening
 * its landing URL through the app's router, else in the in-app browser (its click-check URL is sent).
 * With no slot the banner is hidden; the header's padding keeps the list below the page's bars.
 * The search result page (SearchResultPageActivity) also shows here the last purchase of the
 * keyword, the catalog that matches it exactly, the shop it lands on and the same-item grouping
 * check, each shown or hidden by the page; a tapped slot is told to its listener.
 */
public class DaSlotHeaderView extends LinearLayout
{
	private final View banner;
	private DaSlotItem daSlot;
	private DaSlotListener listener;

	/** The slot's banner was tapped. */
	public interface DaSlotListener
	{
		void onDaSlotClick(DaSlotItem item);
	}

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
		if (listener != null)
			listener.onDaSlotClick(daSlot);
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

	public void setListener(DaSlotListener listener)
	{
		this.listener = listener;
	}

	public void setPurchaseItem(PurchaseItem item)
	{
		((TextView) findViewById(R.id.legacy_srp_purchase)).setText(getContext().getString(R.string.legacy_srp_purchase, item.ItemName));
	}

	public void setVisibilityPurchaseItem(int visibility)
	{
		findViewById(R.id.legacy_srp_purchase).setVisibility(visibility);
	}

	public void setExactMatchCatalog(ExactMatchCatalogInfo info)
	{
		((TextView) findViewById(R.id.legacy_srp_exact_match)).setText(info.CatalogFullName);
	}

	public void setVisibilityExactMatchCatalog(int visibility)
	{
		findViewById(R.id.legacy_srp_exact_match).setVisibility(visibility);
	}

	/** The shop the keyword lands on; none hides its row. */
	public void setDirectLandingShopInfo(DirectLandingShopInfoItem item)
	{
		TextView shop = (TextView) findViewById(R.id.legacy_srp_shop);
		shop.setVisibility(item == null ? GONE : VISIBLE);
		if (item != null && item.StoreShortcut != null)
			shop.setText(item.StoreShortcut.ShortcutTitle);
		else if (item != null && item.PromotionShortcut != null)
			shop.setText(item.PromotionShortcut.ShortcutTitle);
	}

	public void setVisibilityGroupingCheckedView(boolean visible)
	{
		findViewById(R.id.legacy_srp_grouping).setVisibility(visible ? VISIBLE : GONE);
	}

	public void setGroupingChecked(boolean checked)
	{
		((android.widget.CheckBox) findViewById(R.id.legacy_srp_grouping)).setChecked(checked);
	}
}
