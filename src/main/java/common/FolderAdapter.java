package common;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ebay.kr.auction.R;

import java.util.ArrayList;

/**
 * The premium-feedback gallery's folder popup: a row a folder, its name and image count, the
 * folder shown in blue.
 */
public class FolderAdapter extends BaseAdapter {
	private final Context context;
	private ArrayList<FolderItem> items = new ArrayList<FolderItem>();

	public FolderAdapter(Context context) {
		this.context = context;
	}

	public void setItems(ArrayList<FolderItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		TextView row = (TextView) convertView;
		if (row == null) {
			row = new TextView(context);
			row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CameraUtil.dpToPx(context, 52)));
			row.setGravity(android.view.Gravity.CENTER_VERTICAL);
			row.setPadding(CameraUtil.dpToPx(context, 16), 0, CameraUtil.dpToPx(context, 16), 0);
		}
		FolderItem item = items.get(position);
		row.setText(item.name + " (" + item.count + ")");
		row.setTextColor(context.getResources().getColor(item.selected ? R.color.photoeditor_blue_color : R.color.photoeditor_gray_dark_color));
		return row;
	}
}
