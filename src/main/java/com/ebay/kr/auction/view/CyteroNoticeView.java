/*
 * Shows a list of guide sections, each a title followed by its text lines, inside a ListView.
 * setData casts the incoming object to a list of guides and installs a new GuideAdapter. The
 * adapter inflates one row per guide and fills that row's inner LinearLayout with one inflated
 * item view per line. Bottom spacing is chosen from the row's position, so the last line of the
 * last guide gets no padding.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.MobileCyteroGuideListT;

import app.shared.core.base.view.BaseRowView;

import java.util.List;

public class CyteroNoticeView extends BaseRowView {

	/**
	 * Caches the title and line container of an inflated row so recycled rows skip findViewById;
	 * it is stored as the row's tag.
	 */
	public class RowHolder {

		public LinearLayout mCyteroNoticeList;

		public TextView mCyteroNoticeTitle;
	}


	private ListView lvCyteroNotice;
	private RowHolder mHolder;

	public class GuideAdapter extends BaseAdapter {

		private List<MobileCyteroGuideListT.MobileCyteroGuide> guideList;

		private Context mContext;

		private LayoutInflater mInflater;

		public GuideAdapter(Context context, List<MobileCyteroGuideListT.MobileCyteroGuide> guideList) {
			this.guideList = guideList;
			mContext = context;
			mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {

			return guideList.size();
		}

		@Override
		public Object getItem(int position) {

			return guideList.get(position);
		}

		@Override
		public long getItemId(int position) {

			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			RowHolder holder;
			MobileCyteroGuideListT.MobileCyteroGuide mCyteroGuide = (MobileCyteroGuideListT.MobileCyteroGuide)getItem(position);
			// Fresh rows are inflated and tagged with a new holder, while recycled rows reuse the
			// holder kept in their tag.
			if ( convertView == null ) {
				holder = new RowHolder();
				CyteroNoticeView.this.mHolder = holder;
				convertView = this.mInflater.inflate(R.layout.cytero_notice_row, null);

				holder.mCyteroNoticeTitle = (TextView)convertView.findViewById(R.id.tvCyteroNoticeTitle);
				holder.mCyteroNoticeList = (LinearLayout)convertView.findViewById(R.id.tvCyteroNoticeList);
				convertView.setTag(holder);
			} else {
				holder = (RowHolder)convertView.getTag();
			}
			holder.mCyteroNoticeTitle.setText(mCyteroGuide.Title);
			// When the guide has lines, the row's earlier line views are cleared first so a
			// recycled row does not show them alongside the new ones.
			if ( mCyteroGuide.List.size() > 0 ) {
				holder.mCyteroNoticeList.removeAllViews();
				for ( int i = 0; i < mCyteroGuide.List.size(); i++ ) {
					View v = mInflater.inflate(R.layout.cytero_notice_guide_item, null);
					TextView textView = (TextView)v.findViewById(R.id.tvCyteroNoticeGuideItem);
					textView.setText(mCyteroGuide.List.get(i));
					// Every line gets 4dp of bottom padding except the final line of the final
					// guide; e.g. with 2 guides of 3 lines each, only position 1 with i 2 gets
					// none.
					if ( position != getCount() - 1 || i != mCyteroGuide.List.size() - 1 ) {
						textView.setPadding(0, 0, 0, Math.round((4.0f *  mContext.getResources().getDisplayMetrics().density)));
					}
					holder.mCyteroNoticeList.addView(v);
				}
			}
			// Rows before the last get a 12dp gap, about 36px at density 3. A single-row list or
			// the last row gets 0, which also resets padding left on a recycled row.
			if ( getCount() > 1 && position < getCount() - 1 ) {
				convertView.setPadding(0, 0, 0, Math.round((12.0f *  mContext.getResources().getDisplayMetrics().density)));
			} else {
				convertView.setPadding(0, 0, 0, 0);
			}

			return convertView;
		}
	}

	public CyteroNoticeView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.cytero_notice, this, true);

		this.lvCyteroNotice = (ListView) findViewById(R.id.lvCyteroNotice);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// An AT_MOST height spec with a very large size lets the inner ListView report the full
		// height of all its rows instead of a bounded height.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST));
	}

	@Override
	public void setData(Object data) {

		List<MobileCyteroGuideListT.MobileCyteroGuide> guideList = (List<MobileCyteroGuideListT.MobileCyteroGuide>)data;
		lvCyteroNotice.setAdapter( new GuideAdapter(getContext(), guideList) );
	}
}
