package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MdShopInfoItem;

import common.ImageLoader;
import common.KeptListAdapter;

/**
 * The related md shops of the old search (search/v2/page/TierMdshopActivity): one row per shop with
 * its title image, name, service text and dates, and the page tag on the first shop of each later
 * page. The list handed to setItems is kept, so shops the screen appends to it show on the next
 * redraw.
 */
public class MdShopListAdapter extends KeptListAdapter<ListBaseItem>
{
	public MdShopListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_list_row, parent, false);

		MdShopInfoItem item = (MdShopInfoItem) items.get(position);
		TextView pageTag = (TextView) view.findViewById(R.id.legacy_row_page_tag);
		pageTag.setVisibility(item.isShowPageTag ? View.VISIBLE : View.GONE);
		pageTag.setText(context.getString(R.string.legacy_search_page_tag, item.pageNo));
		((TextView) view.findViewById(R.id.legacy_row_title)).setText(item.name);
		((TextView) view.findViewById(R.id.legacy_row_text)).setText(item.mobileServiceText);
		((TextView) view.findViewById(R.id.legacy_row_sub)).setText(item.startDate + " ~ " + item.endDate);
		ImageView image = (ImageView) view.findViewById(R.id.legacy_row_image);
		image.setImageDrawable(null);
		ImageLoader.getInstance().display(item.mdTitleImageURL, image);
		return view;
	}
}
