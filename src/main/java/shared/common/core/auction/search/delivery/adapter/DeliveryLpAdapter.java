package shared.common.core.auction.search.delivery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.search.v2.item.DeliveryLpGalleryItem;
import com.ebay.kr.auction.search.v2.item.DeliveryLpItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MoreTagItem;
import com.ebay.kr.auction.search.v2.item.PaginationItem;

import java.util.ArrayList;

import common.DisplayUtils;
import common.ImageLoader;

/**
 * The delivery list's (DeliveryLpActivity) rows, each drawn by its item's type, which is also its
 * view type (the screen switches on it): 90 a store item (list type 0: one row per item; list type
 * 1: two items a row, a tap on either cell going to the gallery listener), 91 no results, 92 the
 * guest notice, 19 the "more" row, 20 the page buttons (a tap on another page marks it and goes to
 * the page listener, 1-based). The first item of each later page carries its page tag.
 */
public class DeliveryLpAdapter extends android.widget.BaseAdapter
{
	public interface OnPageChangeListener
	{
		void onPageChanged(int pageNo);
	}

	public interface OnGalleryItemClickListener
	{
		void onGalleryItemClick(DeliveryLpItem selectedItem, View view);
	}

	private final Context context;
	private ArrayList<ListBaseItem> items = new ArrayList<ListBaseItem>();
	private OnPageChangeListener pageChangeListener;
	private OnGalleryItemClickListener galleryItemClickListener;
	private int listType;
	private int currentPage;

	public DeliveryLpAdapter(Context context)
	{
		this.context = context;
	}

	public void setPageChangeListener(OnPageChangeListener listener)
	{
		this.pageChangeListener = listener;
	}

	public void setGalleryItemClickListener(OnGalleryItemClickListener listener)
	{
		this.galleryItemClickListener = listener;
	}

	/** 0 one item a row, 1 two items a row. */
	public void setListType(int listType)
	{
		this.listType = listType;
	}

	/** Marks the given page (0-based) as the one shown. */
	public void resetToPage(int pageNo)
	{
		this.currentPage = pageNo;
		notifyDataSetChanged();
	}

	public void setItems(ArrayList<ListBaseItem> items)
	{
		this.items = items;
		notifyDataSetChanged();
	}

	public ListBaseItem getListItem(int position)
	{
		return items.get(position);
	}

	@Override
	public int getCount()
	{
		return items.size();
	}

	@Override
	public Object getItem(int position)
	{
		return items.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	/** The item types run up to 92 and serve as view types. */
	@Override
	public int getViewTypeCount()
	{
		return 93;
	}

	@Override
	public int getItemViewType(int position)
	{
		return items.get(position).type;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ListBaseItem item = items.get(position);
		LayoutInflater inflater = LayoutInflater.from(context);
		switch (item.type)
		{
			case 90:
				if (item instanceof DeliveryLpGalleryItem)
				{
					View row = convertView != null && convertView.getId() == R.id.legacy_delivery_gallery_row ? convertView
							: inflater.inflate(R.layout.legacy_search_delivery_gallery_row, parent, false);
					DeliveryLpGalleryItem gallery = (DeliveryLpGalleryItem) item;
					bindPageTag(row, gallery);
					bindCell(row.findViewById(R.id.legacy_delivery_cell_first), gallery.firstItem);
					bindCell(row.findViewById(R.id.legacy_delivery_cell_second), gallery.secondItem);
					return row;
				}
				else
				{
					View row = convertView != null && convertView.getId() == R.id.legacy_delivery_list_row ? convertView
							: inflater.inflate(R.layout.legacy_search_delivery_list_row, parent, false);
					bindPageTag(row, item);
					bindListRow(row, (DeliveryLpItem) item);
					return row;
				}
			case 20:
			{
				View row = convertView != null ? convertView : inflater.inflate(R.layout.legacy_search_delivery_pagination, parent, false);
				bindPages((LinearLayout) row.findViewById(R.id.legacy_delivery_pages), ((PaginationItem) item).pageCount);
				return row;
			}
			default:
			{
				TextView text = (TextView) (convertView != null ? convertView : inflater.inflate(R.layout.legacy_search_pdp_text_row, parent, false));
				if (item.type == 19)
					text.setText(((MoreTagItem) item).title);
				else if (item.type == 92)
					text.setText(R.string.legacy_search_delivery_signin);
				else
					text.setText(R.string.legacy_search_no_results);
				return text;
			}
		}
	}

	private void bindPageTag(View row, ListBaseItem item)
	{
		TextView tag = (TextView) row.findViewById(R.id.legacy_delivery_page_tag);
		tag.setVisibility(item.isShowPageTag ? View.VISIBLE : View.GONE);
		tag.setText(context.getString(R.string.legacy_search_page_tag, item.pageNo));
	}

	private void bindListRow(View row, DeliveryLpItem item)
	{
		ImageView image = (ImageView) row.findViewById(R.id.img_item);
		image.setImageDrawable(null);
		ImageLoader.getInstance().display(item.imageUrl, image);
		TextView brand = (TextView) row.findViewById(R.id.txt_item_brand);
		brand.setText(item.brandName);
		brand.setVisibility(item.brandId != -1 && !TextUtils.isEmpty(item.brandName) ? View.VISIBLE : View.GONE);
		boolean onlineOrder = item.orderType == 1 || item.orderType == 3;
		row.findViewById(R.id.txt_store_closed_message).setVisibility(onlineOrder && !item.orderEnableYN ? View.VISIBLE : View.GONE);
		((TextView) row.findViewById(R.id.txt_item_name)).setText(item.itemName);
		row.findViewById(R.id.layout_item_tag).setVisibility(onlineOrder && (item.storeDiscountYN || item.storeDeliveryYN) ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.txt_store_discount_tag).setVisibility(item.storeDiscountYN ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.txt_store_delivery_fee_tag).setVisibility(item.storeDeliveryYN ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.layout_shopper_info).setVisibility(onlineOrder && item.PayCnt > 0 ? View.VISIBLE : View.GONE);
		((TextView) row.findViewById(R.id.txt_shopper_count)).setText(context.getString(R.string.srp_buyer_info_shopper_count) + " " + DisplayUtils.formatNumber(item.PayCnt));
		TextView satisfaction = (TextView) row.findViewById(R.id.txt_satisfaction);
		satisfaction.setText(String.valueOf(item.satisfactionRate));
		satisfaction.setVisibility(item.satisfactionRate > 0 ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.shopper_info_divider).setVisibility(item.satisfactionRate > 0 ? View.VISIBLE : View.GONE);
		row.findViewById(R.id.layout_store_info).setVisibility(onlineOrder ? View.VISIBLE : View.GONE);
		if ("00:00".equals(item.bizStartTime) && "00:00".equals(item.bizEndTime))
			((TextView) row.findViewById(R.id.txt_business_hours)).setText(R.string.delivery_24_hours);
		else
			((TextView) row.findViewById(R.id.txt_business_hours)).setText(item.bizStartTime + "-" + item.bizEndTime);
		((TextView) row.findViewById(R.id.txt_min_order_price)).setText(DisplayUtils.formatNumber(item.minOrderPrice) + "원 이상");
		row.findViewById(R.id.btn_phone_order).setVisibility(onlineOrder ? View.GONE : View.VISIBLE);
		row.findViewById(R.id.layout_store_closed_message_popup).setVisibility(View.GONE);
	}

	private void bindCell(View cell, final DeliveryLpItem item)
	{
		if (item == null)
		{
			cell.setVisibility(View.INVISIBLE);
			cell.setOnClickListener(null);
			return;
		}
		cell.setVisibility(View.VISIBLE);
		ImageView image = (ImageView) cell.findViewById(R.id.legacy_delivery_cell_image);
		image.setImageDrawable(null);
		ImageLoader.getInstance().display(item.imageUrl, image);
		((TextView) cell.findViewById(R.id.legacy_delivery_cell_name)).setText(item.itemName);
		((TextView) cell.findViewById(R.id.legacy_delivery_cell_price)).setText(DisplayUtils.formatNumber(item.price) + "원");
		final View closed = cell.findViewById(R.id.legacy_delivery_cell_closed);
		closed.setVisibility(View.GONE);
		cell.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (galleryItemClickListener != null)
					galleryItemClickListener.onGalleryItemClick(item, closed);
			}
		});
	}

	private void bindPages(LinearLayout pages, int pageCount)
	{
		pages.removeAllViews();
		for (int i = 1; i <= pageCount; i++)
		{
			final int page = i;
			TextView button = (TextView) LayoutInflater.from(context).inflate(R.layout.legacy_search_pdp_text_row, pages, false);
			button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			button.setText(String.valueOf(page));
			button.setSelected(page - 1 == currentPage);
			button.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					if (page - 1 == currentPage)
						return;
					currentPage = page - 1;
					if (pageChangeListener != null)
						pageChangeListener.onPageChanged(page);
				}
			});
			pages.addView(button);
		}
	}
}
