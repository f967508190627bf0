/*
 * Abstract data binding base holding a single TextView button. It declares no bound variables.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MyBookingButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnMyBooking;

    public MyBookingButtonBinding(DataBindingComponent _bindingComponent, View _root, TextView btnMyBooking) {
        // Passes zero as the local observable field count, since this base tracks no observable
        // fields.
        super((Object) _bindingComponent, _root, 0);
        this.btnMyBooking = btnMyBooking;
    }
}
