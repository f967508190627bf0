package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ebay.kr.auction.gnb.ui.navi.basic.NaviDrawActivity;

/**
 * The drawer screen header's category drop-down: each entry "name::id::..." shows its name, and the
 * row keeps the whole entry as its tag for the click (common.CategoryListAdapter is the category
 * picker's list). Rows are plain text rows, since the click reads the row as text.
 */
public class CategoryPopupAdapter extends ArrayAdapter<String>
{
	public CategoryPopupAdapter(Context context, NaviDrawActivity activity, int resource, String[] entries)
	{
		super(context, resource, entries);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
		String entry = getItem(position);
		row.setPadding(24, 16, 24, 16);
		row.setText(entry.split("::")[0]);
		row.setTag(entry);
		return row;
	}
}
