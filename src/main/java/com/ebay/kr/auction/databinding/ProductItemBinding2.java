/*
 * Fills a coupon guide banner from a GuideNudge object: an icon image, a background in the theme
 * color, an arrow mark tinted by the arrow color, description text and price text. setData and
 * setModule store their value, set a dirty bit and request a rebind. Later, executeBindings takes
 * and clears the flags under a lock and updates only the parts those flags cover. The data bit and
 * the full-rebind bit both refresh the content views, while only the full-rebind bit sets the
 * container's click listener and selector. Clicks come back through onSourceClick, which hands the
 * clicked view to the current TrackingViewHolder.
 */
package com.ebay.kr.auction.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import java.util.List;

import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.main.common.TrackingViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ebay.kr.mage.ui.common.DisplayText;
import com.ebay.kr.mage.ui.common.DisplayTextKtKt;
import uiutil.ColorParser;
import app.vip.CouponInfo;

public class ProductItemBinding2 extends PriceInfoBinding implements ViewClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The container, background and color mark are held here because the superclass does not
     * expose them; the other three mapped views belong to PriceInfoBinding.
     */
    @NonNull
    private final ConstraintLayout containerLayout;
    @NonNull
    private final AppCompatImageView ivBackground;
    @NonNull
    private final AppCompatImageView ivColorMark;
    // bit 1: module, bit 2: data, bit 4: full rebind
    private long mDirtyFlags;
    /**
     * Created once in the constructor and reused; it is attached to the container only when the
     * full-rebind bit is set.
     */
    @Nullable
    private final View.OnClickListener mClickCallback;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CouponInfo.CouponBannerInfo.GuideNudge data = this.mData;
        // 6 covers the data bit (2) and the full-rebind bit (4). For example, after setData the
        // flags are 2, and 6 & 2 = 2, so the views refresh. After only setModule the flags are 1,
        // and 6 & 1 = 0, so no content view changes.
        long dataFlags = 6L & dirtyFlags;
        List<DisplayText> priceTexts = null;
        int themeColorValue;
        String couponIconUrl;
        String arrowColor;
        SpannableStringBuilder priceBuilder;
        SpannableStringBuilder descriptionBuilder;
        if (dataFlags != 0L) {
            List<DisplayText> descriptions;
            String themeColor;
            // Null data still runs the update: every source value becomes null and is passed on,
            // so the views are reset rather than left showing old content.
            if (data != null) {
                priceTexts = data.getPriceTexts();
                descriptions = data.getDescriptions();
                couponIconUrl = data.getIconUrl();
                arrowColor = data.getArrowColor();
                themeColor = data.getThemeColor();
            } else {
                themeColor = null;
                descriptions = null;
                couponIconUrl = null;
                arrowColor = null;
            }
            // Prices are joined with an empty separator and descriptions with a single space; the
            // two calls also differ in their fourth flag.
            priceBuilder = DisplayTextKtKt.toSpannableStringBuilder(priceTexts, getRoot().getContext(), false, false, "");
            descriptionBuilder = DisplayTextKtKt.toSpannableStringBuilder(descriptions, getRoot().getContext(), false, true, " ");
            // The theme color is parsed even when null, and the parser's default takes over in
            // that case.
            themeColorValue = ColorParser.INSTANCE.parseHexColorOrDefault(themeColor);
        } else {
            // These values are placeholders only; the block that writes the views checks the same
            // dataFlags, so it never reads them.
            themeColorValue = 0;
            couponIconUrl = null;
            priceBuilder = null;
            descriptionBuilder = null;
            arrowColor = null;
        }
        if (dataFlags != 0L) {
            // Loads the icon from the URL; every other argument is a fixed constant for this view.
            BindingAdapters.setSrcImage(ivIcon, couponIconUrl, false, 0, null, false, false, null, false, false, 0, null);
            // The parsed int color becomes a ColorDrawable-style background, so the default color
            // from the parser applies when the theme color is absent.
            ViewBindingAdapter.setBackground(ivBackground, Converters.convertColorToDrawable(themeColorValue));
            // A null arrow color clears the color filter the view already had.
            if (arrowColor != null) {
                ivColorMark.setColorFilter(ColorParser.INSTANCE.parseHexColorOrDefault(arrowColor));
            } else {
                ivColorMark.clearColorFilter();
            }
            TextViewBindingAdapter.setText(tvDescription, descriptionBuilder);
            TextViewBindingAdapter.setText(tvPrice, priceBuilder);
        }
        // Bit 4 is set only by invalidateAll, which the constructor calls, so the listener and
        // selector are installed on the first bind and again after any later invalidateAll, not on
        // setData.
        if ((dirtyFlags & 4L) != 0L) {
            containerLayout.setOnClickListener(mClickCallback);
            BindingAdapters.setSelector(containerLayout, true, false, false);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // XOR with 0 changes nothing; any non-zero flag means a bind is pending.
            if (((this.mDirtyFlags ^ 0) != 0 ? 1 : 0) == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setModule(@Nullable TrackingViewHolder module) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mModule = module;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 63 is the same id that setVariable routes to setModule, so observers and setVariable
        // agree on which variable changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public final void setData(@Nullable CouponInfo.CouponBannerInfo.GuideNudge data) {
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 24 matches the id that setVariable routes to setData.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Only ids 63 and 24 are recognized; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (63 == variableId) {
            setModule((TrackingViewHolder) value);
        } else if (24 == variableId) {
            setData((CouponInfo.CouponBannerInfo.GuideNudge) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onSourceClick(int sourceId, View view) {
        // The module is read at click time, so a module set after binding still receives clicks;
        // with no module set the click is ignored, and sourceId is not used.
        TrackingViewHolder module = this.mModule;
        if (module != null) {
            module.onBindView(view);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flags are replaced with 4 rather than OR-ed, so pending bits 1 and 2 are
            // dropped. The data views still refresh because 6 & 4 is non-zero.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public ProductItemBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the slot count: 0 is the container, 1 the background, 5 the color mark, and 2, 3
        // and 4 go to the PriceInfoBinding constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ProductItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (AppCompatImageView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2]);
        // The -1 is immediately replaced by invalidateAll, so the first bind runs with flags equal
        // to 4.
        this.mDirtyFlags = -1;
        // Clearing each mapped view's tag removes the markers that mapBindings used to find it.
        this.ivIcon.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.ivBackground = (AppCompatImageView) bindings[1];
        this.ivBackground.setTag(null);
        this.ivColorMark = (AppCompatImageView) bindings[5];
        this.ivColorMark.setTag(null);
        this.tvDescription.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(view);
        // Passes this binding as the callback with source id 1; onSourceClick then receives that
        // id together with the clicked view.
        this.mClickCallback = new ViewClickListener(this, 1);
        invalidateAll();
    }
}
