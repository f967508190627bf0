/*
 * Holds typed references to the views of a calculator layout whose root is a ConstraintLayout. The
 * binding can be built by inflating that layout or by binding a view tree that is already
 * inflated. inflate creates the tree and passes it to bind. bind looks up seven child views by id
 * and constructs the binding only once every one is found. A missing view ends in an exception
 * that names its resource id, and the constructor only stores the views, so callers read the
 * public fields directly.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class CalculatorBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView calcAddPriceText;

    @NonNull
    public final ImageView calcMultiplyImage;

    @NonNull
    public final Button calcSubmitButton;

    @NonNull
    public final AppCompatTextView calcTitleText;

    @NonNull
    public final AppCompatTextView calcUnitLabelText;

    @NonNull
    public final AppCompatEditText calcValue1Edit;

    @NonNull
    public final AppCompatEditText calcValue2Text;

    public CalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView calcAddPriceText,
                              @NonNull ImageView calcMultiplyImage, @NonNull Button calcSubmitButton,
                              @NonNull AppCompatTextView calcTitleText, @NonNull AppCompatTextView calcUnitLabelText,
                              @NonNull AppCompatEditText calcValue1Edit, @NonNull AppCompatEditText calcValue2Text) {
        this.rootView = rootView;
        this.calcAddPriceText = calcAddPriceText;
        this.calcMultiplyImage = calcMultiplyImage;
        this.calcSubmitButton = calcSubmitButton;
        this.calcTitleText = calcTitleText;
        this.calcUnitLabelText = calcUnitLabelText;
        this.calcValue1Edit = calcValue1Edit;
        this.calcValue2Text = calcValue2Text;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false even when attaching is requested, so
        // the root gets layout params generated from parent without being added yet. It is added
        // explicitly just below.
        View root = inflater.inflate(R.layout.calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional addView, so a failed lookup throws with the view already
        // placed in the parent.
        return bind(root);
    }

    @NonNull
    public static CalculatorBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed, so the code after the block can name it. Reaching the return inside means all
        // seven lookups succeeded.
        missingId: {
            id = R.id.calcAddPriceText;
            AppCompatTextView calcAddPriceText = ViewBindings.findChildViewById(rootView, id);
            if (calcAddPriceText == null) {
                break missingId;
            }
            id = R.id.calcMultiplyImage;
            ImageView calcMultiplyImage = ViewBindings.findChildViewById(rootView, id);
            if (calcMultiplyImage == null) {
                break missingId;
            }
            id = R.id.calc_submit_button;
            Button calcSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (calcSubmitButton == null) {
                break missingId;
            }
            id = R.id.calcTitleText;
            AppCompatTextView calcTitleText = ViewBindings.findChildViewById(rootView, id);
            if (calcTitleText == null) {
                break missingId;
            }
            id = R.id.calcUnitLabelText;
            AppCompatTextView calcUnitLabelText = ViewBindings.findChildViewById(rootView, id);
            if (calcUnitLabelText == null) {
                break missingId;
            }
            id = R.id.calcValue1Edit;
            AppCompatEditText calcValue1Edit = ViewBindings.findChildViewById(rootView, id);
            if (calcValue1Edit == null) {
                break missingId;
            }
            id = R.id.calcValue2Text;
            AppCompatEditText calcValue2Text = ViewBindings.findChildViewById(rootView, id);
            if (calcValue2Text == null) {
                break missingId;
            }
            // The cast requires the passed root itself to be a ConstraintLayout; any other root
            // type fails here with ClassCastException.
            return new CalculatorBinding((ConstraintLayout) rootView, calcAddPriceText, calcMultiplyImage, calcSubmitButton, calcTitleText, calcUnitLabelText, calcValue1Edit, calcValue2Text);
        }
        // Reached only through a break. For example, if calcTitleText is absent, the first three
        // lookups succeed, the fourth breaks with id = R.id.calcTitleText, and getResourceName
        // turns that integer into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
