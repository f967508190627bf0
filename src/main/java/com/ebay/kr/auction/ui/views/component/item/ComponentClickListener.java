package com.ebay.kr.auction.ui.views.component.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlinx.coroutines.U_2;
import kotlinx.coroutines.k;

import app.vip.ShippingAdditionPopup;

import com.ebay.kr.mage.concurrent.AppDispatchers;
import com.ralmelix.gds.component.GDSPopover;

/**
 * Shows the popover anchored to the clicked view, then starts ShippingTrackingCoroutine with the
 * state and image view on the track dispatcher.
 */
public final class ComponentClickListener implements View.OnClickListener {
    public final GDSPopover component;
    public final ShippingAdditionPopup state;
    public final AppCompatImageView imageView;

    public ComponentClickListener(GDSPopover gDSPopover, ShippingAdditionPopup shippingAdditionPopup, AppCompatImageView appCompatImageView) {
        this.component = gDSPopover;
        this.state = shippingAdditionPopup;
        this.imageView = appCompatImageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = VipInfoView.$stable;
        this.component.showWithOffset(8, view);
        k.c(U_2.a(AppDispatchers.getTrack()), null, null, new ShippingTrackingCoroutine(this.state, this.imageView, null), 3);
    }
}
