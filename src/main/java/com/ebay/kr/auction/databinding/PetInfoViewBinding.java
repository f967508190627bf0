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
 * One pet row of the registration form.
 */
public final class PetInfoViewBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout llPetInfoTitle;
    @NonNull
    public final android.view.View vPetInfoTitleLine;
    @NonNull
    public final android.widget.RelativeLayout rlPetInfoImage;
    @NonNull
    public final android.widget.ImageView ivPetInfoPicture;
    @NonNull
    public final android.widget.EditText etPetInfoName;
    @NonNull
    public final android.widget.RadioGroup rgPetInfoType;
    @NonNull
    public final android.widget.RadioButton rbPetInfoDog;
    @NonNull
    public final android.widget.RadioButton rbPetInfoCat;
    @NonNull
    public final android.widget.EditText etPetInfoBreed;
    @NonNull
    public final android.widget.EditText etPetInfoBirth;
    @NonNull
    public final android.widget.RadioButton rbPetInfoRepresent;
    @NonNull
    public final android.widget.Button btnPetInfoDelete;
    private PetInfoViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout llPetInfoTitle, @NonNull android.view.View vPetInfoTitleLine, @NonNull android.widget.RelativeLayout rlPetInfoImage, @NonNull android.widget.ImageView ivPetInfoPicture, @NonNull android.widget.EditText etPetInfoName, @NonNull android.widget.RadioGroup rgPetInfoType, @NonNull android.widget.RadioButton rbPetInfoDog, @NonNull android.widget.RadioButton rbPetInfoCat, @NonNull android.widget.EditText etPetInfoBreed, @NonNull android.widget.EditText etPetInfoBirth, @NonNull android.widget.RadioButton rbPetInfoRepresent, @NonNull android.widget.Button btnPetInfoDelete) {
        this.rootView = rootView;
        this.llPetInfoTitle = llPetInfoTitle;
        this.vPetInfoTitleLine = vPetInfoTitleLine;
        this.rlPetInfoImage = rlPetInfoImage;
        this.ivPetInfoPicture = ivPetInfoPicture;
        this.etPetInfoName = etPetInfoName;
        this.rgPetInfoType = rgPetInfoType;
        this.rbPetInfoDog = rbPetInfoDog;
        this.rbPetInfoCat = rbPetInfoCat;
        this.etPetInfoBreed = etPetInfoBreed;
        this.etPetInfoBirth = etPetInfoBirth;
        this.rbPetInfoRepresent = rbPetInfoRepresent;
        this.btnPetInfoDelete = btnPetInfoDelete;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PetInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetInfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetInfoViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_pet_info_title;
            android.widget.LinearLayout llPetInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (llPetInfoTitle == null) {
                break missingId;
            }
            id = R.id.v_pet_info_title_line;
            android.view.View vPetInfoTitleLine = ViewBindings.findChildViewById(rootView, id);
            if (vPetInfoTitleLine == null) {
                break missingId;
            }
            id = R.id.rl_pet_info_image;
            android.widget.RelativeLayout rlPetInfoImage = ViewBindings.findChildViewById(rootView, id);
            if (rlPetInfoImage == null) {
                break missingId;
            }
            id = R.id.iv_pet_info_picture;
            android.widget.ImageView ivPetInfoPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPetInfoPicture == null) {
                break missingId;
            }
            id = R.id.et_pet_info_name;
            android.widget.EditText etPetInfoName = ViewBindings.findChildViewById(rootView, id);
            if (etPetInfoName == null) {
                break missingId;
            }
            id = R.id.rg_pet_info_type;
            android.widget.RadioGroup rgPetInfoType = ViewBindings.findChildViewById(rootView, id);
            if (rgPetInfoType == null) {
                break missingId;
            }
            id = R.id.rb_pet_info_dog;
            android.widget.RadioButton rbPetInfoDog = ViewBindings.findChildViewById(rootView, id);
            if (rbPetInfoDog == null) {
                break missingId;
            }
            id = R.id.rb_pet_info_cat;
            android.widget.RadioButton rbPetInfoCat = ViewBindings.findChildViewById(rootView, id);
            if (rbPetInfoCat == null) {
                break missingId;
            }
            id = R.id.et_pet_info_breed;
            android.widget.EditText etPetInfoBreed = ViewBindings.findChildViewById(rootView, id);
            if (etPetInfoBreed == null) {
                break missingId;
            }
            id = R.id.et_pet_info_birth;
            android.widget.EditText etPetInfoBirth = ViewBindings.findChildViewById(rootView, id);
            if (etPetInfoBirth == null) {
                break missingId;
            }
            id = R.id.rb_pet_info_represent;
            android.widget.RadioButton rbPetInfoRepresent = ViewBindings.findChildViewById(rootView, id);
            if (rbPetInfoRepresent == null) {
                break missingId;
            }
            id = R.id.btn_pet_info_delete;
            android.widget.Button btnPetInfoDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnPetInfoDelete == null) {
                break missingId;
            }
            return new PetInfoViewBinding((android.widget.LinearLayout) rootView, llPetInfoTitle, vPetInfoTitleLine, rlPetInfoImage, ivPetInfoPicture, etPetInfoName, rgPetInfoType, rbPetInfoDog, rbPetInfoCat, etPetInfoBreed, etPetInfoBirth, rbPetInfoRepresent, btnPetInfoDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
