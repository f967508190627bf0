package app;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.search.v2.item.MdShopInfoItem;
import com.ebay.kr.auction.search.v2.page.TierMdshopActivity;

import common.UrlActionResolver;

/**
 * An md shop row, tapped, opens the shop's page: through the app's router, or in the in-app
 * browser when no route takes it. The list's footer opens nothing.
 */
public class MdShopItemClickListener implements AdapterView.OnItemClickListener
{
	private final TierMdshopActivity activity;

	public MdShopItemClickListener(TierMdshopActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof MdShopInfoItem))
			return;
		MdShopInfoItem shop = (MdShopInfoItem) item;
		Context context = TierMdshopActivity.getContext(activity);
		if (UrlActionResolver.resolve(context, shop.mdURL) == UrlActionResolver.ActionResult.not)
		{
			Intent intent = new Intent(context, WebBrowserActivity.class);
			intent.putExtra("headerTitle", shop.name);
			intent.putExtra("TRACK_URL", shop.mdURL);
			context.startActivity(intent);
		}
	}
}
