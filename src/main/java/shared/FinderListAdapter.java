package shared;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.RequestQueue;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.EmptyResultsItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.SearchListGalleryItem;
import com.ebay.kr.auction.search.v2.item.SlotTitleItem;

import common.ImageLoader;
import common.KeptListAdapter;

/**
 * The old search's result list (search/v2/page/TierUsedListActivity): a product row (type 101) in
 * list mode, two product cells a row in gallery mode, the no-result row (200), the "more" row
 * (205) and a run's title row (its title and script). A product's picture shows unless it is an adult item and the callback says the member is
 * not certified. Gallery cells and the "more" row take their own taps; binding the last row tells
 * the page listener, so a page that is appending can ask for the next page.
 */
public class FinderListAdapter extends KeptListAdapter<ListBaseItem>
{
	/** The "more" row, tapped. */
	public interface FinderAdapterClickListener
	{
		void onMoreClick(MoreTagItem item);
	}

	/** A product cell of a gallery row, tapped. */
	public interface FinderAdapterItemListener
	{
		void onItemClick(ProductItem item);
	}

	/** Whether adult pictures may show. */
	public interface FinderAdapterCallback
	{
		boolean isAdultCertified();
	}

	/** The list's last row was bound. */
	public interface PageListener
	{
		void onLastRowShown();
	}

	private FinderAdapterItemListener itemListener;
	private FinderAdapterCallback callback;
	private FinderAdapterClickListener clickListener;
	private PageListener pageListener;
	private int viewMode = 0;

	public FinderListAdapter(Context context, RequestQueue requestQueue)
	{
		super(context);
	}

	public void setItemListener(FinderAdapterItemListener listener)
	{
		this.itemListener = listener;
	}

	public void setCallback(FinderAdapterCallback callback)
	{
		this.callback = callback;
	}

	public void setClickListener(FinderAdapterClickListener listener)
	{
		this.clickListener = listener;
	}

	public void setPageListener(PageListener listener)
	{
		this.pageListener = listener;
	}

	/** 0: list, 1: gallery. */
	public void setViewMode(int viewMode)
	{
		this.viewMode = viewMode;
	}

	public int getViewMode()
	{
		return viewMode;
	}

	@Override
	public int getViewTypeCount()
	{
		return 5;
	}

	@Override
	public int getItemViewType(int position)
	{
		ListBaseItem item = items.get(position);
		if (item instanceof SearchListGalleryItem)
			return 1;
		if (item instanceof EmptyResultsItem)
			return 2;
		if (item instanceof MoreTagItem)
			return 3;
		if (item instanceof SlotTitleItem)
			return 4;
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ListBaseItem item = items.get(position);
		View view;
		if (item instanceof SearchListGalleryItem)
			view = bindGalleryRow((SearchListGalleryItem) item, convertView, parent);
		else if (item instanceof EmptyResultsItem)
			view = bindEmptyRow((EmptyResultsItem) item, convertView, parent);
		else if (item instanceof MoreTagItem)
			view = bindMoreRow((MoreTagItem) item, convertView, parent);
		else if (item instanceof SlotTitleItem)
			view = bindTitleRow((SlotTitleItem) item, convertView, parent);
		else
			view = bindProductRow((ProductItem) item, convertView, parent);

		if (position == items.size() - 1 && pageListener != null)
			pageListener.onLastRowShown();
		return view;
	}

	private View bindProductRow(ProductItem item, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_search_list_row, parent, false);
		bindPageTag(view, item);
		bindProduct(view, item);
		return view;
	}

	private View bindGalleryRow(SearchListGalleryItem row, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_tier_gallery_row, parent, false);
		bindPageTag(view, row);
		bindCell(view.findViewById(R.id.legacy_tier_first_cell), (ProductItem) row.firstItem);
		bindCell(view.findViewById(R.id.legacy_tier_second_cell), (ProductItem) row.secondItem);
		return view;
	}

	private void bindCell(View cell, final ProductItem item)
	{
		if (item == null)
		{
			cell.setVisibility(View.INVISIBLE);
			cell.setOnClickListener(null);
			return;
		}
		cell.setVisibility(View.VISIBLE);
		bindProduct(cell, item);
		cell.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (itemListener != null)
					itemListener.onItemClick(item);
			}
		});
	}

	private void bindProduct(View view, ProductItem item)
	{
		((TextView) view.findViewById(R.id.legacy_row_title)).setText(item.name);
		((TextView) view.findViewById(R.id.legacy_row_text)).setText(item.price);
		((TextView) view.findViewById(R.id.legacy_row_sub)).setText(item.shipping);

		ImageView image = (ImageView) view.findViewById(R.id.legacy_row_image);
		image.setImageDrawable(null);
		if (!item.isAdult || (callback != null && callback.isAdultCertified()))
			ImageLoader.getInstance().display(item.imageUrl, image);
	}

	private void bindPageTag(View view, ListBaseItem item)
	{
		TextView pageTag = (TextView) view.findViewById(R.id.legacy_row_page_tag);
		pageTag.setVisibility(item.isShowPageTag ? View.VISIBLE : View.GONE);
		pageTag.setText(context.getString(R.string.legacy_search_page_tag, item.pageNo));
	}

	private View bindEmptyRow(EmptyResultsItem item, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_tier_text_row, parent, false);
		((TextView) view.findViewById(R.id.legacy_tier_row_text)).setText(context.getString(R.string.legacy_tier_no_results, item.searchText));
		view.setOnClickListener(null);
		return view;
	}

	private View bindTitleRow(SlotTitleItem item, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_tier_text_row, parent, false);
		String script = item.script == null ? "" : item.script;
		((TextView) view.findViewById(R.id.legacy_tier_row_text)).setText(script.length() == 0 ? item.title : item.title + " " + script);
		view.setOnClickListener(null);
		return view;
	}

	private View bindMoreRow(final MoreTagItem item, View convertView, ViewGroup parent)
	{
		View view = convertView;
		if (view == null)
			view = LayoutInflater.from(context).inflate(R.layout.legacy_tier_text_row, parent, false);
		((TextView) view.findViewById(R.id.legacy_tier_row_text)).setText(item.title);
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (clickListener != null)
					clickListener.onMoreClick(item);
			}
		});
		return view;
	}
}
