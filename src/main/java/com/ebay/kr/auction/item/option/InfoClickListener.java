/*
 * Shows an information popover for the option bottom bar when tapped, then logs the click. The
 * coupon description text view is built and measured before the popover is created, so its height
 * is fixed to fit the wrapped text at the chosen width. The popover's callback and the click log
 * both refer back to the item option fragment.
 */
package com.ebay.kr.auction.item.option;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.databinding.OptionBottomBarBinding;
import com.ebay.kr.mage.common.extension.ContextExtensionsKt;
import com.ebay.kr.montelena.ViewTracker;
import com.ralmelix.gds.component.GDSPopover;

import gds.viewdata.PopoverViewData;

public final class InfoClickListener implements View.OnClickListener {
    public final View parentView;
    public final OptionBottomBarBinding binding;
    public final ItemOptionFragment fragment;

    public InfoClickListener(View parentView, OptionBottomBarBinding binding, ItemOptionFragment fragment) {
        this.parentView = parentView;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View parentView = this.parentView;
        Context context = parentView.getContext();
        PopoverViewData popoverViewData = new PopoverViewData();
        AppCompatTextView textView = new AppCompatTextView(parentView.getContext());
        textView.setTextAppearance(2131951923);
        OptionBottomBarBinding binding = this.binding;
        textView.setText(binding.getCouponAppliedDescription());
        // Measure the popover text against the screen width minus 64dp.
        textView.measure(View.MeasureSpec.makeMeasureSpec(ContextExtensionsKt.getScreenWidth(textView.getContext())
                - (int) (64 * Resources.getSystem().getDisplayMetrics().density), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Fixing the height to the measured value sizes the popover for all of the wrapped text.
        // For example, a 1080 px screen at density 3 gives an exact width of 1080 minus 192, or
        // 888 px, while the height is left unspecified so it grows with the line count.
        textView.setHeight(textView.getMeasuredHeight());
        ItemOptionFragment fragment = this.fragment;
        // The clicked view and the fragment are passed to MontelenaCallback, which the popover
        // receives at construction.
        MontelenaCallback popoverListener = new MontelenaCallback(view, fragment);
        // The popover is anchored to the binding's vInfoClick view, not to the clicked view, using
        // the default offset.
        GDSPopover.showWithDefaultOffset(new GDSPopover(context, popoverViewData, textView, false, popoverListener), binding.vInfoClick);
        // Tracking uses the clicked view and a log builder from the fragment, and runs after the
        // popover is shown.
        ViewTracker tracker = new ViewTracker(view);
        tracker.setUtsBuilder(new ItemOptionFragment.InfoClickLog(fragment));
        tracker.trackClick();
    }
}
