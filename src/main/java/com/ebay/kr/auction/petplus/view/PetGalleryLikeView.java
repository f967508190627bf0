/*
 * Binds one LikeGallery entry into a row of a liked-pets list inflated from
 * fragment_pet_gallery_like_item. The constructor inflates the layout into this view and caches
 * its children. setData styles the row by its list position (corners, top margin, header title),
 * sets a click listener, loads the image and joins rank, gender and type into one spec line. Each
 * toggled view is set in every path, so a view bound again shows nothing left from its earlier
 * entry.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.text.TextUtils;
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
import com.ebay.kr.auction.petplus.data.LikeGallery;
import com.ebay.kr.auction.petplus.dialog.PetPlusClickListener;
import com.ebay.kr.auction.view.BaseAdBannerView;

public class PetGalleryLikeView extends BaseAdBannerView {

	public static final int DEFAULT_VALUE = 0;
	private LinearLayout mLikeLayout; // 좋아요 레이아웃
	private LinearLayout mLikeTitleLayout; // 좋아요 타이틀 전체 링크 up
	private TextView mLikeTitle; // 좋아요 타이틀
	private TextView mPurchaseText; // 구매상품 텍스트
	private LinearLayout mLikeContentLayout; // 좋아요 상세 링크
	private ImageView mLikeImage; // 좋아요 상세 이미지
	private TextView mLikeTag; // mine, 나의 좋아요
	private TextView mLikeName; // 좋아요 상세 이름
	private TextView mLikeBreed; // 좋아요 스펙

	public PetGalleryLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, DEFAULT_VALUE);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fragment_pet_gallery_like_item, this, true);

		mLikeLayout = findViewById(R.id.like_layout);
		mLikeTitleLayout = findViewById(R.id.like_title_layout);
		mLikeTitle = findViewById(R.id.like_title);
		mPurchaseText = findViewById(R.id.like_purchase_text);
		mLikeContentLayout = findViewById(R.id.like_center_text_layout);
		mLikeImage = findViewById(R.id.like_image);
		mLikeTag = findViewById(R.id.like_my_tag);
		mLikeName = findViewById(R.id.like_name);
		mLikeBreed = findViewById(R.id.like_breed);
	}

	@Override
	public void setData(Object galleryLiske) {
        // A non-null argument of another type throws ClassCastException here; null passes the cast
        // and returns below, leaving the view unchanged.
        LikeGallery data = (LikeGallery)galleryLiske;
		if(data == null)
			return;
		
		// The shared layout also holds a purchase text, which gallery rows always hide.
		mPurchaseText.setVisibility(View.GONE);
		// The first-and-last case is tested before first alone; in the other order a one-item list
		// would get only top rounding and margin.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLikeLayout.getLayoutParams();
		// 6 dp in pixels for the current density, truncated: density 2.0 gives 12 px, 1.5 gives 9.
		int defalutMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

		// 좋아요 리스트 모서리 둥글게 처리
		if (data.isFirstItem() && data.isLastItem()) {
			// 1번째이면서 좋아요 전체가 1건인 경우
			params.topMargin = defalutMargin;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rounded_top_bottom_white);
			// The header title shows only on the first row, and only when isMore is false.
			if (data.isMore()) {
				mLikeTitleLayout.setVisibility(View.GONE);
			} else {
				mLikeTitle.setText(getContext().getString(R.string.pet_gallery_item_aside_otherlike_title));
				mLikeTitleLayout.setVisibility(View.VISIBLE);
			}
		} else if (data.isFirstItem()) {
			// 1번째인 경우
			params.topMargin = defalutMargin;
			mLikeLayout.setBackgroundResource(R.drawable.shape_rounded_top_white);
			if (data.isMore()) {
				mLikeTitleLayout.setVisibility(View.GONE);
			} else {
				mLikeTitle.setText(getContext().getString(R.string.pet_gallery_item_aside_otherlike_title));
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
		// The margin was changed on the params object; setting it back makes the layout use the
		// new top margin.
		mLikeLayout.setLayoutParams(params);

		// 클릭 이벤트 처리
		mLikeContentLayout.setOnClickListener(new PetPlusClickListener(3, this, data));

		// 좋아요 이미지 설정
		mLikeImage.setImageDrawable(null);
		// The load starts after the drawable is cleared, so a reused row does not show its earlier
		// picture meanwhile.
		PetImageLoader.load(mLikeImage, data.getPictureUrl());

		if (data.isMy()) mLikeTag.setVisibility(View.VISIBLE);
		else mLikeTag.setVisibility(View.GONE);

		// 좋아요 이름 설정
		mLikeName.setText(data.getName());

		// 좋아요 스펙 설정
		String strTmp = "";
		// TextUtils.isEmpty covers null and "", isBlank covers whitespace-only text; Rank " ",
		// Gender "A" and Type "B" give "A / B".
		if (!TextUtils.isEmpty(data.getRank()) && !data.getRank().isBlank()) {
			strTmp = data.getRank();
		}
		// The separator is added only when text comes before it. Gender "A" alone gives
		// "A".
		if (!TextUtils.isEmpty(data.getGender()) && !data.getGender().isBlank()) {
			strTmp = strTmp + (strTmp.isEmpty() ? "" : " / ") + data.getGender();
		}
		if (!TextUtils.isEmpty(data.getType()) && !data.getType().isBlank()) {
			strTmp = strTmp + (strTmp.isEmpty() ? "" : " / ") + data.getType();
		}

		// With all three parts empty or blank the text becomes "", clearing any earlier spec line.
		mLikeBreed.setText(strTmp);
	}

}
