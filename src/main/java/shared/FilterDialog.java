package shared;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;

import java.util.ArrayList;

import common.DisplayUtils;

/**
 * The old search's filter sheet (search/v2/page/TierUsedListActivity): the finder groups (category,
 * brand, seller, attribute) with their rows, selected rows in blue and disabled rows greyed, a "more"
 * row where a folded group holds more; the in-result keyword and the price range; the total count;
 * and a reset, enabled once something is filtered. Each choice goes to the listener at once; the
 * page refreshes the groups and count from its next reply.
 */
public class FilterDialog extends Dialog
{
	public interface FinderDialogListener
	{
		/** A row of the group at groupIndex (as setFinderGroups gave it) was tapped. */
		void onChildClick(int groupIndex, FinderChildBaseItem item);

		void onInnerKeyword(String keyword);

		void onPriceApply(String minPrice, String maxPrice);

		void onReset();
	}

	private final Context context;
	private FinderDialogListener listener;
	private int totalCount;
	private boolean srpMode;
	private final TextView countText;
	private final LinearLayout groupLayout;
	private final EditText keywordEdit;
	private final EditText minEdit;
	private final EditText maxEdit;
	private final View resetButton;

	public FilterDialog(Context context, int totalCount)
	{
		super(context, android.R.style.Theme_Light_NoTitleBar);
		this.context = context;
		setContentView(R.layout.legacy_tier_filter_dialog);
		countText = (TextView) findViewById(R.id.legacy_tier_filter_count);
		groupLayout = (LinearLayout) findViewById(R.id.legacy_tier_filter_groups);
		keywordEdit = (EditText) findViewById(R.id.legacy_tier_filter_keyword);
		minEdit = (EditText) findViewById(R.id.legacy_tier_filter_min);
		maxEdit = (EditText) findViewById(R.id.legacy_tier_filter_max);
		resetButton = findViewById(R.id.legacy_tier_filter_reset);

		findViewById(R.id.legacy_tier_filter_close).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dismiss();
			}
		});
		findViewById(R.id.legacy_tier_filter_keyword_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
					listener.onInnerKeyword(keywordEdit.getText().toString().trim());
			}
		});
		findViewById(R.id.legacy_tier_filter_price_button).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (listener != null)
					listener.onPriceApply(minEdit.getText().toString().trim(), maxEdit.getText().toString().trim());
			}
		});
		resetButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				keywordEdit.setText("");
				minEdit.setText("");
				maxEdit.setText("");
				if (listener != null)
					listener.onReset();
			}
		});
		setTotalCount(totalCount);
	}

	public void setListener(FinderDialogListener listener)
	{
		this.listener = listener;
	}

	/** On the category list (true) the count reads as the category's items, else as search results. */
	public void setSrpMode(boolean srpMode)
	{
		this.srpMode = srpMode;
		setTotalCount(totalCount);
	}

	public void setTotalCount(int totalCount)
	{
		this.totalCount = totalCount;
		countText.setText(context.getString(srpMode ? R.string.legacy_tier_filter_count_lp : R.string.legacy_tier_filter_count_srp,
				DisplayUtils.formatCount(totalCount)));
	}

	/** The caller's added keywords (shown) and the price range the search holds. */
	public void setFilterValues(ArrayList<String> addQueryList, ArrayList<Integer> addQueryTypes, String minPrice, String maxPrice)
	{
		TextView addQueryText = (TextView) findViewById(R.id.legacy_tier_filter_add_query);
		if (addQueryList != null && !addQueryList.isEmpty())
		{
			addQueryText.setText(TextUtils.join(", ", addQueryList));
			addQueryText.setVisibility(View.VISIBLE);
		}
		else
		{
			addQueryText.setVisibility(View.GONE);
		}
		minEdit.setText(minPrice);
		maxEdit.setText(maxPrice);
	}

	public void setHeaderVisibility(int visibility)
	{
		findViewById(R.id.legacy_tier_filter_header).setVisibility(visibility);
	}

	/** The reset works only while something is filtered. */
	public void setDetailEnabled(boolean enabled)
	{
		resetButton.setEnabled(enabled);
	}

	public void setFinderGroups(ArrayList<FinderGroupBaseItem> groups)
	{
		groupLayout.removeAllViews();
		for (int i = 0; i < groups.size(); i++)
		{
			FinderGroupBaseItem group = groups.get(i);
			TextView title = newRow(TextUtils.isEmpty(group.Description) ? group.Title : group.Title + "  " + group.Description);
			title.setTypeface(Typeface.DEFAULT_BOLD);
			groupLayout.addView(title);

			for (final FinderChildBaseItem child : group.ChildList)
			{
				final int groupIndex = i;
				TextView row = newRow(childLabel(child));
				if (child instanceof FinderCategoryChildItem && child.childType != 470)
					row.setPadding(DisplayUtils.dpToPx(context, 12 * Math.max(((FinderCategoryChildItem) child).Level, 1)), row.getPaddingTop(), 0, row.getPaddingBottom());
				row.setEnabled(!child.IsDisabled);
				row.setTextColor(context.getResources().getColor(child.IsDisabled ? R.color.wc_gray_D
						: child.IsSelected ? R.color.ac_blue : R.color.wc_gray_green));
				row.setOnClickListener(new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						if (listener != null)
							listener.onChildClick(groupIndex, child);
					}
				});
				groupLayout.addView(row);
			}
		}
	}

	private TextView newRow(String text)
	{
		TextView row = new TextView(context);
		int padding = DisplayUtils.dpToPx(context, 10);
		row.setPadding(padding, padding, padding, padding);
		row.setText(text);
		return row;
	}

	private String childLabel(FinderChildBaseItem child)
	{
		if (child.childType == 470)
			return context.getString(R.string.legacy_tier_filter_more);
		if (child instanceof FinderRecomCategoryChildItem)
		{
			ArrayList<String> names = new ArrayList<String>();
			for (int i = 0; i < ((FinderRecomCategoryChildItem) child).RecommendCategory.size(); i++)
				names.add(((FinderRecomCategoryChildItem) child).RecommendCategory.get(i).Name);
			return TextUtils.join(" > ", names);
		}
		if (child instanceof FinderCategoryChildItem)
			return ((FinderCategoryChildItem) child).Name;
		if (child instanceof FinderBrandChildItem)
			return ((FinderBrandChildItem) child).NameKO;
		if (child instanceof FinderPpChildItem)
			return ((FinderPpChildItem) child).SellerNickName;
		if (child instanceof FinderAttributeChildItem)
			return ((FinderAttributeChildItem) child).Name;
		return "";
	}
}
