/*
 * Click handler that opens a popover next to the tapped view and then sends shipping tracking. The
 * popover is shown synchronously. The tracking call is deferred to a coroutine, using the popup
 * state and image view captured at construction.
 */
package com.ebay.kr.auction.ui.views.component.item;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

import app.vip.ShippingAdditionPopup;

import com.ebay.kr.mage.concurrent.AppDispatchers;
import com.ralmelix.gds.component.GDSPopover;

/**
 * Shows the popover anchored to the clicked view, then sends the popup's tracking from the image
 * view in a coroutine on the track dispatcher.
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
        // The popover is shown before the coroutine is launched, so it appears whatever happens to
        // the tracking work; 8 is passed as the offset argument.
        this.component.showWithOffset(8, view);
        // Each click builds a fresh scope on the track dispatcher and starts the block at once
        // with default start; the lambda ignores its scope and continuation and returns Unit.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(AppDispatchers.getTrack()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            ShippingTrackingCoroutineKt.sendShippingTracking(this.state, this.imageView);
            return Unit.INSTANCE;
        });
    }
}
