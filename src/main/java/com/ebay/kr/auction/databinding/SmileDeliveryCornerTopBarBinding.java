package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory;
import cornermodel.CornerTopBar;
import android.widget.TextView;

/**
 * The corner home's top bar: its title, shown only when the page sends one, opens the page's link.
 */
public final class SmileDeliveryCornerTopBarBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvTitle;

    public SmileDeliveryCornerTopBarBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Nullable
    private CornerTopBar data;

    @Nullable
    public CornerTopBar getData() {
        return data;
    }

    public void setData(@Nullable CornerTopBar data) {
        this.data = data;
        String title = data == null ? null : data.getTitle();
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        String url = data == null ? null : data.getLandingUrl();
        tvTitle.setOnClickListener(url == null || url.isEmpty() ? null
                : v -> ExecutorFactory.INSTANCE.create(v.getContext(), url).execute(v.getContext()));
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static SmileDeliveryCornerTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmileDeliveryCornerTopBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.smile_corner_top_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmileDeliveryCornerTopBarBinding bind(@NonNull View rootView) {
        return new SmileDeliveryCornerTopBarBinding((TextView) rootView, (TextView) rootView);
    }
}
