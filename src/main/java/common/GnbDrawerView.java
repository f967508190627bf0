package common;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.gnb.screen.activity.CLPActivity;
import com.ebay.kr.auction.gnb.ui.navi.category.data.Childs;
import com.ebay.kr.auction.gnb.ui.navi.data.LeftClassModel;
import com.ebay.kr.auction.gnb.ui.navi.data.MobileAuctionAppService;
import com.ebay.kr.auction.gnb.ui.navi.data.MobileAuctionHomeService;

import java.util.ArrayList;
import java.util.List;

/**
 * The old drawer screens' menu drawer: the categories, then the home and app services of the menu
 * the server gave. A category opens its list page; a service opens its link in the in-app browser.
 * The menu is loaded again when there is none yet or it is older than half an hour.
 */
public class GnbDrawerView extends ListView
{
	private static final long EXPIRY_MS = 30 * 60 * 1000L;

	private final List<Object> rows = new ArrayList<Object>();
	private final ArrayAdapter<String> adapter;
	private long loadedAt = 0;

	public GnbDrawerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		setAdapter(adapter);
		setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				open(rows.get(position));
			}
		});
	}

	public boolean needsReload()
	{
		return loadedAt == 0;
	}

	public boolean isExpired()
	{
		return System.currentTimeMillis() - loadedAt > EXPIRY_MS;
	}

	public void setMenu(LeftClassModel menu)
	{
		rows.clear();
		adapter.clear();
		if (menu.mobileAuctionCategoryService != null)
		{
			for (Childs category : menu.mobileAuctionCategoryService)
			{
				rows.add(category);
				adapter.add(category.Name);
			}
		}
		if (menu.mobileAuctionHomeService != null)
		{
			for (MobileAuctionHomeService service : menu.mobileAuctionHomeService)
			{
				rows.add(service);
				adapter.add(service.Title);
			}
		}
		if (menu.mobileAuctionAppService != null)
		{
			for (MobileAuctionAppService service : menu.mobileAuctionAppService)
			{
				rows.add(service);
				adapter.add(service.Title);
			}
		}
		loadedAt = System.currentTimeMillis();
	}

	private void open(Object row)
	{
		if (row instanceof Childs)
		{
			Childs category = (Childs) row;
			CLPActivity.Companion.start(getContext(), category.Id, category.Name, category.Type, null);
			return;
		}
		String title = row instanceof MobileAuctionHomeService ? ((MobileAuctionHomeService) row).Title : ((MobileAuctionAppService) row).Title;
		String link = row instanceof MobileAuctionHomeService ? ((MobileAuctionHomeService) row).LinkUrl : ((MobileAuctionAppService) row).LinkUrl;
		Intent intent = new Intent(getContext(), WebBrowserActivity.class);
		intent.putExtra("TRACK_URL", link);
		intent.putExtra("headerTitle", title);
		getContext().startActivity(intent);
	}
}
