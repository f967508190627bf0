/*
 * View binding that holds just a FrameLayout and exposes it as the binding's root view.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameLayoutViewBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    public FrameLayoutViewBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        // Always returns the FrameLayout passed to the constructor.
        return this.rootView;
    }
}
