/*
 * Declares the binding for the delivery information row: its fields hold the views of the
 * rv_vip_item_delivery_statistics_viewholder layout. Three bindable values, a DetachableViewBinder
 * click listener, an is-last flag and a DeliveryPopoverState, are kept in protected fields. A
 * subclass fills these fields through the abstract setters. Callers get an instance from inflate,
 * pass values in through the setters and read them back through the getters. The statistics area
 * is held as a nested ArrivalInfoBinding, not as a plain view.
 */
package com.ebay.kr.mage.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.recentview.ui.DetachableViewBinder;
import app.recentview.ui.DeliveryPopoverState;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.mage.ui.R;

/**
 * 배송정보 뷰를 그리기 위한 databinding 객체<br><br>
 *
 */
public abstract class DeliveryInfoBinding extends ViewDataBinding {


	@NonNull
	public final ConstraintLayout clDeliveryInfoLayout;
	@NonNull
	public final ConstraintLayout clDeliveryTitleLayout;
	/**
	 * This is the binding of an included layout, not a view; reach its views through that
	 * binding's own fields.
	 */
	@NonNull
	public final ArrivalInfoBinding clStatisticsViewLayout;
	@NonNull
	public final AppCompatImageView ivDeliveryExtraPopoverInfo;
	@NonNull
	public final AppCompatImageView ivDeliveryIcon;
	@NonNull
	public final AppCompatImageView ivDeliveryPopoverInfo;
	@NonNull
	public final AppCompatImageView ivExpandDeliveryInfoBtn;
	public static final int DEFAULT_VALUE = 0;
	@NonNull
	public final AppCompatImageView ivSellerIcon;
	@NonNull
	public final AppCompatImageView ivTodayDeliveryPopoverInfo;
	/**
	 * Unlike the other view fields, this one is annotated nullable, so callers should check it for
	 * null before use.
	 */
	@Nullable
	public final LinearLayoutCompat llDeliveryDescriptionLayout;
	@NonNull
	public final LinearLayoutCompat llDeliveryFeeLayout;
	@NonNull
	public final LinearLayout llDeliveryInfoList;
	@NonNull
	public final LinearLayoutCompat llDeliveryTitleAndDescriptions;
	@NonNull
	public final LinearLayoutCompat llLayout;
	@NonNull
	public final LinearLayoutCompat llLimitIslandInfo;
	@NonNull
	public final AppCompatTextView tvDeliveryCompanyName;
	@NonNull
	public final AppCompatTextView tvDeliveryDescription;
	@NonNull
	public final AppCompatTextView tvDeliveryExtraCondition;
	@NonNull
	public final AppCompatTextView tvDeliveryExtraDescription;
	@NonNull
	public final AppCompatTextView tvDeliveryFee;
	@NonNull
	public final AppCompatTextView tvExceptionInfo;
	@NonNull
	public final AppCompatTextView tvNudgingShippingInfo;
	@NonNull
	public final AppCompatTextView tvTodayDeliveryDescription;
	@NonNull
	public final AppCompatTextView tvTodayDeliveryTitle;
	@NonNull
	public final View vDeliveryFeeDivider;
	@NonNull
	public final View vDeliveryStatisticsViewDivider;

	/**
	 * These three fields start null and are written only by subclass setter implementations; the
	 * getters hand them back unchanged.
	 */
	@Bindable
	protected DetachableViewBinder mClickListener; // 클릭리스너

	@Bindable
	protected Boolean mIsLast; // 마지막 여부

	@Bindable
	protected DeliveryPopoverState mDeliveryStatisticsViewData;

	public DeliveryInfoBinding(
			DataBindingComponent df,
			View root,
			ConstraintLayout clDeliveryInfoLayout,
			ConstraintLayout clDeliveryTitleLayout,
			ArrivalInfoBinding clStatisticsViewLayout,
			AppCompatImageView ivDeliveryExtraPopoverInfo,
			AppCompatImageView ivDeliveryIcon,
			AppCompatImageView ivDeliveryPopoverInfo,
			AppCompatImageView ivExpandDeliveryInfoBtn,
			AppCompatImageView ivSellerIcon,
			AppCompatImageView ivTodayDeliveryPopoverInfo,
			LinearLayoutCompat llDeliveryDescriptionLayout,
			LinearLayoutCompat llDeliveryFeeLayout,
			LinearLayout llDeliveryInfoList,
			LinearLayoutCompat llDeliveryTitleAndDescriptions,
			LinearLayoutCompat llLayout,
			LinearLayoutCompat llLimitIslandInfo,
			AppCompatTextView tvDeliveryCompanyName,
			AppCompatTextView tvDeliveryDescription,
			AppCompatTextView tvDeliveryExtraCondition,
			AppCompatTextView tvDeliveryExtraDescription,
			AppCompatTextView tvDeliveryFee,
			AppCompatTextView tvExceptionInfo,
			AppCompatTextView tvNudgingShippingInfo,
			AppCompatTextView tvTodayDeliveryDescription,
			AppCompatTextView tvTodayDeliveryTitle,
			View vDeliveryFeeDivider,
			View vDeliveryStatisticsViewDivider
	) {
		// The third argument gives the base binding one slot for observing a local field, where
		// BannerBinding passes 0.
		super((Object) df, root, 1);

		this.clDeliveryInfoLayout = clDeliveryInfoLayout;
		this.clDeliveryTitleLayout = clDeliveryTitleLayout;
		this.clStatisticsViewLayout = clStatisticsViewLayout;
		this.ivDeliveryExtraPopoverInfo = ivDeliveryExtraPopoverInfo;
		this.ivDeliveryIcon = ivDeliveryIcon;
		this.ivDeliveryPopoverInfo = ivDeliveryPopoverInfo;
		this.ivExpandDeliveryInfoBtn = ivExpandDeliveryInfoBtn;
		this.ivSellerIcon = ivSellerIcon;
		this.ivTodayDeliveryPopoverInfo = ivTodayDeliveryPopoverInfo;
		this.llDeliveryDescriptionLayout = llDeliveryDescriptionLayout;
		this.llDeliveryFeeLayout = llDeliveryFeeLayout;
		this.llDeliveryInfoList = llDeliveryInfoList;
		this.llDeliveryTitleAndDescriptions = llDeliveryTitleAndDescriptions;
		this.llLayout = llLayout;
		this.llLimitIslandInfo = llLimitIslandInfo;
		this.tvDeliveryCompanyName = tvDeliveryCompanyName;
		this.tvDeliveryDescription = tvDeliveryDescription;
		this.tvDeliveryExtraCondition = tvDeliveryExtraCondition;
		this.tvDeliveryExtraDescription = tvDeliveryExtraDescription;
		this.tvDeliveryFee = tvDeliveryFee;
		this.tvExceptionInfo = tvExceptionInfo;
		this.tvNudgingShippingInfo = tvNudgingShippingInfo;
		this.tvTodayDeliveryDescription = tvTodayDeliveryDescription;
		this.tvTodayDeliveryTitle = tvTodayDeliveryTitle;
		this.vDeliveryFeeDivider = vDeliveryFeeDivider;
		this.vDeliveryStatisticsViewDivider = vDeliveryStatisticsViewDivider;
	}

	public abstract void setClickListener(@Nullable DetachableViewBinder clickListener);
	public abstract void setIsLast(@Nullable Boolean isLast);
	/**
	 * Returns the stored field as is, which is null until a value has been assigned to it.
	 */
	@Nullable
	public final DeliveryPopoverState getDeliveryStatisticsViewData() {
		return this.mDeliveryStatisticsViewData;
	}
	public abstract void setDeliveryStatisticsViewData(@Nullable DeliveryPopoverState deliveryStatisticsViewData);

    @NonNull
    public static DeliveryInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates the layout with the default binding component and returns the binding created
        // for it. The inflated view is added to root only when attachToRoot is true, so a null
        // root with false gives a detached view.
        return ViewDataBinding.inflateInternal(inflater, R.layout.rv_vip_item_delivery_statistics_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the other getters, this returns the field directly and may give null before the
     * matching setter has run.
     */
    @Nullable
    public DetachableViewBinder getClickListener() {
        return mClickListener;
    }

    @Nullable
    public Boolean getIsLast() {
        return mIsLast;
    }
}
