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
 * The gallery register page: three picture slots with their delete buttons, the text, the copy-prohibit check and its information mark, cancel and register.
 */
public final class PetGalleryRegisterBinding implements ViewBinding {
    @NonNull
    private final android.widget.ScrollView rootView;
    @NonNull
    public final android.widget.ImageView ivPetGalleryPicture1;
    @NonNull
    public final android.widget.ImageView ivPetGalleryPicture2;
    @NonNull
    public final android.widget.ImageView ivPetGalleryPicture3;
    @NonNull
    public final android.widget.Button btnPetGalleryDelete1;
    @NonNull
    public final android.widget.Button btnPetGalleryDelete2;
    @NonNull
    public final android.widget.Button btnPetGalleryDelete3;
    @NonNull
    public final android.widget.EditText etPetGalleryContent;
    @NonNull
    public final android.widget.CheckedTextView ctvPetGalleryProhibit;
    @NonNull
    public final android.widget.ImageView ivPetGalleryRegistrationExclamationMark;
    @NonNull
    public final android.widget.Button btnPetGalleryRegistration;
    @NonNull
    public final android.widget.Button btnPetGalleryNo;
    private PetGalleryRegisterBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.ImageView ivPetGalleryPicture1, @NonNull android.widget.ImageView ivPetGalleryPicture2, @NonNull android.widget.ImageView ivPetGalleryPicture3, @NonNull android.widget.Button btnPetGalleryDelete1, @NonNull android.widget.Button btnPetGalleryDelete2, @NonNull android.widget.Button btnPetGalleryDelete3, @NonNull android.widget.EditText etPetGalleryContent, @NonNull android.widget.CheckedTextView ctvPetGalleryProhibit, @NonNull android.widget.ImageView ivPetGalleryRegistrationExclamationMark, @NonNull android.widget.Button btnPetGalleryRegistration, @NonNull android.widget.Button btnPetGalleryNo) {
        this.rootView = rootView;
        this.ivPetGalleryPicture1 = ivPetGalleryPicture1;
        this.ivPetGalleryPicture2 = ivPetGalleryPicture2;
        this.ivPetGalleryPicture3 = ivPetGalleryPicture3;
        this.btnPetGalleryDelete1 = btnPetGalleryDelete1;
        this.btnPetGalleryDelete2 = btnPetGalleryDelete2;
        this.btnPetGalleryDelete3 = btnPetGalleryDelete3;
        this.etPetGalleryContent = etPetGalleryContent;
        this.ctvPetGalleryProhibit = ctvPetGalleryProhibit;
        this.ivPetGalleryRegistrationExclamationMark = ivPetGalleryRegistrationExclamationMark;
        this.btnPetGalleryRegistration = btnPetGalleryRegistration;
        this.btnPetGalleryNo = btnPetGalleryNo;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PetGalleryRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetGalleryRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_gallery_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetGalleryRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPetGalleryPicture1;
            android.widget.ImageView ivPetGalleryPicture1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPetGalleryPicture1 == null) {
                break missingId;
            }
            id = R.id.ivPetGalleryPicture2;
            android.widget.ImageView ivPetGalleryPicture2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPetGalleryPicture2 == null) {
                break missingId;
            }
            id = R.id.ivPetGalleryPicture3;
            android.widget.ImageView ivPetGalleryPicture3 = ViewBindings.findChildViewById(rootView, id);
            if (ivPetGalleryPicture3 == null) {
                break missingId;
            }
            id = R.id.btnPetGalleryDelete1;
            android.widget.Button btnPetGalleryDelete1 = ViewBindings.findChildViewById(rootView, id);
            if (btnPetGalleryDelete1 == null) {
                break missingId;
            }
            id = R.id.btnPetGalleryDelete2;
            android.widget.Button btnPetGalleryDelete2 = ViewBindings.findChildViewById(rootView, id);
            if (btnPetGalleryDelete2 == null) {
                break missingId;
            }
            id = R.id.btnPetGalleryDelete3;
            android.widget.Button btnPetGalleryDelete3 = ViewBindings.findChildViewById(rootView, id);
            if (btnPetGalleryDelete3 == null) {
                break missingId;
            }
            id = R.id.etPetGalleryContent;
            android.widget.EditText etPetGalleryContent = ViewBindings.findChildViewById(rootView, id);
            if (etPetGalleryContent == null) {
                break missingId;
            }
            id = R.id.ctvPetGalleryProhibit;
            android.widget.CheckedTextView ctvPetGalleryProhibit = ViewBindings.findChildViewById(rootView, id);
            if (ctvPetGalleryProhibit == null) {
                break missingId;
            }
            id = R.id.ivPetGalleryRegistrationExclamationMark;
            android.widget.ImageView ivPetGalleryRegistrationExclamationMark = ViewBindings.findChildViewById(rootView, id);
            if (ivPetGalleryRegistrationExclamationMark == null) {
                break missingId;
            }
            id = R.id.btnPetGalleryRegistration;
            android.widget.Button btnPetGalleryRegistration = ViewBindings.findChildViewById(rootView, id);
            if (btnPetGalleryRegistration == null) {
                break missingId;
            }
            id = R.id.btnPetGalleryNo;
            android.widget.Button btnPetGalleryNo = ViewBindings.findChildViewById(rootView, id);
            if (btnPetGalleryNo == null) {
                break missingId;
            }
            return new PetGalleryRegisterBinding((android.widget.ScrollView) rootView, ivPetGalleryPicture1, ivPetGalleryPicture2, ivPetGalleryPicture3, btnPetGalleryDelete1, btnPetGalleryDelete2, btnPetGalleryDelete3, etPetGalleryContent, ctvPetGalleryProhibit, ivPetGalleryRegistrationExclamationMark, btnPetGalleryRegistration, btnPetGalleryNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
