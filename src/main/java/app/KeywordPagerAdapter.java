package app;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.PopularKeywordItem;

import java.util.ArrayList;

import common.DisplayUtils;

/**
 * The old search page's keyword pager: a page per group, its title and its keywords (popular ones
 * with their rank); the recent page ends with "delete all". A row tapped goes to the list listener.
 */
public class KeywordPagerAdapter extends PagerAdapter
{
	private final Context context;
	private ArrayList<Object> groups = new ArrayList<Object>();
	private View.OnClickListener pagerClickListener;
	private View.OnClickListener keywordClickListener;
	private AdapterView.OnItemClickListener listItemClickListener;
	private View.OnTouchListener touchListener;

	public KeywordPagerAdapter(Context context)
	{
		this.context = context;
	}

	public void setPagerClickListener(View.OnClickListener listener)
	{
		this.pagerClickListener = listener;
	}

	public void setKeywordClickListener(View.OnClickListener listener)
	{
		this.keywordClickListener = listener;
	}

	public void setListItemClickListener(AdapterView.OnItemClickListener listener)
	{
		this.listItemClickListener = listener;
	}

	public void setTouchListener(View.OnTouchListener listener)
	{
		this.touchListener = listener;
	}

	public void setItems(ArrayList<Object> groups)
	{
		this.groups = groups;
		notifyDataSetChanged();
	}

	@Override
	public int getCount()
	{
		return groups.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		final KeywordGroup group = (KeywordGroup) groups.get(position);
		LinearLayout page = new LinearLayout(context);
		page.setOrientation(LinearLayout.VERTICAL);
		int padding = DisplayUtils.dpToPx(context, 12);
		TextView title = new TextView(context);
		title.setPadding(padding, padding, padding, padding);
		title.setText(group.type == 0 ? R.string.legacy_search_popular : R.string.legacy_search_recent);
		page.addView(title);

		ListView list = new ListView(context);
		list.setAdapter(new ArrayAdapter<Object>(context, android.R.layout.simple_list_item_1, group.items)
		{
			@Override
			public View getView(int row, View convertView, ViewGroup parent)
			{
				TextView text = (TextView) super.getView(row, convertView, parent);
				Object item = getItem(row);
				String keyword = item instanceof PopularKeywordItem ? ((PopularKeywordItem) item).keyword : String.valueOf(item);
				text.setText(item instanceof PopularKeywordItem ? ((PopularKeywordItem) item).rank + ". " + keyword : keyword);
				text.setTag(keyword);
				return text;
			}
		});
		list.setOnItemClickListener(listItemClickListener);
		list.setOnTouchListener(touchListener);
		page.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

		if (group.type == 1)
		{
			TextView deleteAll = new TextView(context);
			deleteAll.setPadding(padding, padding, padding, padding);
			deleteAll.setText(R.string.legacy_search_delete_all);
			deleteAll.setOnClickListener(pagerClickListener);
			page.addView(deleteAll);
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		container.removeView((View) object);
	}
}
