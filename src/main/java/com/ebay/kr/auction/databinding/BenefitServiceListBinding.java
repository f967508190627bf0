/*
 * Groups the three views of the benefit service list layout for code that fills them: a
 * RecyclerView, a title TextView and an underline View. inflate hands the layout id and the
 * library's default binding component to ViewDataBinding.inflateInternal, which inflates the
 * layout and returns the binding built over it. The constructor only stores the views passed to
 * it, so the concrete binding is what finds them in the inflated tree.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class BenefitServiceListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvBenefitServiceList;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vContentsUnderLine;

    public BenefitServiceListBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView, TextView textView, View view2) {
        // The trailing 0 is the local field count, so this binding observes no observable fields.
        super((Object) dataBindingComponent, view, 0);
        this.rvBenefitServiceList = recyclerView;
        this.tvTitle = textView;
        this.vContentsUnderLine = view2;
    }

    @NonNull
    public static BenefitServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller must add the
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_benefit_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
