/*
 * Binds an action-button layout to ten nullable inputs and turns them into visibility, text,
 * colors, an icon drawable and a click listener on its views. The inputs are loading, icon text,
 * text color, disable, error, URL link, a button model, border color and two title strings. Each
 * setter stores its value on the parent binding's field, sets one dirty bit under the object lock,
 * notifies a property id and requests a rebind. executeBindings later snapshots and clears the
 * bits, derives extra bits from disable, error and URL link, and writes only to views whose masks
 * match. invalidateAll sets bit 0x800, which every mask includes, so a full pass rewrites every
 * bound view.
 */
package com.ebay.kr.auction.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.main.widget.ActionComponentButton2;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ActionButtonBinding3 extends ActionButtonBinding2 {
    /**
     * No included sub-layouts are mapped, so mapBindings only fills slots from tagged views and
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids that carry no binding tag to slots 9 and 10 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 loading, 0x4 icon text, 0x8 text color, 0x10 disable, 0x20 error, 0x40 URL link,
     * 0x80 button, 0x100 border color, 0x200 second title, 0x400 first title, 0x800 full
     * invalidation. Bits above 0x800 are only ever set on the local copy inside executeBindings.
     * The initial -1 is replaced by 0x800 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    /**
     * Created lazily on the first pass with a non-null button, then reused with only its target
     * rebound.
     */
    private ButtonClickListener mButtonClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 9 goes to the parent as its third view argument and slot 10 as its first.
        sViewsWithIds.put(2131296659, 9);
        sViewsWithIds.put(2131296586, 10);
    }

    public ActionButtonBinding3(@NonNull View view, @Nullable DataBindingComponent component) {
        // Walks the view tree into an 11-element array indexed by slot; the private constructor
        // casts each slot to its view type.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, ActionButtonBinding3.sIncludes, ActionButtonBinding3.sViewsWithIds));
    }

    // Receives the bindings mapped once by the public constructor.
    private ActionButtonBinding3(@Nullable DataBindingComponent component, @NonNull View view, final Object[] bindings) {
        super(component, view,
                (ConstraintLayout) bindings[10],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[9],
                (AppCompatImageView) bindings[6],
                (LottieAnimationView) bindings[8],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (View) bindings[5],
                (View) bindings[1]);
        // Data binding marks bound views with tags during inflation; the tags are cleared once the
        // views are mapped, and slot 0 is kept as the root layout.
        this.clContents.setTag((Object) null);
        this.ivBtn.setTag((Object) null);
        this.lvLoading.setTag((Object) null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag((Object) null);
        this.tvBtnText.setTag((Object) null);
        this.tvTitle1.setTag((Object) null);
        this.tvTitle2.setTag((Object) null);
        this.vDivider.setTag((Object) null);
        this.vSelector.setTag((Object) null);
        // Ties this binding to the root view so it can be found again from that view.
        this.setRootTag(view);
        // Marks everything dirty so the first executeBindings writes every view, even while all
        // inputs are still null.
        this.invalidateAll();
    }

    /**
     * Same shape for all ten setters: store the value, OR its own bit (0x100 here) under the lock,
     * notify the id that setVariable routes to this setter (6 here), and request a rebind. Border
     * color feeds only mask 0x930, the clContents border.
     */
    @Override
    public final void setBorderColor(@Nullable final String mBorderColor) {
        super.mBorderColor = mBorderColor;
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        super.notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public final void setBtnText(@Nullable final String mBtnText) {
        super.mBtnText = mBtnText;
        synchronized (this) {
            // Bit 0x400 reaches only mask 0xc00, which rewrites tvTitle1's text.
            this.mDirtyFlags |= 0x400L;
        }
        super.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void setBtnText2(@Nullable final String mBtnText2) {
        super.mBtnText2 = mBtnText2;
        synchronized (this) {
            // Bit 0x200 reaches mask 0xa00: tvTitle2's text and its visibility.
            this.mDirtyFlags |= 0x200L;
        }
        super.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void setButton(@Nullable final ActionComponentButton2 mButton) {
        super.mButton = mButton;
        synchronized (this) {
            // Bit 0x80 reaches mask 0x880, which swaps the click listener on vSelector.
            this.mDirtyFlags |= 0x80L;
        }
        super.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final void setDisable(@Nullable final Boolean mDisable) {
        super.mDisable = mDisable;
        synchronized (this) {
            // Disable sits in every color mask (0x978, 0x930, 0x838, 0x870, 0x830) and outranks
            // error and URL link.
            this.mDirtyFlags |= 0x10L;
        }
        super.notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public final void setError(@Nullable final Boolean mError) {
        super.mError = mError;
        synchronized (this) {
            // Error shares the color masks with disable but is only consulted for parts that are
            // not disabled.
            this.mDirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setIconText(@Nullable final String mIconText) {
        super.mIconText = mIconText;
        synchronized (this) {
            // Bit 0x4 reaches mask 0x804: tvBtnText's text and visibility.
            this.mDirtyFlags |= 0x4L;
        }
        super.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void setLoading(@Nullable final Boolean mLoading) {
        super.mLoading = mLoading;
        synchronized (this) {
            // Bit 0x1 reaches mask 0x801, which toggles ivBtn against lvLoading.
            this.mDirtyFlags |= 0x1L;
        }
        super.notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void setTextColor(@Nullable final String mTextColor) {
        super.mTextColor = mTextColor;
        synchronized (this) {
            // Text color reaches only mask 0x838, tvTitle1's color, and is overridden by disable
            // or error.
            this.mDirtyFlags |= 0x8L;
        }
        super.notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public final void setUrlLink(@Nullable final Boolean mUrlLink) {
        super.mUrlLink = mUrlLink;
        synchronized (this) {
            // URL link reaches mask 0x840 for vDivider and, through derived bits, the icon and
            // tvBtnText color.
            this.mDirtyFlags |= 0x40L;
        }
        super.notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // a fresh bit and requests another pass instead of having its change wiped.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean mIsBtnLoading = super.mLoading;
        String mIconText = super.mIconText;
        String mTextColor = super.mTextColor;
        Boolean mDisable = super.mDisable;
        Boolean mError = super.mError;
        Boolean mUrlLink = super.mUrlLink;
        ActionComponentButton2 mButton = super.mButton;
        String mBorderColor = super.mBorderColor;
        String mBtnText2 = super.mBtnText2;
        String mBtnText = super.mBtnText;
        boolean booleanValue4 = false;
        boolean booleanValue1 = false;
        boolean btnVisible = false;

        if ((mDirtyFlags & 0x801L) != 0x0L) {
            // safeUnbox turns null into false, so a null loading value shows ivBtn and hides
            // lvLoading.
            booleanValue1 = ViewDataBinding.safeUnbox(mIsBtnLoading);
            btnVisible = ViewDataBinding.safeUnbox(!booleanValue1);
        }
        final boolean hasIconTextChange = (mDirtyFlags & 0x804L) != 0x0L;
        boolean imageDrawableVisible = false;
        if (hasIconTextChange) {
            // isEmpty is true for both null and "", so either one hides tvBtnText.
            imageDrawableVisible = !TextUtils.isEmpty((CharSequence) mIconText);
        }
        // Disable is unboxed once and recorded as one bit of each true/false pair: 0x2000/0x1000,
        // 0x200000/0x100000, 0x80800000/0x40400000, 0x8000000/0x4000000. Only the false bits let
        // the error checks below run, which is how disable takes precedence.
        final boolean hasDisableChange = (mDirtyFlags & 0x978L) != 0x0L;
        boolean booleanValue2 = false;
        if (hasDisableChange) {
            booleanValue2 = ViewDataBinding.safeUnbox(mDisable);
            // Pair for the clContents border.
            if ((mDirtyFlags & 0x930L) != 0x0L) {
                if (booleanValue2) {
                    mDirtyFlags |= 0x2000L;
                } else {
                    mDirtyFlags |= 0x1000L;
                }
            }
            // Pair for tvTitle1's color.
            if ((mDirtyFlags & 0x838L) != 0x0L) {
                if (booleanValue2) {
                    mDirtyFlags |= 0x200000L;
                } else {
                    mDirtyFlags |= 0x100000L;
                }
            }
            // Sets two bits at once: 0x40000000 for the ivBtn drawable and 0x400000 for
            // tvBtnText's color.
            if ((mDirtyFlags & 0x870L) != 0x0L) {
                if (booleanValue2) {
                    mDirtyFlags |= 0x80800000L;
                } else {
                    mDirtyFlags |= 0x40400000L;
                }
            }
            // Pair for tvTitle2's color.
            if ((mDirtyFlags & 0x830L) != 0x0L) {
                if (booleanValue2) {
                    mDirtyFlags |= 0x8000000L;
                } else {
                    mDirtyFlags |= 0x4000000L;
                }
            }
        }
        final boolean hasUrlLinkChange = (mDirtyFlags & 0x840L) != 0x0L;
        boolean btnBottomBorderVisible = false;
        if (hasUrlLinkChange) {
            final boolean booleanValue3 = ViewDataBinding.safeUnbox(mUrlLink);
            if ((mDirtyFlags & 0x10000000L) != 0x0L) {
                if (booleanValue3) {
                    mDirtyFlags |= 0x200000000L;
                } else {
                    mDirtyFlags |= 0x100000000L;
                }
            }
            if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                if (booleanValue3) {
                    mDirtyFlags |= 0x800000000L;
                } else {
                    mDirtyFlags |= 0x400000000L;
                }
            }
            // vDivider shows only when URL link is false or null.
            btnBottomBorderVisible = ViewDataBinding.safeUnbox(!booleanValue3);
        }
        final ButtonClickListener buttonClickListener;
        // With a null button the listener stays null, and passing null below removes vSelector's
        // click handler.
        if ((mDirtyFlags & 0x880L) != 0x0L && mButton != null) {
            ButtonClickListener mButtonClickListener2 = this.mButtonClickListener;
            if (mButtonClickListener2 == null) {
                mButtonClickListener2 = new ButtonClickListener();
                this.mButtonClickListener = mButtonClickListener2;
            }
            buttonClickListener = mButtonClickListener2.bind(mButton);
        } else {
            buttonClickListener = null;
        }
        final boolean hasBtnText2Change = (mDirtyFlags & 0xa00L) != 0x0L;
        boolean imageDrawableVisible2 = false;
        if (hasBtnText2Change) {
            imageDrawableVisible2 = !TextUtils.isEmpty((CharSequence) mBtnText2);
        }
        String textColor3 = null;
        String textColor4 = null;
        String mBorderColor2 = null;
        Drawable imageDrawable3 = null;
        // 0x44501000 is the union of the five "not disabled" bits. Error is unboxed only when one
        // of them is set and recorded as pairs: 0x8000/0x4000, 0x20000/0x10000, 0x80000/0x40000,
        // 0x2000000/0x1000000, 0x20000000/0x10000000.
        if ((mDirtyFlags & 0x44501000L) != 0x0L) {
            booleanValue4 = ViewDataBinding.safeUnbox(mError);
            if ((mDirtyFlags & 0x100000L) != 0x0L) {
                if (booleanValue4) {
                    mDirtyFlags |= 0x8000L;
                } else {
                    mDirtyFlags |= 0x4000L;
                }
            }
            if ((mDirtyFlags & 0x1000L) != 0x0L) {
                if (booleanValue4) {
                    mDirtyFlags |= 0x20000L;
                } else {
                    mDirtyFlags |= 0x10000L;
                }
            }
            if ((mDirtyFlags & 0x4000000L) != 0x0L) {
                if (booleanValue4) {
                    mDirtyFlags |= 0x80000L;
                } else {
                    mDirtyFlags |= 0x40000L;
                }
            }
            if ((mDirtyFlags & 0x40000000L) != 0x0L) {
                if (booleanValue4) {
                    mDirtyFlags |= 0x2000000L;
                } else {
                    mDirtyFlags |= 0x1000000L;
                }
            }
            if ((mDirtyFlags & 0x400000L) != 0x0L) {
                if (booleanValue4) {
                    mDirtyFlags |= 0x20000000L;
                } else {
                    mDirtyFlags |= 0x10000000L;
                }
            }
            // For an enabled tvTitle2, error gives "#bdbdbd" and no error gives "#757575".
            if ((mDirtyFlags & 0x4000000L) != 0x0L) {
                if (booleanValue4) {
                    textColor3 = "#bdbdbd";
                }
                else {
                    textColor3 = "#757575";
                }
            }
        }
        // A disabled tvTitle2 gets "#bdbdbd". Example: disable=false and error=false keep
        // "#757575" from above.
        if ((mDirtyFlags & 0x830L) != 0x0L) {
            if (booleanValue2) {
                textColor3 = "#bdbdbd";
            }
        } else {
            textColor3 = null;
        }
        // 0x11000000 joins the "no error" bits for tvBtnText color (0x10000000) and the icon
        // (0x1000000). URL link then picks "#bdbdbd" or "#2c2c2c" and one of two drawable
        // resources.
        if ((mDirtyFlags & 0x11000000L) != 0x0L) {
            final boolean booleanValue5 = ViewDataBinding.safeUnbox(mUrlLink);
            if ((mDirtyFlags & 0x10000000L) != 0x0L) {
                if (booleanValue5) {
                    mDirtyFlags |= 0x200000000L;
                } else {
                    mDirtyFlags |= 0x100000000L;
                }
            }
            if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                if (booleanValue5) {
                    mDirtyFlags |= 0x800000000L;
                } else {
                    mDirtyFlags |= 0x400000000L;
                }
            }
            if ((mDirtyFlags & 0x10000000L) != 0x0L) {
                if (booleanValue5) {
                    textColor4 = "#bdbdbd";
                }
                else {
                    textColor4 = "#2c2c2c";
                }
            }
            if ((mDirtyFlags & 0x1000000L) != 0x0L) {
                if (booleanValue5) {
                    imageDrawable3 = AppCompatResources.getDrawable(this.ivBtn.getContext(), 2131231475);
                }
                else {
                    imageDrawable3 = AppCompatResources.getDrawable(this.ivBtn.getContext(), 2131231494);
                }
            }
        }
        // When enabled and in error, the caller's text color gives way to "#bdbdbd". Without the
        // enabled bit the value is cleared here and rebuilt by the disable check further down.
        if ((mDirtyFlags & 0x100000L) != 0x0L) {
            if (booleanValue4) {
                mTextColor = "#bdbdbd";
            }
        } else {
            mTextColor = null;
        }
        // The error override for the border; the disable check at the border step then chooses
        // between "#bdbdbd" and this value.
        if ((mDirtyFlags & 0x1000L) != 0x0L) {
            if (booleanValue4) {
                mBorderColor = "#bdbdbd";
            }
        } else {
            mBorderColor = null;
        }
        // Error replaces the URL-link drawable with its own resource. If the enabled bit for the
        // icon is absent, the drawable is cleared for the disable check to refill.
        if ((mDirtyFlags & 0x40000000L) != 0x0L) {
            if (booleanValue4) {
                imageDrawable3 = AppCompatResources.getDrawable(this.ivBtn.getContext(), 2131231449);
            }
        } else {
            imageDrawable3 = null;
        }
        // Error forces tvBtnText to "#bdbdbd"; otherwise the URL-link color chosen above stays.
        if ((mDirtyFlags & 0x400000L) != 0x0L) {
            if (booleanValue4) {
                textColor4 = "#bdbdbd";
            }
        } else {
            textColor4 = null;
        }
        // Example: disable=false, error=true, border "#ff0000" sets 0x1000, then 0x20000, so
        // mBorderColor becomes "#bdbdbd" and so does mBorderColor2.
        if ((mDirtyFlags & 0x930L) != 0x0L) {
            if (booleanValue2) {
                mBorderColor2 = "#bdbdbd";
            } else {
                mBorderColor2 = mBorderColor;
            }
        }
        // Disabled forces tvTitle1 to "#bdbdbd", replacing the caller's or the error-adjusted
        // color.
        if ((mDirtyFlags & 0x838L) != 0x0L) {
            if (booleanValue2) {
                mTextColor = "#bdbdbd";
            }
        } else {
            mTextColor = null;
        }
        // Example after invalidateAll with disable=false, error=false, urlLink=true: 0x40400000
        // leads to 0x1000000 and 0x10000000, giving "#bdbdbd" and the URL-link drawable. Neither
        // the error check nor this disable check changes them.
        if ((mDirtyFlags & 0x870L) != 0x0L) {
            if (booleanValue2) {
                textColor4 = "#bdbdbd";
            }
            if (booleanValue2) {
                imageDrawable3 = AppCompatResources.getDrawable(this.ivBtn.getContext(), 2131231495);
            }
        } else {
            imageDrawable3 = null;
            textColor4 = null;
        }
        if ((mDirtyFlags & 0x930L) != 0x0L) {
            // The border value is passed with a null second argument.
            AuctionBindingAdapters.setViewLayerValueFromString(this.clContents, null, mBorderColor2);
        }
        if ((mDirtyFlags & 0x801L) != 0x0L) {
            BindingAdapters.setVisible(this.ivBtn, btnVisible);
            BindingAdapters.setVisible(this.lvLoading, booleanValue1);
        }
        if ((mDirtyFlags & 0x870L) != 0x0L) {
            AppCompatImageView ivBtn = this.ivBtn;
            if (ivBtn != null) {
                // A null drawable clears the icon.
                ivBtn.setImageDrawable(imageDrawable3);
            }
            BindingAdapters.setTextColorString(this.tvBtnText, textColor4, null);
        }
        if ((mDirtyFlags & 0x804L) != 0x0L) {
            // Text and visibility are written together so an empty icon text never leaves stale
            // text visible.
            TextViewBindingAdapter.setText(this.tvBtnText, (CharSequence) mIconText);
            BindingAdapters.setVisible(this.tvBtnText, imageDrawableVisible);
        }
        if ((mDirtyFlags & 0xc00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle1, (CharSequence) mBtnText);
        }
        if ((mDirtyFlags & 0x838L) != 0x0L) {
            // mTextColor here is already the final value from the disable and error chain.
            BindingAdapters.setTextColorString(this.tvTitle1, mTextColor, null);
        }
        if ((mDirtyFlags & 0xa00L) != 0x0L) {
            TextViewBindingAdapter.setText(this.tvTitle2, (CharSequence) mBtnText2);
            BindingAdapters.setVisible(this.tvTitle2, imageDrawableVisible2);
        }
        if ((mDirtyFlags & 0x830L) != 0x0L) {
            // textColor3 can be null when no color input changed, but this line only runs when one
            // did.
            BindingAdapters.setTextColorString(this.tvTitle2, textColor3, null);
        }
        if ((mDirtyFlags & 0x840L) != 0x0L) {
            // Visibility comes from btnBottomBorderVisible, which is computed only under this same
            // mask.
            BindingAdapters.setVisible(this.vDivider, btnBottomBorderVisible);
        }
        if ((mDirtyFlags & 0x880L) != 0x0L) {
            // Passing null clears any listener left from an earlier button.
            this.vSelector.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any input bit or the invalidation bit remains.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2048 is 0x800. It replaces rather than ORs the pending bits; since 0x800 is in every
            // mask, nothing is lost.
            this.mDirtyFlags = 2048;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // Returns false for every change, so no observed-field callback triggers a rebind here.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        if (61 == variableId) {
            this.setLoading((Boolean) o);
        } else if (59 == variableId) {
            super.mLayerColor = (String) o;
        } else if (40 == variableId) {
            this.setIconText((String) o);
        } else if (80 == variableId) {
            this.setTextColor((String) o);
        } else if (28 == variableId) {
            this.setDisable((Boolean) o);
        } else if (34 == variableId) {
            this.setError((Boolean) o);
        } else if (86 == variableId) {
            this.setUrlLink((Boolean) o);
        } else if (9 == variableId) {
            this.setButton((ActionComponentButton2) o);
        } else if (6 == variableId) {
            this.setBorderColor((String) o);
        } else if (8 == variableId) {
            this.setBtnText2((String) o);
        } else if (7 == variableId) {
            this.setBtnText((String) o);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Forwards clicks to the bound button's handleClick; the instance is retargeted on each pass
     * instead of being reallocated.
     */
    public static class ButtonClickListener implements View.OnClickListener
    {
        private ActionComponentButton2 value;

        /**
         * Returns null for a null value so the result can go straight to setOnClickListener.
         */
        public final ButtonClickListener bind(final ActionComponentButton2 value) {
            this.value = value;
            ButtonClickListener buttonClickListener;
            if (value == null) {
                buttonClickListener = null;
            }
            else {
                buttonClickListener = this;
            }
            return buttonClickListener;
        }

        @Override
        public final void onClick(final View view) {
            // value is non-null here because executeBindings only binds non-null buttons.
            this.value.handleClick(view);
        }
    }
}
