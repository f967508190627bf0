package common;

import android.content.Intent;

import com.ebay.kr.auction.search.v2.item.PdpMoreTagItem;
import com.ebay.kr.auction.search.v2.item.RecommendationsItem;
import com.ebay.kr.auction.search.v2.item.SellerItem;
import com.ebay.kr.auction.search.v2.pdp.FeedbackListActivity;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;
import com.ebay.kr.auction.search.v2.pdp.SellerProductListActivity;
import com.ebay.kr.auction.vip.original.VipActivity;

/**
 * The same-item page's (PdpMainActivity) row taps: a seller opens its item page; the sellers'
 * "more" tag opens the whole seller list of the kind shown (used where the product has no new
 * items) in the order chosen; a review section's "more" tag opens the review list on that tab; a
 * recommended product opens its own same-item page.
 */
public class PdpAdapterListener implements PdpAdapter.Listener
{
	private final PdpMainActivity activity;

	public PdpAdapterListener(PdpMainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onSellerClick(SellerItem item)
	{
		VipActivity.Companion.open(PdpMainActivity.getContext(activity), item.itemNo, null, false, false);
	}

	@Override
	public void onMoreClick(PdpMoreTagItem item)
	{
		Intent intent;
		if (item.type == 5)
		{
			boolean used = PdpMainActivity.isUsedOnly(activity) || PdpMainActivity.getNewItemCount(activity) == 0;
			intent = new Intent(PdpMainActivity.getContext(activity), SellerProductListActivity.class);
			intent.putExtra("ITEM_COUNT", used ? PdpMainActivity.getUsedItemCount(activity) : PdpMainActivity.getNewItemCount(activity));
			intent.putExtra("CATALOG_ID", PdpMainActivity.getCatalogId(activity));
			intent.putExtra("LOWEST_ITEM_NO", PdpMainActivity.getLowestItemNo(activity));
			intent.putExtra("SORT_OPTION", PdpMainActivity.getSortOption(activity));
			intent.putExtra("USEDYN", used);
		}
		else
		{
			intent = new Intent(PdpMainActivity.getContext(activity), FeedbackListActivity.class);
			intent.putExtra("DETAIL_ITEM_COUNT", PdpMainActivity.getDetailFeedbackCount(activity));
			intent.putExtra("ONELINE_ITEM_COUNT", PdpMainActivity.getNormalFeedbackCount(activity));
			intent.putExtra("CATALOG_ID", PdpMainActivity.getCatalogId(activity));
			intent.putExtra("PDP_MORE_VIEW", item.type == 6 ? 0 : 2);
		}
		activity.startActivity(intent);
	}

	@Override
	public void onRecommendationClick(RecommendationsItem item)
	{
		Intent intent = new Intent(PdpMainActivity.getContext(activity), PdpMainActivity.class);
		intent.putExtra("CatalogNo", Long.parseLong(item.catalogId));
		intent.putExtra("bFromAnotherApp", false);
		activity.startActivity(intent);
	}
}
