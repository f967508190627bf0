/*
 * Binds one coupon banner to a coupon row. setData and setModule store their value, raise a dirty
 * bit and ask for a rebind; executeBindings later takes and clears the bits under the lock and
 * redraws the views from the stored banner. The banner's texts, theme colour and all-downloaded
 * flag decide the icon drawable, the tints of the two background pieces, both labels with their
 * colours, and the click layer's spoken description. The one click listener made in the
 * constructor forwards taps to whatever tracking holder is current at that moment, so changing the
 * holder needs no redraw.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

import uiutil.ColorParser;
import app.vip.CouponInfo;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.main.common.TrackingViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.DisplayTextKtKt;

/**
 * Extends the row binding that owns the view fields and the mData and mModule variables, and acts
 * as the click callback that mCallback29 calls back into.
 */
public class CouponItemBinding3 extends CouponItemBinding2 implements ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    /**
     * Bit set of pending changes: 1 for the module, 2 for the data and 4 for a full rebind. It
     * starts at -1, but the constructor's invalidateAll replaces it with 4 before any binding
     * runs.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * The one listener for the click layer. Id 1 comes back as sourceId, which onSourceClick does
     * not check.
     */
    @Nullable
    private final View.OnClickListener mCallback29;


    static {
        // Slot 7 is the last of the 8 slots that mapBindings fills, so the array size passed below
        // must stay one larger than this index.
        VIEWS_WITH_IDS.put(2131297096, 7);
    }

    public CouponItemBinding3(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree once and returns the 8 views by slot, with slot 0
        // being the root layout.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, INCLUDES, VIEWS_WITH_IDS));
    }

    // Views are mapped once and then handed to the superclass
    private CouponItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[7], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[5], (View) bindings[6]);
        // The tags only served to locate views for mapBindings, so they are cleared here;
        // setRootTag then records this binding on the root view.
        this.ivCouponIcon.setTag(null);
        this.ivCouponLeft.setTag(null);
        this.ivCouponRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCouponLeft.setTag(null);
        this.tvCouponRight.setTag(null);
        this.vClickLayer.setTag(null);
        setRootTag(view);
        // Created after the views are assigned, but attached to vClickLayer only in
        // executeBindings, during the full-rebind pass.
        this.mCallback29 = new ViewClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings draws every view and installs
        // the click listener.
        invalidateAll();
    }

    // The banner's colour code; one that is missing or does not parse is black.
    private static int parseColor(@Nullable String colorCode) {
        Integer color = ColorParser.INSTANCE.parseHexColorOrNull(colorCode);
        return color != null ? color : android.graphics.Color.BLACK;
    }

    @Override
    public final void onSourceClick(int sourceId, View view) {
        // Reads the holder at tap time. With no holder set the tap is dropped, and sourceId goes
        // unchecked because this binding has only one callback.
        TrackingViewHolder trackingViewHolder = this.mModule;
        if (trackingViewHolder != null) {
            trackingViewHolder.onBindView(view);
        }
    }

    @Override
    public final void setData(@Nullable CouponInfo.CouponBannerInfo.CouponBanner data) {
        // The field is written outside the lock; only the dirty bits are guarded. Property id 24
        // is the same id that setVariable maps to this setter.
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void setModule(@Nullable TrackingViewHolder module) {
        // Raises only bit 1, which executeBindings never tests, so a module change redraws
        // nothing; the click path reads the new holder directly.
        this.mModule = module;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the bits together means a setter that runs during this pass
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo.CouponBannerInfo.CouponBanner data = this.mData;
        // bit 2: data changed, bit 4: full rebind
        long dataDirty = dirtyFlags & 6L;
        String colorCode;
        SpannableStringBuilder rightText;
        SpannableStringBuilder leftText;
        boolean inverted;
        int color;
        Drawable drawable;
        String contentDescription;
        if (dataDirty != 0L) {
            List<DisplayText> rightTexts;
            List<DisplayText> leftTexts;
            Boolean invertedValue;
            // A null banner binds as empty: no theme colour, no texts, and not inverted.
            if (data != null) {
                rightTexts = data.getButtonTexts();
                leftTexts = data.getTexts();
                invertedValue = data.isAllCouponDownloaded();
                colorCode = data.getThemeColor();
            } else {
                colorCode = null;
                rightTexts = null;
                leftTexts = null;
                invertedValue = null;
            }
            rightText = DisplayTextKtKt.toSpannableStringBuilder(rightTexts, getRoot().getContext(), false, true, " ");
            leftText = DisplayTextKtKt.toSpannableStringBuilder(leftTexts, getRoot().getContext(), false, true, " ");
            // safeUnbox turns a missing flag into false, so an unknown download state gets the
            // normal style.
            inverted = ViewDataBinding.safeUnbox(invertedValue);
            ColorParser.INSTANCE.getClass();
            // Example: a theme colour that is null or fails to parse gives black for both
            // background tints.
            color = parseColor(colorCode);
            if (dataDirty != 0L) {
                dirtyFlags |= inverted ? 336L : 168L;
            }
            String rightString = rightText.toString();
            String leftString = leftText.toString();
            // An all-downloaded banner gets the first drawable; any other banner gets the second.
            drawable = AppCompatResources.getDrawable(this.ivCouponIcon.getContext(), inverted ? 2131231240 : 2131231267);
            // Example: left texts that join to "10% off" and right texts that join to "Download"
            // give the click layer the description "10% off Download".
            contentDescription = leftString + " " + rightString;
        } else {
            // The banner has not changed. These defaults are never applied, because the view
            // updates below test the same bits.
            colorCode = null;
            contentDescription = null;
            drawable = null;
            rightText = null;
            leftText = null;
            inverted = false;
            color = 0;
        }
        long bindDirty = 6L & dirtyFlags;
        String rightIconColor;
        String iconColor;
        // Example with theme "#FF5500": a normal banner gets an #FF5500 right filter with a white
        // icon and white right text; an inverted banner gets a transparent right filter with the
        // icon and right text in #FF5500.
        if (bindDirty != 0L) {
            // the inverted style hides the right piece and tints the icon instead
            if (inverted) {
                rightIconColor = "#00FFFFFF";
            } else {
                rightIconColor = colorCode;
            }
            if (inverted) {
                iconColor = colorCode;
            } else {
                iconColor = "#FFFFFF";
            }
        } else {
            rightIconColor = null;
            iconColor = null;
        }
        if (bindDirty != 0L) {
            AppCompatImageView imageView = this.ivCouponIcon;
            BindingAdapters bindingAdapters = BindingAdapters.INSTANCE;
            if (imageView != null) {
                imageView.setImageDrawable(drawable);
            }
            ImageView imageView2 = this.ivCouponIcon;
            // A null color parses to black, so a reused view never keeps the previous banner's
            // tint.
            if (imageView2 != null) {
                ColorParser.INSTANCE.getClass();
                imageView2.setColorFilter(parseColor(iconColor));
            }
            // Both background pieces take the parsed theme colour as their tint, which is black
            // when the colour is missing.
            this.ivCouponLeft.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
            ImageView imageView6 = this.ivCouponRight;
            // Skipped when rightIconColor is null, which happens only for a normal banner with no
            // theme colour; the view then keeps its current filter.
            if (rightIconColor != null) {
                ColorParser.INSTANCE.getClass();
                imageView6.setColorFilter(parseColor(rightIconColor));
            }
            this.ivCouponRight.setBackgroundTintList(android.content.res.ColorStateList.valueOf(color));
            TextViewBindingAdapter.setText(this.tvCouponLeft, leftText);
            // The left label uses the theme colour, and the right label uses the icon colour
            // chosen above.
            BindingAdapters.setTextColorString(this.tvCouponLeft, colorCode, null);
            TextViewBindingAdapter.setText(this.tvCouponRight, rightText);
            BindingAdapters.setTextColorString(this.tvCouponRight, iconColor, null);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.vClickLayer.setContentDescription(contentDescription);
            }
        }
        // Only a full rebind attaches the listener and the selector, because neither depends on
        // the banner; data-only rebinds leave them in place.
        if ((dirtyFlags & 4L) != 0L) {
            this.vClickLayer.setOnClickListener(this.mCallback29);
            BindingAdapters.setSelector(this.vClickLayer, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including bit 1 from setModule, even though that bit redraws
            // nothing.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped; bit 4 alone makes
            // executeBindings redo everything they would have done.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and leaves both variables unchanged.
        if (63 == variableId) {
            setModule((TrackingViewHolder) variable);
        } else if (24 == variableId) {
            setData((CouponInfo.CouponBannerInfo.CouponBanner) variable);
        } else {
            return false;
        }
        return true;
    }
}
