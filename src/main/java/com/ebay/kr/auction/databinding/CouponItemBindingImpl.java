/*
 * Binds a coupon banner row from seven inputs: landing URL, color code, title-button switch, page,
 * max page, button text and a BottomButtonLayout. Each input sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and updates only the views
 * they affect. Inside executeBindings, bits above 0x80 record which branch each computed value
 * took, so later steps know, for example, whether the landing URL was empty. A click on the whole
 * row goes through mCallback10 into onSourceClick, which forwards to the stored button.
 */
package com.ebay.kr.auction.databinding;

import android.content.res.Resources;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class CouponItemBindingImpl extends CouponBannerBinding implements com.ebay.kr.auction.generated.callback.ViewClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @Nullable
    private final View.OnClickListener mCallback10;

    public CouponItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects the six views of the layout into an array, whose slots the private
        // constructor casts and hands to the superclass. Both static tables are null because no
        // include or id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CouponItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clearing the tags that mapBindings read frees them, and setRootTag attaches this binding
        // to the root view.
        this.clCoupon.setTag(null);
        this.ivIcon.setTag(null);
        this.ivRightArrow.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTitleSub.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in onSourceClick, which does not check it.
        mCallback10 = new com.ebay.kr.auction.generated.callback.ViewClickListener(this, 1);
        // Marks every input dirty, so the first executeBindings sets all views, including the
        // click listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Only 0x80 is set, and every mask tested in executeBindings includes 0x80, so one pass
        // refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps each variable id to its input. An unknown id changes nothing and returns false,
        // which tells the caller the variable does not belong to this layout.
        if (58 == variableId) {
            setLandingUrl((String) variable);
        }
        else if (16 == variableId) {
            setColorCode((String) variable);
        }
        else if (9 == variableId) {
            // The button has no setter: it is stored directly and bit 0x4 is set. onSourceClick
            // reads it at click time, and executeBindings never reads it.
            mButton = (com.ebay.kr.auction.main.widget.BottomButtonLayout) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (88 == variableId) {
            setUseTitleButton((Boolean) variable);
        }
        else if (62 == variableId) {
            setMaxPage((Integer) variable);
        }
        else if (65 == variableId) {
            setPage((Integer) variable);
        }
        else if (7 == variableId) {
            setBtnText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLandingUrl(@Nullable String Variable) {
        // Every setter follows the same order: store the value, set its dirty bit under the lock,
        // notify property listeners, then schedule a rebind. The other bits are 0x2 colorCode, 0x8
        // useTitleButton, 0x10 maxPage, 0x20 page and 0x40 btnText.
        this.mLandingUrl = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public final void setColorCode(@Nullable String Variable) {
        this.mColorCode = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public final void setUseTitleButton(@Nullable Boolean Variable) {
        this.mUseTitleButton = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public final void setMaxPage(@Nullable Integer Variable) {
        this.mMaxPage = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public final void setPage(@Nullable Integer Variable) {
        this.mPage = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    public final void setBtnText(@Nullable String Variable) {
        this.mBtnText = Variable;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under one lock means a setter that runs after this point
        // marks a bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String landingUrl = mLandingUrl;
        String colorCode = mColorCode;
        Boolean useTitleButton = mUseTitleButton;
        Integer maxPage = mMaxPage;
        Integer page = mPage;
        String btnText = mBtnText;
        boolean landingUrlEmpty;
        boolean landingUrlNotEmpty;
        // Mask 0x8b covers landing URL, color code, title-button switch and full invalidation, the
        // inputs whose views depend on whether the landing URL is empty. The result is saved as
        // extra bits, so the subtitle, width and color steps below know which path applies.
        if ((dirtyFlags & 0x8bL) != 0) {
            landingUrlEmpty = TextUtils.isEmpty(landingUrl);
            if ((dirtyFlags & 0x89L) != 0) {
                if (landingUrlEmpty) {
                        dirtyFlags |= 0x228000L;
                } else {
                        dirtyFlags |= 0x114000L;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (landingUrlEmpty) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // Only a landing URL change or a full invalidation decides icon and arrow visibility,
            // so landingUrlNotEmpty stays false otherwise.
            landingUrlNotEmpty = (dirtyFlags & 0x81L) != 0 ? !landingUrlEmpty : false;
        } else {
            landingUrlEmpty = false;
            landingUrlNotEmpty = false;
        }
        long pageFlags = dirtyFlags & 0xb1L;
        boolean hasPage;
        Spanned refreshText;
        if (pageFlags != 0) {
            // safeUnbox turns a null page into 0, so a missing page counts as no page. For page 2,
            // hasPage is true and bit 0x200 is set.
            hasPage = ViewDataBinding.safeUnbox(page) > 0;
            if (pageFlags != 0) {
                if (hasPage) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xb0L) != 0) {
                // The formatted text is rebuilt whenever page or maxPage changes, even if the
                // refresh view ends up hidden.
                refreshText = Html.fromHtml(tvRefresh.getResources().getString(2131886545, page, maxPage));
            } else {
                refreshText = null;
            }
        } else {
            hasPage = false;
            refreshText = null;
        }
        // A row has pages only when both page and maxPage are above 0. Page 2 with maxPage 5 gives
        // true; page 2 with maxPage 0 or null gives false.
        boolean hasPages = (dirtyFlags & 0x200L) != 0 && ViewDataBinding.safeUnbox(maxPage) > 0;
        long pagesFlags = dirtyFlags & 0xb1L;
        if (pagesFlags != 0) {
            if (!hasPage) {
                hasPages = false;
            }
            if (pagesFlags != 0) {
                if (hasPages) {
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            hasPages = false;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            // When only page or maxPage changed, the earlier block skipped the URL check and left
            // landingUrlEmpty false. Recomputing it here gives the refresh visibility the real
            // value.
            landingUrlEmpty = TextUtils.isEmpty(landingUrl);
            if ((dirtyFlags & 0x89L) != 0) {
                if (landingUrlEmpty) {
                        dirtyFlags |= 0x228000L;
                } else {
                        dirtyFlags |= 0x114000L;
                }
            }
            if ((dirtyFlags & 0x83L) != 0) {
                if (landingUrlEmpty) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
        }
        // the refresh text shows only with pages and without a landing url
        boolean refreshVisible = (dirtyFlags & 0xb1L) != 0 && hasPages ? landingUrlEmpty : false;
        String subTitle;
        float maxWidth;
        boolean subTitleVisible;
        // Runs only when a non-empty landing URL selected the subtitle, width and visibility
        // branches. A null title-button switch unboxes to false.
        if ((dirtyFlags & 0x114000L) != 0) {
            boolean useButton = ViewDataBinding.safeUnbox(useTitleButton);
            if ((dirtyFlags & 0x100000L) != 0) {
                    dirtyFlags |= useButton ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                    dirtyFlags |= useButton ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                    dirtyFlags |= useButton ? 0x800000L : 0x400000L;
            }
            // Without the title button, the subtitle shows a fixed string resource; with it, the
            // subtitle is null and hidden.
            subTitle = (dirtyFlags & 0x100000L) != 0 && !useButton ? tvTitleSub.getResources().getString(2131886883) : null;
            if ((dirtyFlags & 0x10000L) != 0) {
                Resources resources = tvTitle.getResources();
                if (useButton) {
                    maxWidth = resources.getDimension(2131166126);
                } else {
                    maxWidth = resources.getDimension(2131165267);
                }
            } else {
                maxWidth = 0f;
            }
            subTitleVisible = (dirtyFlags & 0x4000L) != 0 ? !useButton : false;
        } else {
            subTitle = null;
            subTitleVisible = false;
            maxWidth = 0f;
        }
        long titleFlags = dirtyFlags & 0x89L;
        boolean showSubTitle;
        if (titleFlags != 0) {
            // An empty landing URL overrides the branch above: the subtitle is cleared and hidden,
            // and the title width falls back to the same dimension used without the button.
            showSubTitle = landingUrlEmpty ? false : subTitleVisible;
            if (landingUrlEmpty) {
                maxWidth = tvTitle.getResources().getDimension(2131165267);
            }
            if (landingUrlEmpty) {
                subTitle = null;
            }
        } else {
            subTitle = null;
            showSubTitle = false;
            maxWidth = 0f;
        }
        long colorFlags = dirtyFlags & 0x83L;
        String textColor;
        if (colorFlags != 0) {
            // With a landing URL, title and subtitle use a fixed color string. Without one, they
            // follow colorCode, which also tints the icon.
            if (landingUrlEmpty) {
                textColor = colorCode;
            } else {
                textColor = "#222222";
            }
        } else {
            textColor = null;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener never changes, so it is attached only on a full invalidation.
            this.clCoupon.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.ebay.kr.auction.common.AuctionBindingAdapters.setImageTint(this.ivIcon, colorCode);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The icon and the right arrow receive opposite visibility values computed from the
            // same landing URL check.
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.ivIcon, landingUrlEmpty);
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.ivRightArrow, landingUrlNotEmpty);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            TextViewBindingAdapter.setText(this.tvRefresh, refreshText);
        }
        if ((dirtyFlags & 0xb1L) != 0) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvRefresh, refreshVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, btnText);
        }
        if (titleFlags != 0) {
            View titleView = this.tvTitle;
            com.ebay.kr.mage.common.binding.BindingAdapters adapters = com.ebay.kr.mage.common.binding.BindingAdapters.INSTANCE;
            ViewGroup.LayoutParams layoutParams = titleView.getLayoutParams();
            ConstraintLayout.LayoutParams params;
            if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                params = (ConstraintLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                // A positive width caps the title, and a width that is not positive writes -2
                // instead. Params that are not ConstraintLayout params are left untouched.
                params.matchConstraintMaxWidth = maxWidth > 0f ? (int) maxWidth : -2;
            }
            // Setting the params back makes the view lay out again with the new cap.
            titleView.setLayoutParams(layoutParams);
            TextViewBindingAdapter.setText(this.tvTitleSub, subTitle);
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvTitleSub, showSubTitle);
        }
        if (colorFlags != 0) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setTextColorString(this.tvTitle, textColor, null);
            com.ebay.kr.mage.common.binding.BindingAdapters.setTextColorString(this.tvTitleSub, textColor, null);
        }
    }

    @Override
    public final void onSourceClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not read, so any source registered with this callback triggers the button. A
        // null button makes the click do nothing.
        com.ebay.kr.auction.main.widget.BottomButtonLayout button = mButton;
        boolean button_hasModel = (button) != (null);

        if (button_hasModel) {

            button.onBottomButtonClick();
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x80.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
