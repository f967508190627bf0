/*
 * Binds one LikeItem into a row of a liked-items list, using the same
 * fragment_pet_gallery_like_item layout as the gallery row but driving its purchase tag rather
 * than its purchase text. setData styles the row by list position, sets a click listener on the
 * content area, loads the image, toggles the purchase and mine tags and joins rank, gender and
 * type into one spec line.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.PetImageLoader;
import com.ebay.kr.auction.petplus.data.LikeItem;
import com.ebay.kr.auction.petplus.dialog.PetPlusClickListener;
import com.ebay.kr.auction.view.BaseAdBannerView;

public class PetItemLikeView extends BaseAdBannerView {

	public static final int DEFAULT_VALUE = 0;
	private LinearLayout mLikeLayout; // 좋아요 레이아웃
	private LinearLayout mLikeTitleLayout; // 좋아요 타이틀 전체 링크 up
	private TextView mLikeTitle; // 좋아요 타이틀
	private LinearLayout mLikeContentLayout; // 좋아요 상세 링크
	private ImageView mLikeImage; // 좋아요 상세 이미지
	private TextView mLikeTag; // mine, 나의 좋아요
	private TextView mLikePurchaseTag;
	private TextView mLikeName; // 좋아요 상세 이름
	private TextView mLikeBreed; // 좋아요 스펙



	public PetItemLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, DEFAULT_VALUE);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fragment_pet_gallery_like_item, this, true);

		mLikeLayout = findViewById(R.id.like_layout);
		mLikeTitleLayout = findViewById(R.id.like_title_layout);
		mLikeTitle = findViewById(R.id.like_title);
		mLikeContentLayout = findViewById(R.id.like_center_text_layout);
		mLikeImage = findViewById(R.id.like_image);
		mLikeTag = findViewById(R.id.like_my_tag);
		mLikePurchaseTag = findViewById(R.id.like_purchase_tag);
		mLikeName = findViewById(R.id.like_name);
		mLikeBreed = findViewById(R.id.like_breed);
	}

	@Override
	public void setData(Object itemLike) {
        // A non-null argument of another type throws ClassCastException; null returns below and
        // leaves the view as it was.
        LikeItem data = (LikeItem)itemLike;
		if(data == null)
			return;

		// The first-and-last case must be tested before first alone, or a one-item list would get
		// only top rounding.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLikeLayout.getLayoutParams();
		// 6 dp converted to pixels and truncated: density 3.0 gives 18 px.
		int defalutMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

		// 좋아요 리스트 모서리 둥글게 처리
		if (data.isFirstItem() && data.isLastItem()) {
			// 1번째이면서 좋아요 전체가 1건인 경우
			params.topMargin = defalutMargin;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rounded_top_bottom_white);
			// Only a first row with isMore false shows the header, using the item-specific title
			// string.
			if (data.isMore()) {
				mLikeTitleLayout.setVisibility(View.GONE);
			} else {
				mLikeTitle.setText(getContext().getString(R.string.pet_gallery_item_aside_otherlike_item_title));
				mLikeTitleLayout.setVisibility(View.VISIBLE);
			}
		} else if (data.isFirstItem()) {
			// 1번째인 경우
			params.topMargin = defalutMargin;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rounded_top_white);
			if (data.isMore()) {
				mLikeTitleLayout.setVisibility(View.GONE);
			} else {
				mLikeTitle.setText(getContext().getString(R.string.pet_gallery_item_aside_otherlike_item_title));
				mLikeTitleLayout.setVisibility(View.VISIBLE);
			}
		} else if (data.isLastItem()) {
			// 마지막인 경우
			params.topMargin = 0;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rounded_bottom_white);
			mLikeTitleLayout.setVisibility(View.GONE);
		} else {
			params.topMargin = 0;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rect_white);
			mLikeTitleLayout.setVisibility(View.GONE);
		}
		// Setting the params back applies the changed top margin.
		mLikeLayout.setLayoutParams(params);

		// 클릭 이벤트 처리
		mLikeContentLayout.setOnClickListener(new PetPlusClickListener(5, this, data));

		// 좋아요 이미지 설정
		mLikeImage.setImageDrawable(null);
		// The drawable is cleared before this load, so a reused row does not keep its earlier
		// picture.
		PetImageLoader.load(mLikeImage, data.getPictureUrl());

		// Only item type 1 shows the purchase tag; any other value hides it.
		if(data.getItemType()==1){
			mLikePurchaseTag.setVisibility(View.VISIBLE);
		} else {
			mLikePurchaseTag.setVisibility(View.GONE);
		}

		if (data.isMy()) mLikeTag.setVisibility(View.VISIBLE);
		else mLikeTag.setVisibility(View.GONE);

		// 좋아요 이름 설정
		mLikeName.setText(data.getName());

		// 좋아요 스펙 설정
		String strTmp = "";
		// equals is called on the getter results, so rank, gender and type must not be null here.
		// Unlike the gallery row, a whitespace-only rank is kept as text.
		if (!data.getRank().equals("")) {
			strTmp = data.getRank();
		}
		// Gender is skipped only for "" or a single space. "  " would still be appended.
		if (!data.getGender().equals("") && !data.getGender().equals(" ")) {
			strTmp = strTmp.isEmpty() ? data.getGender() : strTmp + " / " + data.getGender();
		}
		// With Rank "", Gender "A" and Type "B", the text is "A / B".
		if (!data.getType().equals("")) {
			// Type is skipped only when it is exactly "".
			strTmp = strTmp.isEmpty() ? data.getType() : strTmp + " / " + data.getType();
		}

		// With all three parts skipped the text becomes "", clearing any earlier spec line.
		mLikeBreed.setText(strTmp);
	}
}
