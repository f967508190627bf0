/*
 * Binds one ButtonViewData onto the gds_button views: background by button type and size, icon
 * tint and images, padding, text color and size, and the title text. Four LiveData values (title,
 * tint, left icon, right icon) each own a registration slot and a dirty bit, and setData and
 * invalidateAll set two more bits. Change callbacks and setters only set bits and request a
 * rebind. executeBindings later reads and clears the bits under the lock and updates just the
 * views whose inputs changed.
 */
package com.ralmelix.gds.databinding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.ebay.kr.mage.common.binding.BindingAdapters;
import com.ralmelix.gds.BR;
import com.ralmelix.gds.R;

import viewdata.ButtonViewData;

import kotlin.NoWhenBranchMatchedException;

public class GdsButtonBindingImpl extends GdsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mboundView1;
    /**
     * Dirty bits: 1 title, 2 tint, 4 left icon and 8 right icon (LiveData slots 0 to 3), 16 a new
     * data object, 32 full invalidation. Reads and writes are synchronized on this binding.
     */
    private long mDirtyFlags;

    public GdsButtonBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The layout has five tagged views; mapBindings returns them in index order, which the
        // private constructor unpacks.
        this(view, dataBindingComponent, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private GdsButtonBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] bindings) {
        // Index 0 is the root, 2 the left icon, 4 the right icon and 3 the title; index 1 is the
        // inner layout kept here as mboundView1.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[3]);
        // Starting with every bit set marks everything as pending; invalidateAll below then
        // replaces this value with 32.
        this.mDirtyFlags = -1;
        this.clRoot.setTag(null);
        this.ivLeftIcon.setTag(null);
        this.ivRightIcon.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Reached through onFieldChange for slot 0, the title LiveData; only the BR._all id marks the
     * title dirty and counts as handled.
     */
    public final boolean onLiveDataChange0(int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onLiveDataChange1(int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onLiveDataChange2(int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ButtonViewData data = this.mData;
        boolean isVisible;
        String str;
        int paddingHorizontal;
        Integer tintColor;
        boolean tintUnset;
        int leftIconRes;
        boolean leftIconVisible;
        int rightIconRes;
        boolean rightIconVisible;
        int paddingVertical;
        int textSize;
        int colorRes;
        // 63 covers all six input bits; with none of them set, every value keeps its default and
        // none of the view blocks below run.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 1|16|32, so the title is read again when its LiveData changed, when the data
            // object was replaced, or when everything was invalidated.
            long titleDirty = dirtyFlags & 49;
            if (titleDirty != 0) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getTitle();
                    isVisible = data.isTextVisible();
                } else {
                    isVisible = false;
                    liveData = null;
                }
                // Registering slot 0 with the current LiveData, or with null, moves observation to
                // the new object, so its later changes arrive as onFieldChange(0, ...).
                updateLiveDataRegistration(0, liveData);
                if (titleDirty != 0) {
                    dirtyFlags |= isVisible ? 512 : 256;
                }
                if (liveData != null) {
                    str = (String) liveData.getValue();
                } else {
                    str = null;
                }
            } else {
                isVisible = false;
                str = null;
            }
            // 48 is 16|32, so these plain fields are read only when the data object itself changes
            // or on full invalidation, never on a LiveData change.
            if ((dirtyFlags & 48) != 0 && data != null) {
                paddingHorizontal = data.getPaddingHorizontal();
                paddingVertical = data.getPaddingVertical();
                colorRes = data.getColorRes();
                textSize = data.getTextSize();
            } else {
                paddingHorizontal = 0;
                paddingVertical = 0;
                colorRes = 0;
                textSize = 0;
            }
            // 50 is 2|16|32, the mask for the tint LiveData in slot 1.
            long tintDirty = dirtyFlags & 50;
            if (tintDirty != 0) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getTintColor();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    tintColor = (Integer) liveData.getValue();
                } else {
                    tintColor = null;
                }
                // safeUnbox turns null into 0, so a missing value and a value of 0 both count as
                // no tint.
                tintUnset = safeUnbox(tintColor) == 0;
                if (tintDirty != 0) {
                    dirtyFlags |= tintUnset ? 128 : 64;
                }
            } else {
                tintColor = null;
                tintUnset = false;
            }
            // 52 is 4|16|32. A left icon value of 0 or null hides the icon; for example, 0 gives
            // leftIconVisible false.
            if ((dirtyFlags & 52) != 0) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getLeftIconRes();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(2, liveData);
                leftIconRes = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                leftIconVisible = leftIconRes != 0;
            } else {
                leftIconRes = 0;
                leftIconVisible = false;
            }
            // 56 is 8|16|32, the mask for the right icon in slot 3, which is handled the same way
            // as the left icon.
            if ((dirtyFlags & 56) != 0) {
                LiveData liveData;
                if (data != null) {
                    liveData = data.getRightIconRes();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(3, liveData);
                rightIconRes = safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
                rightIconVisible = rightIconRes != 0;
            } else {
                rightIconRes = 0;
                rightIconVisible = false;
            }
        } else {
            str = null;
            tintColor = null;
            rightIconRes = 0;
            paddingHorizontal = 0;
            rightIconVisible = false;
            leftIconRes = 0;
            leftIconVisible = false;
            isVisible = false;
            tintUnset = false;
            paddingVertical = 0;
            colorRes = 0;
            textSize = 0;
        }
        long tintFlag = 50 & dirtyFlags;
        // A tint is applied only when its bits are set and the value is nonzero; for example, a
        // LiveData holding 0 leaves tintColor null and the background untouched.
        if (tintFlag == 0 || tintUnset) {
            tintColor = null;
        }
        long titleFlag = dirtyFlags & 49;
        // The span text is only applied while the title is visible
        String spanText = titleFlag != 0 ? (isVisible ? str : null) : null;
        // The background is chosen before the tint block below, so a tint applied in the same pass
        // lands on the new background.
        if ((48 & dirtyFlags) != 0) {
            View clRoot = this.clRoot;
            if (data != null) {
                ButtonViewData.ButtonType type = data.getType();
                // A type outside the listed cases, or a size outside the listed sizes, throws
                // NoWhenBranchMatchedException; the text types keep their current background.
                switch (type) {
                    case BASIC_PRIMARY:
                    case BASIC_CTA:
                    case BASIC_CUSTOM:
                    case BASIC_SECONDARY: {
                        ButtonViewData.ButtonSize size = data.getSize();
                        switch (size) {
                            case XLARGE:
                            case LARGE:
                                clRoot.setBackgroundResource(data.getType().getDrawableId());
                                break;
                            case MEDIUM:
                            case SMALL:
                            case TINY: {
                                // The smaller sizes load the type's drawable and, if it is a
                                // GradientDrawable, mutate it before changing the corner radius,
                                // so the change does not reach other drawables loaded from the
                                // same resource. Any other drawable type leaves the background
                                // unchanged.
                                Drawable background = ContextCompat.getDrawable(clRoot.getContext(),
                                        data.getType().getDrawableId());
                                GradientDrawable gradient = background instanceof GradientDrawable
                                        ? (GradientDrawable) background : null;
                                if (gradient != null) {
                                    gradient.mutate();
                                    gradient.setCornerRadius(clRoot.getContext().getResources()
                                            .getDimension(R.dimen.button_small_radius));
                                    clRoot.setBackground(gradient);
                                }
                                break;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        break;
                    }
                    case ACTION:
                    case ACTION_REFRESH:
                    case ACTION_EXPAND:
                        clRoot.setBackgroundResource(data.getType().getDrawableId());
                        break;
                    case TEXT_RIGHT:
                    case TEXT_UNDERLINE:
                    case TEXT_DOWN:
                    case SYSTEM_FONT_TEXT_RIGHT:
                    case SYSTEM_FONT_TEXT_UNDERLINE:
                    case SYSTEM_FONT_TEXT_DOWN:
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            ImageView ivLeftIcon = this.ivLeftIcon;
            BindingAdapters bindAd = BindingAdapters.INSTANCE;
            // A colorRes of 0 gives color filter 0 on both icons; otherwise the resolved color
            // goes to both icons and also to the title text.
            int iconColor = colorRes != 0 ? ContextCompat.getColor(ivLeftIcon.getContext(), colorRes) : 0;
            ivLeftIcon.setColorFilter(iconColor);
            this.ivRightIcon.setColorFilter(iconColor);
            ConstraintLayout discount_bound_layout = this.mboundView1;
            float f = (float) paddingHorizontal;
            float f2 = (float) paddingVertical;
            // The horizontal padding value is passed twice and then the vertical value twice, all
            // to the inner layout.
            BindingAdapters.setCustomMargin(discount_bound_layout, f, f, f2, f2);
            AppCompatTextView appCompatTextView = this.tvTitle;
            if (colorRes != 0) {
                appCompatTextView.setTextColor(ContextCompat.getColor(appCompatTextView.getContext(), colorRes));
            }
            // With no data, textSize is 0. The size is set in dip units, and any exception from
            // setTextSize is printed while binding carries on.
            try {
                this.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, (float) textSize);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tintFlag != 0) {
            View clRoot = this.clRoot;
            BindingAdapters bindAd = BindingAdapters.INSTANCE;
            if (tintColor != null) {
                Drawable background = clRoot.getBackground();
                if (background != null) {
                    // The background is wrapped with DrawableCompat before setTint; a root with no
                    // background gets no tint.
                    DrawableCompat.setTint(DrawableCompat.wrap(background), tintColor);
                }
            }
        }
        // The selector is applied only on full invalidation (bit 32), not when the data object or
        // a LiveData changes.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setSelector(this.clRoot, true, false, true);
        }
        if ((52 & dirtyFlags) != 0) {
            BindingAdapters.setVisible(this.ivLeftIcon, leftIconVisible);
            AppCompatImageView appCompatImageView2 = this.ivLeftIcon;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setImageResource(leftIconRes);
            }
        }
        if ((dirtyFlags & 56) != 0) {
            BindingAdapters.setVisible(this.ivRightIcon, rightIconVisible);
            AppCompatImageView appCompatImageView3 = this.ivRightIcon;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setImageResource(rightIconRes);
            }
        }
        if (titleFlag != 0) {
            // The plain text is set first; setTextSpan then receives the span text, which is null
            // while the title is hidden.
            TextViewBindingAdapter.setText(this.tvTitle, str);
            BindingAdapters.setTextSpan(this.tvTitle, null, null, spanText, null, null, null, 0);
        }
    }

    /**
     * Marks bit 16, so executeBindings re-reads every field of the new object and moves all four
     * LiveData registrations to it.
     */
    @Override
    public void setData(@Nullable ButtonViewData gdsViewData) {
        this.mData = gdsViewData;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Replaces the flags with bit 32, which every mask in executeBindings includes, so the next
     * pass rebinds all views and also applies the selector.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * i is the registration slot, 0 to 3, and i2 the property id. Slot 3 is handled inline with
     * bit 8, and any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        boolean i2_onLiveDataChange2;
        if (i == 0) {
            i2_onLiveDataChange2 = onLiveDataChange0(i2);
        } else if (i == 1) {
            i2_onLiveDataChange2 = onLiveDataChange1(i2);
        } else if (i == 2) {
            i2_onLiveDataChange2 = onLiveDataChange2(i2);
        } else if (i != 3) {
            return false;
        } else {
            if (i2 == BR._all) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        return i2_onLiveDataChange2;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only BR.data is accepted; any other id returns false. A value that is not a ButtonViewData
        // throws ClassCastException.
        if (BR.data != i) {
            return false;
        }
        setData((ButtonViewData) obj);
        return true;
    }
}
