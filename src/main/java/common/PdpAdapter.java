package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.DetailFeedbackItem;
import com.ebay.kr.auction.search.v2.item.FeedbackHeaderTagItem;
import com.ebay.kr.auction.search.v2.item.NormalFeedbackItem;
import com.ebay.kr.auction.search.v2.item.PdpBaseItem;
import com.ebay.kr.auction.search.v2.item.PdpMoreTagItem;
import com.ebay.kr.auction.search.v2.item.RecommendationsItem;
import com.ebay.kr.auction.search.v2.item.RecommendationsPagerItem;
import com.ebay.kr.auction.search.v2.item.SellerItem;
import com.ebay.kr.auction.search.v2.pdp.PdpMainActivity;

/**
 * The same-item page's (PdpMainActivity) sections in one list, each row drawn by its item's type:
 * 1 seller, 2 detailed review, 3 one-line review, 4 recommendation group (its products shown while
 * the group is open; a tap on its title opens or closes it), 5/6/7 the "more" tag of the sellers,
 * detailed and one-line reviews, 9/10 the detailed and one-line review section titles with their
 * counts. Taps on sellers, more tags and recommended products go to the listener.
 */
public class PdpAdapter extends KeptListAdapter<PdpBaseItem>
{
	public interface Listener
	{
		void onSellerClick(SellerItem item);

		void onMoreClick(PdpMoreTagItem item);

		void onRecommendationClick(RecommendationsItem item);
	}

	private static final int VIEW_SELLER = 0;
	private static final int VIEW_DETAIL_FEEDBACK = 1;
	private static final int VIEW_NORMAL_FEEDBACK = 2;
	private static final int VIEW_RECOMMENDATIONS = 3;
	private static final int VIEW_TEXT = 4;

	private Listener listener;

	public PdpAdapter(PdpMainActivity activity)
	{
		super(activity);
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	@Override
	public int getViewTypeCount()
	{
		return 5;
	}

	@Override
	public int getItemViewType(int position)
	{
		switch (items.get(position).type)
		{
			case 1:
				return VIEW_SELLER;
			case 2:
				return VIEW_DETAIL_FEEDBACK;
			case 3:
				return VIEW_NORMAL_FEEDBACK;
			case 4:
				return VIEW_RECOMMENDATIONS;
			default:
				return VIEW_TEXT;
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		final PdpBaseItem item = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = convertView;
		switch (getItemViewType(position))
		{
			case VIEW_SELLER:
			{
				if (view == null)
					view = inflater.inflate(R.layout.legacy_search_seller_row, parent, false);
				final SellerItem seller = (SellerItem) item;
				((TextView) view.findViewById(R.id.legacy_seller_name)).setText(seller.sellerName);
				((TextView) view.findViewById(R.id.legacy_seller_price)).setText(seller.price);
				((TextView) view.findViewById(R.id.legacy_seller_price_detail)).setText(seller.priceDetail);
				((TextView) view.findViewById(R.id.legacy_seller_shipping_fee)).setText(seller.shippingFee);
				((TextView) view.findViewById(R.id.legacy_seller_counts)).setText(context.getString(R.string.legacy_search_seller_counts, seller.satisfactionRate, seller.feedBackCount, seller.payCount));
				view.findViewById(R.id.legacy_seller_lowest).setVisibility(seller.isLowestItem ? View.VISIBLE : View.GONE);
				view.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (listener != null)
							listener.onSellerClick(seller);
					}
				});
				return view;
			}
			case VIEW_DETAIL_FEEDBACK:
				if (view == null)
					view = inflater.inflate(R.layout.legacy_search_pdp_detail_feedback_row, parent, false);
				DetailFeedbackAdapter.bind(view, (DetailFeedbackItem) item);
				return view;
			case VIEW_NORMAL_FEEDBACK:
				if (view == null)
					view = inflater.inflate(R.layout.legacy_search_pdp_detail_feedback_row, parent, false);
				NormalFeedbackAdapter.bind(view, (NormalFeedbackItem) item);
				return view;
			case VIEW_RECOMMENDATIONS:
				if (view == null)
					view = inflater.inflate(R.layout.legacy_search_pdp_recommendations, parent, false);
				bindRecommendations(view, (RecommendationsPagerItem) item);
				return view;
			default:
			{
				if (view == null)
					view = inflater.inflate(R.layout.legacy_search_pdp_text_row, parent, false);
				TextView text = (TextView) view;
				text.setOnClickListener(null);
				text.setClickable(false);
				if (item instanceof FeedbackHeaderTagItem)
				{
					int title = item.type == 9 ? R.string.pdp_feedback_list_tab_detail : R.string.pdp_feedback_list_tab_oneline;
					text.setText(context.getString(title, DisplayUtils.formatNumber(((FeedbackHeaderTagItem) item).maxCount)));
				}
				else if (item instanceof PdpMoreTagItem)
				{
					text.setText(context.getString(R.string.legacy_search_pdp_more, ((PdpMoreTagItem) item).maxCount));
					text.setOnClickListener(new View.OnClickListener()
					{
						@Override
						public void onClick(View v)
						{
							if (listener != null)
								listener.onMoreClick((PdpMoreTagItem) item);
						}
					});
				}
				return view;
			}
		}
	}

	private void bindRecommendations(View view, final RecommendationsPagerItem group)
	{
		final TextView title = (TextView) view.findViewById(R.id.legacy_pdp_recommendations_title);
		final LinearLayout products = (LinearLayout) view.findViewById(R.id.legacy_pdp_recommendations_items);
		title.setText(group.title);
		products.removeAllViews();
		if (group.itemArray != null)
		{
			for (final RecommendationsItem product : group.itemArray)
			{
				View row = LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_recommendation_row, products, false);
				ImageView image = (ImageView) row.findViewById(R.id.legacy_pdp_recommendation_image);
				if (product.isAdult)
					image.setVisibility(View.GONE);
				else
					ImageLoader.getInstance().display(product.imageUrl, image);
				((TextView) row.findViewById(R.id.legacy_pdp_recommendation_name)).setText(product.catalogFullName);
				((TextView) row.findViewById(R.id.legacy_pdp_recommendation_price)).setText(product.lowestPrice);
				row.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (listener != null)
							listener.onRecommendationClick(product);
					}
				});
				products.addView(row);
			}
		}
		products.setVisibility(group.isOpen ? View.VISIBLE : View.GONE);
		title.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				group.isOpen = !group.isOpen;
				products.setVisibility(group.isOpen ? View.VISIBLE : View.GONE);
			}
		});
	}
}
