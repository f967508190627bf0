package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.oneday.dialog.MartOnedayDetailFilterDialog;

/**
 * The mart one-day detail filter: the applied entries, the keyword and price fields with their
 * reset and apply buttons, and the promotion check. Its buttons click through the dialog's
 * listener (the layout's dialogInstance variable).
 */
public final class MartOnedayDetailFilterBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etKeywordInput;

    @NonNull
    public final ImageView etKeywordReset;

    @NonNull
    public final Button btnKeywordRegister;

    @NonNull
    public final EditText etMinPriceInput;

    @NonNull
    public final ImageView etMinPriceReset;

    @NonNull
    public final EditText etMaxPriceInput;

    @NonNull
    public final ImageView etMaxPriceReset;

    @NonNull
    public final Button btnPriceRegister;

    @NonNull
    public final LinearLayout llPromotionItem;

    @NonNull
    public final CheckedTextView ctvPromotionItem;

    @NonNull
    public final LinearLayout llAddQuerySection;

    @NonNull
    public final RelativeLayout rlKeywordLayout;

    @Nullable
    private MartOnedayDetailFilterDialog dialogInstance;

    private MartOnedayDetailFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeywordInput, @NonNull ImageView etKeywordReset, @NonNull Button btnKeywordRegister, @NonNull EditText etMinPriceInput, @NonNull ImageView etMinPriceReset, @NonNull EditText etMaxPriceInput, @NonNull ImageView etMaxPriceReset, @NonNull Button btnPriceRegister, @NonNull LinearLayout llPromotionItem, @NonNull CheckedTextView ctvPromotionItem, @NonNull LinearLayout llAddQuerySection, @NonNull RelativeLayout rlKeywordLayout) {
        this.rootView = rootView;
        this.etKeywordInput = etKeywordInput;
        this.etKeywordReset = etKeywordReset;
        this.btnKeywordRegister = btnKeywordRegister;
        this.etMinPriceInput = etMinPriceInput;
        this.etMinPriceReset = etMinPriceReset;
        this.etMaxPriceInput = etMaxPriceInput;
        this.etMaxPriceReset = etMaxPriceReset;
        this.btnPriceRegister = btnPriceRegister;
        this.llPromotionItem = llPromotionItem;
        this.ctvPromotionItem = ctvPromotionItem;
        this.llAddQuerySection = llAddQuerySection;
        this.rlKeywordLayout = rlKeywordLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @Nullable
    public MartOnedayDetailFilterDialog getDialogInstance() {
        return dialogInstance;
    }

    public void setDialogInstance(@Nullable MartOnedayDetailFilterDialog dialogInstance) {
        this.dialogInstance = dialogInstance;
        View.OnClickListener listener = dialogInstance == null ? null : dialogInstance.getOnClickListener();
        for (View v : new View[]{etKeywordReset, btnKeywordRegister, etMinPriceReset, etMaxPriceReset, btnPriceRegister, llPromotionItem, ctvPromotionItem}) {
            v.setOnClickListener(listener);
        }
    }

    @NonNull
    public static MartOnedayDetailFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MartOnedayDetailFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.mart_oneday_detail_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MartOnedayDetailFilterBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_keyword_input;
            EditText etKeywordInput = ViewBindings.findChildViewById(rootView, id);
            if (etKeywordInput == null) {
                break missingId;
            }
            id = R.id.et_keyword_reset;
            ImageView etKeywordReset = ViewBindings.findChildViewById(rootView, id);
            if (etKeywordReset == null) {
                break missingId;
            }
            id = R.id.btn_keyword_register;
            Button btnKeywordRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnKeywordRegister == null) {
                break missingId;
            }
            id = R.id.et_min_price_input;
            EditText etMinPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (etMinPriceInput == null) {
                break missingId;
            }
            id = R.id.et_min_price_reset;
            ImageView etMinPriceReset = ViewBindings.findChildViewById(rootView, id);
            if (etMinPriceReset == null) {
                break missingId;
            }
            id = R.id.et_max_price_input;
            EditText etMaxPriceInput = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPriceInput == null) {
                break missingId;
            }
            id = R.id.et_max_price_reset;
            ImageView etMaxPriceReset = ViewBindings.findChildViewById(rootView, id);
            if (etMaxPriceReset == null) {
                break missingId;
            }
            id = R.id.btn_price_register;
            Button btnPriceRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnPriceRegister == null) {
                break missingId;
            }
            id = R.id.ll_promotion_item;
            LinearLayout llPromotionItem = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionItem == null) {
                break missingId;
            }
            id = R.id.ctv_promotion_item;
            CheckedTextView ctvPromotionItem = ViewBindings.findChildViewById(rootView, id);
            if (ctvPromotionItem == null) {
                break missingId;
            }
            id = R.id.ll_add_query_section;
            LinearLayout llAddQuerySection = ViewBindings.findChildViewById(rootView, id);
            if (llAddQuerySection == null) {
                break missingId;
            }
            id = R.id.rl_keyword_layout;
            RelativeLayout rlKeywordLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlKeywordLayout == null) {
                break missingId;
            }
            return new MartOnedayDetailFilterBinding((LinearLayout) rootView, etKeywordInput, etKeywordReset, btnKeywordRegister, etMinPriceInput, etMinPriceReset, etMaxPriceInput, etMaxPriceReset, btnPriceRegister, llPromotionItem, ctvPromotionItem, llAddQuerySection, rlKeywordLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
