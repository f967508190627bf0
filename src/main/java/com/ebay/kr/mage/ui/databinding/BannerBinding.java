package com.ebay.kr.mage.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;

/**
 * Banner 뷰를 그리기 위한 databinding 객체<br><br>
 * 
 */
public abstract class BannerBinding extends ViewDataBinding {

	@NonNull
	public final CardView cdContentBanner; // 컨텐츠배너가 들어가는 카드뷰
	@NonNull
	public final CardView cdCoverBanner; // 커버배너가 들어가는 카드뷰
	@NonNull
	public final ConstraintLayout clContent; // 컨텐츠배너카드뷰의 자식레이아웃
	@NonNull
	public final AppCompatImageView ivBannerChevron; // 배너 셰브런이미지
	@NonNull
	public final AppCompatImageView ivClose; // 배너 닫기버튼
	@NonNull
	public final AppCompatImageView ivContentBanner; // 컨텐츠배너가 추가되는 이미지뷰
	@NonNull
	public final AppCompatImageView ivCoverBanner; // 커버배너가 추가되는 이미지뷰
	@NonNull
	public final LottieAnimationViewEx lavSmallTip; // 작은 팁 Lottie 애니메이션
	@NonNull
	public final LottieAnimationViewEx lavToolTip; // 툴팁 Lottie 애니메이션
	/**
	 * The implementation passes the root of the mapped layout here, so this is the root view
	 * itself.
	 */
	@NonNull
	public final MotionLayout mlRootLayout; // 컨텐츠 배너와, 커버 배너를 묶고 있는 루트 레이아웃

	/**
	 * The views arrive already resolved; callers must pass them in exactly this parameter order.
	 */
	public BannerBinding(
			DataBindingComponent df,
			View root,
			CardView cdContentBanner,
			CardView cdCoverBanner,
			ConstraintLayout clContent,
			AppCompatImageView ivBannerChevron,
			AppCompatImageView ivClose,
			AppCompatImageView ivContentBanner,
			AppCompatImageView ivCoverBanner,
			LottieAnimationViewEx lavSmallTip,
			LottieAnimationViewEx lavToolTip,
			MotionLayout mlRootLayout
	) {
		// The last argument is the observable local field count; zero means no field changes are
		// tracked.
		super((Object) df, root, 0);
		this.cdContentBanner = cdContentBanner;
		this.cdCoverBanner = cdCoverBanner;
		this.clContent = clContent;
		this.ivBannerChevron = ivBannerChevron;
		this.ivClose = ivClose;
		this.ivContentBanner = ivContentBanner;
		this.ivCoverBanner = ivCoverBanner;
		this.lavSmallTip = lavSmallTip;
		this.lavToolTip = lavToolTip;
		this.mlRootLayout = mlRootLayout;
	}
}
