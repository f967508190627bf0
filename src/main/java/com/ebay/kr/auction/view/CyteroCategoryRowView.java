/*
 * Shows the categories as a grid whose cells hold an image and a name. The cell whose code matches
 * the one currently selected in CyteroCategoryParams is highlighted. setData wraps the given list
 * in a new CategoryAdapter on every call. The adapter builds or reuses cells through a ViewHolder
 * and attaches a CategoryClickListener to each cell. onMeasure gives the row an effectively
 * unbounded height so the grid lays out all its rows.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.constant.CyteroCategoryParams;
import com.ebay.kr.auction.data.CyteroCategoryInfo;
import com.ebay.kr.auction.review.ViewTouchListener;

import app.shared.core.base.view.BaseRowView;
import app.shared.core.base.view.CategoryClickListener;

import java.util.ArrayList;

public class CyteroCategoryRowView extends BaseRowView {
	public static final int ZERO_VALUE = 0;
	private GridView mCategoryGrid;
	private View.OnTouchListener mCategoryOnTouchListener = new ViewTouchListener(1);

	public CyteroCategoryRowView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.cytero_category_row, this, true);

		mCategoryGrid = (GridView)findViewById(R.id.cytero_category_grid);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// measure the grid with its full height
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public void setData(Object data) {
		try {
			ArrayList<CyteroCategoryInfo> mList = null;
			// At runtime only the ArrayList part of this cast is checked. Other types throw
			// ClassCastException, which the empty catch absorbs, leaving the previous adapter in
			// place. Null data gives a null list, which getCount reports as zero cells.
			mList = (ArrayList<CyteroCategoryInfo>)data;
			mCategoryGrid.setAdapter(new CategoryAdapter(getContext(), mList));
		} catch(Exception e) {

		}
	}

	public class CategoryAdapter extends BaseAdapter {
		public static final int ZERO_VALUE = 0;
		public ArrayList<CyteroCategoryInfo> mCategoryList = null;
		public LayoutInflater mInflater;
		private ViewHolder mHolder;

		public CategoryAdapter(Context context, ArrayList<CyteroCategoryInfo> list) {
			// The inflater is fetched once here and reused for every new cell.
			mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mCategoryList = list;
		}

		@Override
		public int getCount() {
			return mCategoryList != null ? mCategoryList.size() : 0;
		}

		@Override
		public Object getItem(int position) {
			return  mCategoryList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final CyteroCategoryInfo info = mCategoryList.get(position);

			View v = convertView;
			// A new cell stores its views and its layout text colours in a holder kept as the
			// view's tag. Recycled cells read that holder back instead of repeating findViewById.
			if(v == null) {
				mHolder = new ViewHolder();
				v = mInflater.inflate(R.layout.cytero_category_row_item, null);
				mHolder.rlCategoryCellOverlay = (RelativeLayout)v.findViewById(R.id.rlCyteroCategoryCellOverlay);
				mHolder.ivCategoryImage = (ImageView)v.findViewById(R.id.iv_cytero_category_item_image);
				mHolder.tvCategoryName = (TextView)v.findViewById(R.id.cytero_category_item_categoryname);
				// Captured before any recolouring, so an unselected cell that was red earlier can
				// be returned to the layout's own colours.
				mHolder.defaultTextColors = mHolder.tvCategoryName.getTextColors();
				v.setTag(mHolder);
			} else {
				mHolder = (ViewHolder) v.getTag();
			}

			String selectedCode = CyteroCategoryParams.getSelectedCategoryCode();
	        // TextUtils.equals is null-safe: if both the selected code and this cell's code are
	        // null, the cell counts as selected.
	        if (TextUtils.equals(selectedCode, info.getCategoryCode())) {   // 선택된 탭
                mHolder.tvCategoryName.setTextColor(Color.rgb(254, 67, 76));
				// The image is replaced only when the on or off URL is non-empty; otherwise the
				// image view keeps its current drawable.
				if(info.getImageUrlOn() != null && !TextUtils.isEmpty(info.getImageUrlOn())) {
					mHolder.ivCategoryImage.setImageDrawable(null);
					loadImage(info.getImageUrlOn(), mHolder.ivCategoryImage);
				}
            } else {
				mHolder.tvCategoryName.setTextColor(mHolder.defaultTextColors);
				if(info.getImageUrlOff() != null && !TextUtils.isEmpty(info.getImageUrlOff())) {
					mHolder.ivCategoryImage.setImageDrawable(null);
					loadImage(info.getImageUrlOff(), mHolder.ivCategoryImage);
				}
            }
			mHolder.tvCategoryName.setText(info.getCategoryName());

			// A new listener is set on each bind, so a recycled cell acts on the category it now
			// shows.
			mHolder.rlCategoryCellOverlay.setOnClickListener(new CategoryClickListener(info));
			
			return v;
		}
	}

	public class ViewHolder {
		public RelativeLayout rlCategoryCellOverlay;
		public ImageView ivCategoryImage;
		public TextView tvCategoryName;
		public ColorStateList defaultTextColors;
	}
}
