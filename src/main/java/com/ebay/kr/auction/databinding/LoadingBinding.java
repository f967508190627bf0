/*
 * Abstract data binding base that exposes one LottieAnimationView to its subclasses.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingBinding extends ViewDataBinding {

    @NonNull
    public final LottieAnimationView lvLoading;

    public LoadingBinding(DataBindingComponent component, View view, LottieAnimationView lvLoading) {
        // The count of zero local fields means this base tracks no observable objects.
        super((Object) component, view, 0);
        this.lvLoading = lvLoading;
    }
}
