/*
 * Binds one GalleryRank entry into a ranking row inflated from fragment_pet_rank_item. setData
 * shows the top spacer and line only on the first row and the bottom spacer only on the last,
 * picks a matching rounded background, makes the whole row clickable and fills rank, pet image,
 * name, mine tag, heart icon and like count.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;
import app.common.core.feature.util.DimensionUtil;
import com.ebay.kr.auction.petplus.PetImageLoader;
import com.ebay.kr.auction.petplus.data.GalleryRank;
import com.ebay.kr.auction.petplus.dialog.PetPlusClickListener;
import com.ebay.kr.auction.view.BaseAdBannerView;

public class PetRankView extends BaseAdBannerView {

	public static final int DEFAULT_VALUE = 0;
	private LinearLayout mRankLayout; // 좋아요 상세 레이아웃
	private LinearLayout mRankTopLayout; // 좋아요 상세 레이아웃 높이 간격 레이아웃
	private View mRankTopLine;
	private LinearLayout mRankBottomLayout; // 좋아요 상세 레이아웃 높이 간격 레이아웃
	private TextView mRankText; // 랭킹 순위
	private ImageView mRankImage; // 좋아요 상세 이미지
	private TextView mRankTag; // mine, 나의 좋아요
	private TextView mRankNameText; // 좋아여 이름
	private ImageView mRankLikeImage; // 좋아요 하트 이미지
	private TextView mRankLikeText; // 좋아요 개수




	public PetRankView(@NonNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs, DEFAULT_VALUE);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.fragment_pet_rank_item, this, true);

		mRankTopLayout = findViewById(R.id.rank_top_layout);
		mRankTopLine = findViewById(R.id.rank_top_line);
		mRankLayout = findViewById(R.id.rank_layout);
		mRankText = findViewById(R.id.rank_text);
		mRankImage = findViewById(R.id.rank_image);
		mRankTag = findViewById(R.id.rank_my_tag);
		mRankNameText = findViewById(R.id.rank_name_text);
		mRankLikeImage = findViewById(R.id.rank_like_image);
		mRankLikeText = findViewById(R.id.rank_like_text);
		mRankBottomLayout = findViewById(R.id.rank_bottomlayout);
	}

	@Override
	public void setData(Object rankLike) {
        // A non-null argument of another type throws ClassCastException; null returns below and
        // leaves the view as it was.
        GalleryRank data = (GalleryRank)rankLike;
		if(data == null)
			return;

		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mRankLayout.getLayoutParams();

		// 좋아요 리스트 모서리 둥글게 처리
		if (data.isFirstItem() && data.isLastItem()) {
			// 1번째이면서 좋아요 전체가 1건인 경우
			mRankTopLayout.setVisibility(View.VISIBLE);
			// The top spacer and line toggle together, so the line appears only above the first
			// row.
			mRankTopLine.setVisibility(View.VISIBLE);
			mRankLayout.setBackgroundResource(R.drawable.shape_rounded_top_bottom_white);
			// A one-item list shows both spacers; the middle rows show neither.
			mRankBottomLayout.setVisibility(View.VISIBLE);
		} else if (data.isFirstItem()) {
			// 1번째인 경우
			mRankTopLayout.setVisibility(View.VISIBLE);
			mRankTopLine.setVisibility(View.VISIBLE);
			mRankLayout.setBackgroundResource(R.drawable.shape_rounded_top_white);
			mRankBottomLayout.setVisibility(View.GONE);
		} else if (data.isLastItem()) {
			// 마지막인 경우
			mRankTopLayout.setVisibility(View.GONE);
			mRankTopLine.setVisibility(View.GONE);
			mRankLayout.setBackgroundResource(R.drawable.shape_rounded_bottom_white);
			mRankBottomLayout.setVisibility(View.VISIBLE);
		} else {
			mRankTopLayout.setVisibility(View.GONE);
			mRankTopLine.setVisibility(View.GONE);
			mRankLayout.setBackgroundResource(R.drawable.shape_rect_white);
			mRankBottomLayout.setVisibility(View.GONE);
		}
		// After the params are set back, the whole row layout becomes the click target, unlike the
		// like rows, which listen on an inner content area.
		mRankLayout.setLayoutParams(params);

		// 클릭 이벤트 처리
		mRankLayout.setOnClickListener(new PetPlusClickListener(7, this, data));

		// 랭킹 설정
		mRankText.setText(DimensionUtil.formatNumber(data.getRank()));

		// 랭킹 펫 이미지 설정
		mRankImage.setImageDrawable(null);
		// The drawable is cleared before this load, so a reused row does not keep its earlier pet
		// image.
		PetImageLoader.load(mRankImage, data.getPetImageUrl());
		
		mRankNameText.setText(data.getPetName());
		
		// The tag is hidden as well as shown, so a reused row does not keep it from an earlier
		// entry.
		if(data.isMy()) mRankTag.setVisibility(View.VISIBLE);
		else mRankTag.setVisibility(View.GONE);

		// isTarget picks the pressed heart, otherwise the default heart; the count below is shown
		// in both cases.
		if (data.isTarget()) mRankLikeImage.setImageResource(R.drawable.ic_like_press);
		else mRankLikeImage.setImageResource(R.drawable.ic_like_default);

		// The like count is formatted by the same DimensionUtil.formatNumber call as the rank.
		mRankLikeText.setText(DimensionUtil.formatNumber(data.getLikeCount()));
	}

}
