/*
 * Builds a horizontally scrolling strip of category tabs with back and forward arrow buttons.
 * setDataWithCategory records which category code to highlight, using "10" when none is given,
 * then calls setData. setData rebuilds one tab per non-null entry and colors the selected tab bold
 * primary and the rest normal secondary. Tab clicks go to a shared FoodCategoryTabClickListener
 * that reads the item from the tab's tag. After building, updateArrowVisibility centers the tabs
 * and hides the arrows when they fit on screen, or left-aligns them and shows the arrows; the
 * arrows scroll by the first tab's width.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionHorizontalScrollView;
import com.ebay.kr.auction.data.IxroRiaCategoryM;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;
import app.shared.core.ui.view.FoodCategoryTabClickListener;

import java.util.List;

public class IxroRiaCategoryTabView extends BaseRowView {

	public static final int ZERO_VALUE = 0;

	private Context mContext;

	private ImageView btnBack;

	private ImageView btnForward;

	private AuctionHorizontalScrollView hScrollViewTab;

	private LinearLayout llFoodCategoryContents;

	private LinearLayout llFoodCategoryWrapper;

	private final String FOOD_DEFAULT_CATEOGRY_CODE = "10";

	/**
	 * Code of the highlighted tab; until setDataWithCategory sets it, setData compares each tab's
	 * code against null.
	 */
	private String mSelectedCategory;

	public IxroRiaCategoryTabView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		LayoutInflater.from(context).inflate(R.layout.mart_food_category_tab, this, true);

		this.llFoodCategoryWrapper = (LinearLayout) findViewById(R.id.llFoodCategoryWrapper);
		this.btnBack = (ImageView) findViewById(R.id.btnBack);
		this.hScrollViewTab = (AuctionHorizontalScrollView) findViewById(R.id.hScrollViewTab);
		this.llFoodCategoryContents = (LinearLayout) findViewById(R.id.llFoodCategoryContents);
		this.btnForward = (ImageView) findViewById(R.id.btnForward);

		this.mContext = context;
	}


    /**
     * 선택된 카테고리가 있으면 그 카테고리를, 없으면 기본 카테고리를 선택 상태로 표시
     * @param foodCategoryList
     * @param categoryCode
     */
    public void setDataWithCategory(Object foodCategoryList, String categoryCode){
		// A null or empty code falls back to the default category code, so that category's tab, if
		// present, is highlighted.
		if(!TextUtils.isEmpty(categoryCode)){
			this.mSelectedCategory = categoryCode;
		}else{
			this.mSelectedCategory = FOOD_DEFAULT_CATEOGRY_CODE;
		}
		// setData reads mSelectedCategory while coloring tabs, so the code must be stored before
		// this call.
		setData(foodCategoryList);
    }

	public final void updateArrowVisibility(){

		// measure(0, 0) passes UNSPECIFIED in both directions, so the measured width is the tabs'
		// natural total width, not limited by the scroll view.
		this.llFoodCategoryContents.measure(0, 0);
		int contentWidth = this.llFoodCategoryContents.getMeasuredWidth();

		// 화면 너비 - 버튼 너비
		int totalWidth = DimensionUtil.getScreenWidth(this.mContext) - (this.btnBack.getLayoutParams().width + this.btnForward.getLayoutParams().width);

		// 컨텐츠가 가운데 정렬되어질 수 있는 크기일때.
		if(totalWidth > contentWidth){
			// The cast requires the tab container's parent to supply FrameLayout.LayoutParams.
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.llFoodCategoryContents.getLayoutParams();
			params.gravity = Gravity.CENTER;
			llFoodCategoryContents.setLayoutParams(params);

			this.btnBack.setVisibility(View.GONE);
			this.btnForward.setVisibility(View.GONE);
		}else{
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.llFoodCategoryContents.getLayoutParams();
			params.gravity = Gravity.LEFT;
			llFoodCategoryContents.setLayoutParams(params);
			this.btnBack.setVisibility(View.VISIBLE);
			this.btnForward.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setData(Object data) {

		List<IxroRiaCategoryM> foodCategoryList = (List)data;

		// Clears the old tabs so each call rebuilds the strip instead of appending.
		this.llFoodCategoryContents.removeAllViews();

		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// A null or empty list leaves the strip empty and skips the arrow update and listener
		// setup, so the arrows keep their earlier visibility and handlers.
		if(foodCategoryList != null && foodCategoryList.size() > 0){
			for(int i = 0 ; i < foodCategoryList.size() ; i++){

				if(foodCategoryList.get(i) == null){
					continue;
				}

				IxroRiaCategoryM item = foodCategoryList.get(i);

				View row = inflater.inflate(R.layout.mart_food_category_tab_row, null);
				// The item is stored as the tag so the single shared click listener can tell which
				// category was tapped.
				row.setTag(item);
				row.setOnClickListener(FoodCategoryTabClickListener.INSTANCE);

				TextView tvCategoryName = (TextView) row.findViewById(R.id.btnFoodCategoryName);
				// TextUtils.equals treats two nulls as equal and never throws on null.
				if(TextUtils.equals(item.CategoryCode, this.mSelectedCategory)){
					tvCategoryName.setTextColor(getResources().getColor(R.color.primary));
					tvCategoryName.setTypeface(null, Typeface.BOLD);
				}else{
					tvCategoryName.setTextColor(getResources().getColor(R.color.secondary));
					tvCategoryName.setTypeface(null, Typeface.NORMAL);
				}

				tvCategoryName.setText(item.CategoryName);

				// Each tab wraps its text width and fills the strip's height.
				RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
				row.setLayoutParams(param);
				this.llFoodCategoryContents.addView(row);

				int tabTitleLength = item.CategoryName.length();
				float tabTitleTextSize = tvCategoryName.getTextSize();
			}

			int categoryCount = foodCategoryList.size();

			// Runs only after every tab is added because it measures the finished content.
			updateArrowVisibility();
			btnBack.setOnClickListener(
					new OnClickListener() {
						@Override
						public void onClick(View v) {
							/* 뒤로가기 버튼 - 누를 경우, 탭을 왼쪽으로 스크롤 */
							int scrollto = 0;
							int currentScroll = 0;
							int leftStep = 0;

							if(IxroRiaCategoryTabView.this.hScrollViewTab.getChildAt(0) == null){
								return;
							}
							View mCurrentObj = ((LinearLayout)IxroRiaCategoryTabView.this.hScrollViewTab.getChildAt(0)).getChildAt(0);

							/* 첫 번째 탭이 있을 때 */
							if(mCurrentObj != null){
								// The step is always the first tab's width, even when other tabs
								// are wider or narrower. E.g. first tab 200px at scrollX 150 gives
								// -50, which is clamped to 0.
								leftStep = mCurrentObj.getWidth() ;
								currentScroll = IxroRiaCategoryTabView.this.hScrollViewTab.getScrollX(); //현재 위치 ;
								scrollto = currentScroll - leftStep ;	//왼쪽으로 leftStep 만큼 이동했을 때, 스크롤 X위치

								if (scrollto <= 0) {	//탭바의 시작위치 까지만 이동
									scrollto = 0;
								}

								IxroRiaCategoryTabView.this.hScrollViewTab.scrollTo(scrollto, 0);
							}
						}
					}
			);

			btnForward.setOnClickListener(
					new OnClickListener() {

						@Override
						public void onClick(View v) {
							/* 앞으로가기 버튼 - 누를 경우, 탭을 오른쪽으로 스크롤 */
							int scrollto = 0;
							int currentScroll = 0;
							int rightStep = 0;
							int tabViewWidth = 0;

							if(IxroRiaCategoryTabView.this.hScrollViewTab.getChildAt(0) == null){
								return;
							}

							IxroRiaCategoryTabView.this.hScrollViewTab.computeScroll();

							LinearLayout scrollLayout = ((LinearLayout)IxroRiaCategoryTabView.this.hScrollViewTab.getChildAt(0));
							View mCurrentObj = scrollLayout.getChildAt(0);
							// The sum of all tab widths is used as the right-hand scroll limit.
							for (int position = 0; position < scrollLayout.getChildCount(); position++) {
								View view = scrollLayout.getChildAt(position);
								tabViewWidth += view.getWidth();
							}

							/* 첫 번째 탭이 있을 때 */
							if(mCurrentObj != null){
								rightStep = mCurrentObj.getWidth() ;
								currentScroll = IxroRiaCategoryTabView.this.hScrollViewTab.getScrollX(); //현재 위치 ;
								scrollto = currentScroll + rightStep ;	//오른쪽으로 rightStep 만큼 이동했을 때, 스크롤 X위치
								// E.g. scrollX 700 plus a 200px first tab gives 900; with tabs
								// totalling 850px the target is clamped to 850.
								if(scrollto >= tabViewWidth)	//탭바의 끝위치 까지만 이동
									scrollto = tabViewWidth;

								IxroRiaCategoryTabView.this.hScrollViewTab.scrollTo(scrollto, 0);
							}
						}
					}
			);

		}



	}
}
