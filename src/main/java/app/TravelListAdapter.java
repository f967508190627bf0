package app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;

import common.ImageLoader;
import common.KeptListAdapter;

/**
 * The domestic travel items of the old search (search/v2/page/TierTravelActivity): one row per item
 * with its picture (none for an adult item), seller, name and price, its favourite heart (taps go to
 * the item action listener), and the page tag on the first item of each later page. The list handed
 * to setItems is kept, so items the screen appends to it show on the next redraw.
 */
public class TravelListAdapter extends KeptListAdapter<ListBaseItem>
{
	private TravelItemActionListener itemActionListener;

	public TravelListAdapter(Context context)
	{
		super(context);
	}

	public void setItemActionListener(TravelItemActionListener listener)
	{
		this.itemActionListener = listener;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_list_row, parent, false);

		final DomesticTravelItem item = (DomesticTravelItem) items.get(position);
		TextView pageTag = (TextView) view.findViewById(R.id.legacy_row_page_tag);
		pageTag.setVisibility(item.isShowPageTag ? View.VISIBLE : View.GONE);
		pageTag.setText(context.getString(R.string.legacy_search_page_tag, item.pageNo));
		((TextView) view.findViewById(R.id.legacy_row_title)).setText(item.sellerNickName);
		((TextView) view.findViewById(R.id.legacy_row_text)).setText(item.itemName);
		((TextView) view.findViewById(R.id.legacy_row_sub)).setText(item.itemPrice);

		ImageView image = (ImageView) view.findViewById(R.id.legacy_row_image);
		image.setImageDrawable(null);
		if (!item.isAdult)
			ImageLoader.getInstance().display(item.itemImageUrl, image);

		View heart = view.findViewById(R.id.legacy_row_action);
		heart.setVisibility(View.VISIBLE);
		heart.setSelected(item.isFavoriteItem);
		heart.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (itemActionListener != null)
					itemActionListener.onFavoriteClick(item, v);
			}
		});
		return view;
	}
}
