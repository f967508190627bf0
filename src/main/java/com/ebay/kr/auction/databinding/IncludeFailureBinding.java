package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import com.ebay.kr.auction.R;
import listener.HeaderBarOwner;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The load failure view: a network or a server error message and a retry button that asks the listener to load again.
 */
public final class IncludeFailureBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout failureRoot;

    @NonNull
    public final TextView tvFailureMessage;

    @NonNull
    public final TextView btnRetry;

    public IncludeFailureBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout failureRoot, @NonNull TextView tvFailureMessage, @NonNull TextView btnRetry) {
        this.rootView = rootView;
        this.failureRoot = failureRoot;
        this.tvFailureMessage = tvFailureMessage;
        this.btnRetry = btnRetry;
    }

    @Nullable
    private ViewModel viewModel;

    @Nullable
    private LifecycleOwner lifecycleOwner;

    public void setViewModel(@Nullable ViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * The retry button asks the listener to load again; a null listener leaves it inert.
     */
    public void setListener(@Nullable HeaderBarOwner listener) {
        btnRetry.setOnClickListener(listener == null ? null : v -> listener.onRetryClicked());
    }

    public void setIsNetworkError(boolean isNetworkError) {
        tvFailureMessage.setText(isNetworkError ? R.string.error_message_network : R.string.error_message_fetch);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeFailureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_failure, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeFailureBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout failureRoot = (LinearLayout) rootView;
            id = R.id.tvFailureMessage;
            TextView tvFailureMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvFailureMessage == null) {
                break missingId;
            }
            id = R.id.btnFailureRetry;
            TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }
            return new IncludeFailureBinding((LinearLayout) rootView, failureRoot, tvFailureMessage, btnRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
