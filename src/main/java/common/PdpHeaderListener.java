package common;

import android.content.Intent;
import android.text.TextUtils;

import com.ebay.kr.auction.search.v2.item.BundleCatalogItem;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

/**
 * The same-item page's (PdpMainActivity) header taps: the lowest price opens that seller's item
 * page, a bundle opens its own same-item page, and a new/used tab or sort option reloads the
 * seller list, unless a request is under way or the chosen kind has no items.
 */
public class PdpHeaderListener implements PdpHeaderView.Listener
{
	private final PdpMainActivity activity;

	public PdpHeaderListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onLowestPriceClick()
	{
		String itemNo = PdpMainActivity.getLowestItemNo(activity);
		if (!TextUtils.isEmpty(itemNo))
			VipActivity.Companion.open(PdpMainActivity.getContext(activity), itemNo, null, false, false);
	}

	@Override
	public void onBundleClick(BundleCatalogItem bundle)
	{
		Intent intent = new Intent(PdpMainActivity.getContext(activity), PdpMainActivity.class);
		intent.putExtra("CatalogNo", bundle.catalogId);
		intent.putExtra("bFromAnotherApp", false);
		activity.startActivity(intent);
	}

	@Override
	public boolean onItemKindClick(boolean used)
	{
		if (PdpMainActivity.isLoading(activity))
			return false;
		if ((used ? PdpMainActivity.getUsedItemCount(activity) : PdpMainActivity.getNewItemCount(activity)) == 0)
			return false;
		PdpMainActivity.setUsedOnly(activity, used);
		PdpMainActivity.loadItemList(activity);
		return true;
	}

	@Override
	public boolean onSortOptionClick(String sortOption)
	{
		if (PdpMainActivity.isLoading(activity))
			return false;
		PdpMainActivity.setSortOption(activity, sortOption);
		PdpMainActivity.loadItemList(activity);
		return true;
	}
}
