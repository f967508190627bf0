package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.BundleCatalogItem;
import com.ebay.kr.auction.search.v2.item.ProductInfoItem;

/**
 * The same-item page's (PdpMainActivity) list header: the product (picture, none for an adult
 * product; name, maker and date, purchases, lowest price and shipping, unit and description), its
 * bundles, the new/used seller tabs with their counts and the seller sort options. Taps go to the
 * listener; a tab or sort option shows as chosen once the listener takes it.
 */
public class PdpHeaderView extends LinearLayout
{
	public interface Listener
	{
		void onLowestPriceClick();

		void onBundleClick(BundleCatalogItem bundle);

		/** Returns whether the seller list is reloaded for the chosen kind. */
		boolean onItemKindClick(boolean used);

		/** Returns whether the seller list is reloaded in the chosen order. */
		boolean onSortOptionClick(String sortOption);
	}

	private Listener listener;
	private final TextView newTab;
	private final TextView usedTab;
	private final LinearLayout sortLayout;
	private final LinearLayout bundleLayout;

	public PdpHeaderView(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
		LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_header, this, true);
		newTab = (TextView) findViewById(R.id.legacy_pdp_header_tab_new);
		usedTab = (TextView) findViewById(R.id.legacy_pdp_header_tab_used);
		sortLayout = (LinearLayout) findViewById(R.id.legacy_pdp_header_sorts);
		bundleLayout = (LinearLayout) findViewById(R.id.legacy_pdp_header_bundles);
		findViewById(R.id.legacy_pdp_header_lowest).setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
					listener.onLowestPriceClick();
			}
		});
		newTab.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null && !newTab.isSelected() && listener.onItemKindClick(false))
				{
					newTab.setSelected(true);
					usedTab.setSelected(false);
				}
			}
		});
		usedTab.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null && !usedTab.isSelected() && listener.onItemKindClick(true))
				{
					usedTab.setSelected(true);
					newTab.setSelected(false);
				}
			}
		});
	}

	public void setListener(Listener listener)
	{
		this.listener = listener;
	}

	public void setHeaderData(ProductInfoItem item)
	{
		Context context = getContext();
		ImageView image = (ImageView) findViewById(R.id.legacy_pdp_header_image);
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
		((TextView) findViewById(R.id.legacy_pdp_header_name)).setText(item.catalogFullName);
		((TextView) findViewById(R.id.legacy_pdp_header_maker)).setText(item.makerName + " " + item.productDate + " " + item.payCount);
		((TextView) findViewById(R.id.legacy_pdp_header_lowest)).setText(item.lowestPriceDetail + " " + item.lowestPrice + " " + item.shippingFee);
		((TextView) findViewById(R.id.legacy_pdp_header_description)).setText(item.unitInfo + " " + item.mainDescription);

		bundleLayout.removeAllViews();
		if (item.bundleCatalogList != null)
		{
			for (final BundleCatalogItem bundle : item.bundleCatalogList)
			{
				TextView row = (TextView) LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_text_row, bundleLayout, false);
				row.setText(bundle.bundleCatalogName + " " + bundle.lowestPriceDetail + " " + bundle.lowestPrice + " " + bundle.unitCostInfo);
				row.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (listener != null)
							listener.onBundleClick(bundle);
					}
				});
				bundleLayout.addView(row);
			}
		}

		newTab.setText(context.getString(R.string.legacy_search_pdp_new_items, item.newItemCount));
		usedTab.setText(context.getString(R.string.legacy_search_pdp_used_items, item.usedItemCount));
		newTab.setEnabled(item.newItemCount > 0);
		usedTab.setEnabled(item.usedItemCount > 0);
		newTab.setSelected(item.newItemCount > 0);
		usedTab.setSelected(item.newItemCount == 0 && item.usedItemCount > 0);

		sortLayout.removeAllViews();
		if (item.sortOptionArray != null)
		{
			for (final String sortOption : item.sortOptionArray)
			{
				final TextView option = (TextView) LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_text_row, sortLayout, false);
				option.setText(sortOption);
				option.setOnClickListener(new OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (listener != null && !option.isSelected() && listener.onSortOptionClick(sortOption))
						{
							for (int i = 0; i < sortLayout.getChildCount(); i++)
								sortLayout.getChildAt(i).setSelected(sortLayout.getChildAt(i) == option);
						}
					}
				});
				sortLayout.addView(option);
			}
		}
	}
}
