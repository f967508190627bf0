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
 * The gallery post page: its list, the comment bar and the post's and a comment's delete panels.
 */
public final class PetGalleryDetailBinding implements ViewBinding {
    @NonNull
    private final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout clRoot;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.EditText etPetGalleryDetailComment;
    @NonNull
    public final android.widget.TextView btPetGalleryDetailRegistration;
    @NonNull
    public final android.widget.LinearLayout llPetGalleryDetailDelete;
    @NonNull
    public final android.widget.TextView tvPetGalleryDetailModify;
    @NonNull
    public final android.widget.TextView tvPetGalleryDetailDelete;
    @NonNull
    public final android.widget.TextView tvPetGalleryDetailNo;
    @NonNull
    public final android.widget.LinearLayout llPetGalleryDetailCommentDelete;
    @NonNull
    public final android.widget.TextView tvPetGalleryDetailCommentDelete;
    @NonNull
    public final android.widget.TextView tvPetGalleryDetailCommentNo;
    private PetGalleryDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout clRoot, @NonNull androidx.recyclerview.widget.RecyclerView rvList, @NonNull android.widget.EditText etPetGalleryDetailComment, @NonNull android.widget.TextView btPetGalleryDetailRegistration, @NonNull android.widget.LinearLayout llPetGalleryDetailDelete, @NonNull android.widget.TextView tvPetGalleryDetailModify, @NonNull android.widget.TextView tvPetGalleryDetailDelete, @NonNull android.widget.TextView tvPetGalleryDetailNo, @NonNull android.widget.LinearLayout llPetGalleryDetailCommentDelete, @NonNull android.widget.TextView tvPetGalleryDetailCommentDelete, @NonNull android.widget.TextView tvPetGalleryDetailCommentNo) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.rvList = rvList;
        this.etPetGalleryDetailComment = etPetGalleryDetailComment;
        this.btPetGalleryDetailRegistration = btPetGalleryDetailRegistration;
        this.llPetGalleryDetailDelete = llPetGalleryDetailDelete;
        this.tvPetGalleryDetailModify = tvPetGalleryDetailModify;
        this.tvPetGalleryDetailDelete = tvPetGalleryDetailDelete;
        this.tvPetGalleryDetailNo = tvPetGalleryDetailNo;
        this.llPetGalleryDetailCommentDelete = llPetGalleryDetailCommentDelete;
        this.tvPetGalleryDetailCommentDelete = tvPetGalleryDetailCommentDelete;
        this.tvPetGalleryDetailCommentNo = tvPetGalleryDetailCommentNo;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetGalleryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_gallery_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetGalleryDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clRoot;
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }
            id = R.id.rvList;
            androidx.recyclerview.widget.RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.etPetGalleryDetailComment;
            android.widget.EditText etPetGalleryDetailComment = ViewBindings.findChildViewById(rootView, id);
            if (etPetGalleryDetailComment == null) {
                break missingId;
            }
            id = R.id.btPetGalleryDetailRegistration;
            android.widget.TextView btPetGalleryDetailRegistration = ViewBindings.findChildViewById(rootView, id);
            if (btPetGalleryDetailRegistration == null) {
                break missingId;
            }
            id = R.id.llPetGalleryDetailDelete;
            android.widget.LinearLayout llPetGalleryDetailDelete = ViewBindings.findChildViewById(rootView, id);
            if (llPetGalleryDetailDelete == null) {
                break missingId;
            }
            id = R.id.tvPetGalleryDetailModify;
            android.widget.TextView tvPetGalleryDetailModify = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGalleryDetailModify == null) {
                break missingId;
            }
            id = R.id.tvPetGalleryDetailDelete;
            android.widget.TextView tvPetGalleryDetailDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGalleryDetailDelete == null) {
                break missingId;
            }
            id = R.id.tvPetGalleryDetailNo;
            android.widget.TextView tvPetGalleryDetailNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGalleryDetailNo == null) {
                break missingId;
            }
            id = R.id.llPetGalleryDetailCommentDelete;
            android.widget.LinearLayout llPetGalleryDetailCommentDelete = ViewBindings.findChildViewById(rootView, id);
            if (llPetGalleryDetailCommentDelete == null) {
                break missingId;
            }
            id = R.id.tvPetGalleryDetailCommentDelete;
            android.widget.TextView tvPetGalleryDetailCommentDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGalleryDetailCommentDelete == null) {
                break missingId;
            }
            id = R.id.tvPetGalleryDetailCommentNo;
            android.widget.TextView tvPetGalleryDetailCommentNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPetGalleryDetailCommentNo == null) {
                break missingId;
            }
            return new PetGalleryDetailBinding((android.widget.FrameLayout) rootView, clRoot, rvList, etPetGalleryDetailComment, btPetGalleryDetailRegistration, llPetGalleryDetailDelete, tvPetGalleryDetailModify, tvPetGalleryDetailDelete, tvPetGalleryDetailNo, llPetGalleryDetailCommentDelete, tvPetGalleryDetailCommentDelete, tvPetGalleryDetailCommentNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
