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
 * The pet registration form: the pet rows, the add button, the service agreement and the save and cancel buttons.
 */
public final class PetInfoRegisterBinding implements ViewBinding {
    @NonNull
    private final android.widget.ScrollView rootView;
    @NonNull
    public final android.widget.LinearLayout llPetInfoView;
    @NonNull
    public final android.widget.TextView tvPetInfoInsert;
    @NonNull
    public final android.widget.TextView tvPetInfoServiceUseMessage;
    @NonNull
    public final android.widget.RadioGroup rgPetInfoService;
    @NonNull
    public final android.widget.RadioButton rbPetInfoServiceConcurrence;
    @NonNull
    public final android.widget.RadioButton rbPetInfoServiceNonconcurrence;
    @NonNull
    public final android.widget.Button btnPetInfoNo;
    @NonNull
    public final android.widget.Button btnPetInfoYes;
    private PetInfoRegisterBinding(@NonNull android.widget.ScrollView rootView, @NonNull android.widget.LinearLayout llPetInfoView, @NonNull android.widget.TextView tvPetInfoInsert, @NonNull android.widget.TextView tvPetInfoServiceUseMessage, @NonNull android.widget.RadioGroup rgPetInfoService, @NonNull android.widget.RadioButton rbPetInfoServiceConcurrence, @NonNull android.widget.RadioButton rbPetInfoServiceNonconcurrence, @NonNull android.widget.Button btnPetInfoNo, @NonNull android.widget.Button btnPetInfoYes) {
        this.rootView = rootView;
        this.llPetInfoView = llPetInfoView;
        this.tvPetInfoInsert = tvPetInfoInsert;
        this.tvPetInfoServiceUseMessage = tvPetInfoServiceUseMessage;
        this.rgPetInfoService = rgPetInfoService;
        this.rbPetInfoServiceConcurrence = rbPetInfoServiceConcurrence;
        this.rbPetInfoServiceNonconcurrence = rbPetInfoServiceNonconcurrence;
        this.btnPetInfoNo = btnPetInfoNo;
        this.btnPetInfoYes = btnPetInfoYes;
    }

    @Override
    @NonNull
    public android.widget.ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static PetInfoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PetInfoRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pet_info_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PetInfoRegisterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ll_pet_info_view;
            android.widget.LinearLayout llPetInfoView = ViewBindings.findChildViewById(rootView, id);
            if (llPetInfoView == null) {
                break missingId;
            }
            id = R.id.tv_pet_info_insert;
            android.widget.TextView tvPetInfoInsert = ViewBindings.findChildViewById(rootView, id);
            if (tvPetInfoInsert == null) {
                break missingId;
            }
            id = R.id.tv_pet_info_service_use_message;
            android.widget.TextView tvPetInfoServiceUseMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvPetInfoServiceUseMessage == null) {
                break missingId;
            }
            id = R.id.rg_pet_info_service;
            android.widget.RadioGroup rgPetInfoService = ViewBindings.findChildViewById(rootView, id);
            if (rgPetInfoService == null) {
                break missingId;
            }
            id = R.id.rb_pet_info_service_concurrence;
            android.widget.RadioButton rbPetInfoServiceConcurrence = ViewBindings.findChildViewById(rootView, id);
            if (rbPetInfoServiceConcurrence == null) {
                break missingId;
            }
            id = R.id.rb_pet_info_service_nonconcurrence;
            android.widget.RadioButton rbPetInfoServiceNonconcurrence = ViewBindings.findChildViewById(rootView, id);
            if (rbPetInfoServiceNonconcurrence == null) {
                break missingId;
            }
            id = R.id.btn_pet_info_no;
            android.widget.Button btnPetInfoNo = ViewBindings.findChildViewById(rootView, id);
            if (btnPetInfoNo == null) {
                break missingId;
            }
            id = R.id.btn_pet_info_yes;
            android.widget.Button btnPetInfoYes = ViewBindings.findChildViewById(rootView, id);
            if (btnPetInfoYes == null) {
                break missingId;
            }
            return new PetInfoRegisterBinding((android.widget.ScrollView) rootView, llPetInfoView, tvPetInfoInsert, tvPetInfoServiceUseMessage, rgPetInfoService, rbPetInfoServiceConcurrence, rbPetInfoServiceNonconcurrence, btnPetInfoNo, btnPetInfoYes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
