package app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.SuggestKeywordItem;

import java.util.ArrayList;

import common.DisplayUtils;

/**
 * The old search page's recommendations: the recommended category's row (its keyword and category
 * path), then the keywords, each with a delete button for the member's recent keywords. A row tapped
 * goes to the list's listener.
 */
public class SuggestAdapter extends BaseAdapter
{
	private final Context context;
	private ArrayList<SuggestKeywordItem> items = new ArrayList<SuggestKeywordItem>();
	private View.OnClickListener keywordClickListener;
	private View.OnClickListener removeListener;

	public SuggestAdapter(Context context)
	{
		this.context = context;
	}

	public void setItems(ArrayList<SuggestKeywordItem> items)
	{
		this.items = items;
	}

	public void setKeywordClickListener(View.OnClickListener listener)
	{
		this.keywordClickListener = listener;
	}

	public void setRemoveListener(View.OnClickListener listener)
	{
		this.removeListener = listener;
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		SuggestKeywordItem item = items.get(position);
		int padding = DisplayUtils.dpToPx(context, 12);
		LinearLayout row = new LinearLayout(context);
		TextView text = new TextView(context);
		text.setPadding(padding, padding, padding, padding);
		text.setText(item.type == 0 ? item.keyword + "  " + TextUtils.join(" > ", item.categoryNameList) : item.keyword);
		row.addView(text, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
		if (item.type == 1)
		{
			TextView remove = new TextView(context);
			remove.setPadding(padding, padding, padding, padding);
			remove.setText(R.string.legacy_search_remove);
			remove.setTag(item.keyword);
			remove.setOnClickListener(removeListener);
			row.addView(remove);
		}
		return row;
	}
}
