package com.ebay.kr.auction.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
/**
 * The pet-plus attendance screen: its web view.
 */
public final class ActivityPetAttendanceBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final android.webkit.WebView wvPetAttendanceWebview;
    private ActivityPetAttendanceBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.webkit.WebView wvPetAttendanceWebview) {
        this.rootView = rootView;
        this.wvPetAttendanceWebview = wvPetAttendanceWebview;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_attendance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPetAttendanceBinding bind(@NonNull View rootView) {
        int id = R.id.wv_pet_attendance_webview;
        android.webkit.WebView wvPetAttendanceWebview = ViewBindings.findChildViewById(rootView, id);
        if (wvPetAttendanceWebview == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new ActivityPetAttendanceBinding((android.widget.FrameLayout) rootView, wvPetAttendanceWebview);
    }
}
