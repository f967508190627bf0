package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.NormalFeedbackItem;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;

/**
 * The one-line reviews of the review list (FeedbackListActivity): the item and seller ratings and
 * option, the comment, buyer, date and seller.
 */
public class NormalFeedbackAdapter extends KeptListAdapter<PdpBaseItem>
{
	public NormalFeedbackAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_detail_feedback_row, parent, false);
		bind(view, (NormalFeedbackItem) items.get(position));
		return view;
	}

	/** Fills a one-line review row (the detailed-review row without picture or title). */
	static void bind(View view, NormalFeedbackItem item)
	{
		view.findViewById(R.id.legacy_pdp_feedback_title).setVisibility(View.GONE);
		((ImageView) view.findViewById(R.id.legacy_pdp_feedback_image)).setVisibility(View.GONE);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_option)).setText(item.itemFbType + " / " + item.sellerFbType + "  " + item.itemOption);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_contents)).setText(item.comment);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_buyer)).setText(item.buyerID + " " + item.fbDate + " " + item.sellerName);
		view.setOnClickListener(null);
		view.setClickable(false);
	}
}
