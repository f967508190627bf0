/*
 * Abstract binding for the service_menu_customer_center_cell layout. It exposes a left and a right
 * button, each with an icon and a title, plus a bindable CustomerCenterViewHolder. inflate builds
 * the layout through ViewDataBinding.inflateInternal with the default binding component, which
 * returns the generated concrete subclass. That subclass implements the setter and decides how the
 * holder drives the views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.view.serviceMenuViewHolder.CustomerCenterViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ServiceMenuItemBinding extends ViewDataBinding {
	@NonNull
	public final ImageView ivIconLeft;

	@NonNull
	public final ImageView ivIconRight;

	@NonNull
	public final RelativeLayout rlBtnLeft;

	@NonNull
	public final RelativeLayout rlBtnRight;

	@NonNull
	public final TextView tvTitleLeft;

	@NonNull
	public final TextView tvTitleRight;
	/**
	 * Written by the concrete setter and returned unchanged by the getter below; it stays null
	 * until a holder is set.
	 */
	@Bindable
	protected CustomerCenterViewHolder mServiceMenuCustomerCenterViewHolder;

	public ServiceMenuItemBinding(DataBindingComponent component, View view, ImageView ivIconLeft, ImageView ivIconRight, RelativeLayout rlBtnLeft, RelativeLayout rlBtnRight, TextView tvTitleLeft, TextView tvTitleRight) {
		super((Object) component, view, 0);
		this.ivIconLeft = ivIconLeft;
		this.ivIconRight = ivIconRight;
		this.rlBtnLeft = rlBtnLeft;
		this.rlBtnRight = rlBtnRight;
		this.tvTitleLeft = tvTitleLeft;
		this.tvTitleRight = tvTitleRight;
	}

	public abstract void setServiceMenuCustomerCenterViewHolder(@Nullable CustomerCenterViewHolder ServiceMenuCustomerCenterViewHolder);

    @NonNull
    public static ServiceMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so inflateInternal itself attaches the root to
        // the parent when asked.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_customer_center_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public CustomerCenterViewHolder getServiceMenuCustomerCenterViewHolder() {
        return mServiceMenuCustomerCenterViewHolder;
    }
}
