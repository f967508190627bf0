package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.FeedbackItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;

import common.ImageLoader;
import common.KeptListAdapter;

/**
 * The review list of the old search's review page (search/v2/page/TierFeedbackActivity): one row
 * per review, with its title, text, buyer and date, the item's name and picture (none for an adult
 * item), and the page tag on the first review of each later page. The list handed to setItems is
 * kept, so reviews the screen appends to it show on the next redraw.
 */
public class FeedbackListAdapter extends KeptListAdapter<ListBaseItem>
{
	public FeedbackListAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_feedback_row, parent, false);

		FeedbackItem item = (FeedbackItem) items.get(position);

		TextView pageTag = (TextView) view.findViewById(R.id.legacy_feedback_page_tag);
		pageTag.setVisibility(item.isShowPageTag ? View.VISIBLE : View.GONE);
		pageTag.setText(context.getString(R.string.legacy_search_page_tag, item.pageNo));

		((TextView) view.findViewById(R.id.legacy_feedback_title)).setText(item.title);
		((TextView) view.findViewById(R.id.legacy_feedback_contents)).setText(item.contents);
		((TextView) view.findViewById(R.id.legacy_feedback_buyer)).setText(item.buyerID + " " + item.buyerDetailInfo + " " + item.feedbackDate);
		((TextView) view.findViewById(R.id.legacy_feedback_item_name)).setText(item.itemName);

		ImageView image = (ImageView) view.findViewById(R.id.legacy_feedback_image);
		image.setImageDrawable(null);
		if (item.isAdult)
		{
			image.setVisibility(View.GONE);
		}
		else
		{
			image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().display(item.imageURL, image);
		}
		return view;
	}
}
