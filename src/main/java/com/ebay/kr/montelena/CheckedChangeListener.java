/*
 * Forwards a checked-state change to one of two handlers, picked by a kind number fixed at
 * construction: kind 0 goes to ViewTracker.dispatchCheckedChange and any other kind to Chip.a.
 * Each handler gets the target, the button and the new state, and the target must be of the type
 * its kind casts to.
 */
package com.ebay.kr.montelena;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int callbackKind;
    public final Object target;

    public CheckedChangeListener(Object o, int i) {
        callbackKind = i;
        target = o;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (callbackKind) {
            case 0:
                ViewTracker.dispatchCheckedChange((ViewTracker) target, button, checked);
                return;
            default:
                Chip.a((Chip) target, button, checked);
                return;
        }
    }
}
