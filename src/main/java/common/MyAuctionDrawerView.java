package common;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.auction.gnb.ui.navi.data.RightRecentItems;
import com.ebay.kr.auction.vip.original.VipActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The old drawer screens' member drawer: whether the member is signed in, the easy-pay menu and the
 * member's recently viewed items; an item opens its item page.
 */
public class MyAuctionDrawerView extends LinearLayout
{
	private final TextView statusText;
	private final TextView smilePayMenu;
	private final ArrayAdapter<String> adapter;
	private final List<RightRecentItems> items = new ArrayList<RightRecentItems>();

	public MyAuctionDrawerView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
		statusText = new TextView(context);
		addView(statusText);
		smilePayMenu = new TextView(context);
		smilePayMenu.setText("간편결제");
		addView(smilePayMenu);
		ListView list = new ListView(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				Intent intent = new Intent(getContext(), VipActivity.class);
				intent.putExtra("ITEMNO", items.get(position).ItemNo);
				getContext().startActivity(intent);
			}
		});
		addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
		setLoggedIn(false);
	}

	public void setLoggedIn(boolean loggedIn)
	{
		statusText.setText(loggedIn ? "로그인 중" : "로그인이 필요합니다");
	}

	/** Signed out: the member's items go. */
	public void clear()
	{
		items.clear();
		adapter.clear();
	}

	public void disableSmilePayMenu()
	{
		smilePayMenu.setVisibility(GONE);
	}

	public void setRecentItems(List<RightRecentItems> recentItems)
	{
		clear();
		for (RightRecentItems item : recentItems)
		{
			items.add(item);
			adapter.add(item.ItemTitle + " " + item.PriceTxt);
		}
	}
}
