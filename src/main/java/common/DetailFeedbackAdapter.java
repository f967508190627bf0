package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.DetailFeedbackItem;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;

/**
 * The detailed reviews of the review list (FeedbackListActivity): title, satisfaction and option,
 * the short text (the full text once the row is tapped open; a second tap closes it), buyer, date
 * and seller, and the review's picture where it has one.
 */
public class DetailFeedbackAdapter extends KeptListAdapter<PdpBaseItem>
{
	public DetailFeedbackAdapter(Context context)
	{
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_detail_feedback_row, parent, false);
		bind(view, (DetailFeedbackItem) items.get(position));
		return view;
	}

	/** Fills a detailed-review row; a tap on it opens or closes the full text. */
	static void bind(final View view, final DetailFeedbackItem item)
	{
		view.findViewById(R.id.legacy_pdp_feedback_title).setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_title)).setText(item.title);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_option)).setText(item.satisfaction + "  " + item.itemOption);
		final TextView contents = (TextView) view.findViewById(R.id.legacy_pdp_feedback_contents);
		contents.setText(item.isOpen ? item.fullContents : item.simpleContents);
		((TextView) view.findViewById(R.id.legacy_pdp_feedback_buyer)).setText(item.buyerID + " " + item.insDate + " " + item.sellerName);
		ImageView image = (ImageView) view.findViewById(R.id.legacy_pdp_feedback_image);
		image.setImageDrawable(null);
		if (item.imageURL == null || item.imageURL.length() == 0)
		{
			image.setVisibility(View.GONE);
		}
		else
		{
			image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().display(item.imageURL, image);
		}
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				item.isOpen = !item.isOpen;
				contents.setText(item.isOpen ? item.fullContents : item.simpleContents);
			}
		});
	}
}
