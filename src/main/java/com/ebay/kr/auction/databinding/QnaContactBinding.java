/*
 * Fills the empty Q&A layout from one ItemNoQnaInfo value. setData stores the value in the
 * parent's mData, sets a dirty bit and requests a rebind; executeBindings later reads the fields
 * and pushes the image, texts and visibility into the views. mDirtyFlags is shared between these
 * methods under the object's lock, and executeBindings copies and clears it first, so a setData
 * that arrives during a pass schedules another one.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.qna.ItemNoQnaInfo;
import com.ebay.kr.mage.common.binding.BindingAdapters;

/**
 * Binds a ItemNoQnaInfo to the empty Q&A view; dirty bit 1 marks new data and bit 2 a full invalidate
 */
public class QnaContactBinding extends QnaEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    @NonNull
    private final View mboundView1;

    @NonNull
    private final Group mboundView7;

    @NonNull
    private final Group mboundView8;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297089, 9);
        sViewsWithIds.put(2131297985, 10);
    }

    public QnaContactBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The array has eleven slots: 0 to 8 hold views tagged in the layout, and 9 and 10 hold
        // the views placed by the id table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    // Takes the views already found by mapBindings
    private QnaContactBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Each slot is cast to the type the parent expects at that position, so a layout change
        // that moves a view into another slot shows up here as a ClassCastException.
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[4], (ConstraintLayout) mapBindings[0], (AppCompatImageView) mapBindings[9], (AppCompatImageView) mapBindings[2], (AppCompatTextView) mapBindings[10], (AppCompatTextView) mapBindings[3], (AppCompatTextView) mapBindings[6], (AppCompatTextView) mapBindings[5]);
        // The -1 is overwritten by invalidateAll at the end of this constructor, which sets only
        // bit 2.
        this.mDirtyFlags = -1L;
        ((QnaEmptyBinding) this).clContactInfo.setTag(null);
        ((QnaEmptyBinding) this).clQnAEmptyRoot.setTag(null);
        ((QnaEmptyBinding) this).ivNoQna.setTag(null);
        View view2 = (View) mapBindings[1];
        this.mboundView1 = view2;
        view2.setTag(null);
        Group group = (Group) mapBindings[7];
        this.mboundView7 = group;
        group.setTag(null);
        Group group2 = (Group) mapBindings[8];
        this.mboundView8 = group2;
        group2.setTag(null);
        ((QnaEmptyBinding) this).tvNoQna.setTag(null);
        ((QnaEmptyBinding) this).tvSellerContact.setTag(null);
        ((QnaEmptyBinding) this).tvSellerName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so changes made after this point set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ItemNoQnaInfo noQnaInfo = ((QnaEmptyBinding) this).mData;
        String telNo = null;
        // dataDirty is nonzero when bit 1 (from setData) or bit 2 (from invalidateAll) is set; for
        // example, flags of 2 give 2 & 3 = 2.
        long dataDirty = dirtyFlags & 3;
        boolean canContact = false;
        boolean isNoQnaSeller = false;
        boolean notNoQnaSeller = false;
        boolean mainTextMissing = false;
        String imageUrl = null;
        String sellerName = null;
        String mainText = null;
        String noQnaText = null;
        if (dataDirty != 0) {
            // With null data every value keeps its default: no image URL, contact hidden, seller
            // flag false and main text null, so the default string is shown.
            if (noQnaInfo != null) {
                imageUrl = noQnaInfo.getNoQnaImageUrl();
                canContact = noQnaInfo.canContact();
                isNoQnaSeller = noQnaInfo.isNoQnaSeller();
                sellerName = noQnaInfo.getNoQnaSellerName();
                mainText = noQnaInfo.getNoQnaMainText();
                telNo = noQnaInfo.getNoQnaTelNo();
            }
            // mboundView7 and mboundView8 receive opposite flags, so exactly one of the two groups
            // is visible after each pass; mboundView1 always follows mboundView8.
            notNoQnaSeller = !isNoQnaSeller;
            mainTextMissing = mainText == null;
            if (dataDirty != 0) {
                dirtyFlags |= mainTextMissing ? 8L : 4L;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Falls back to the default text when no main text is given
            noQnaText = mainTextMissing ? ((QnaEmptyBinding) this).tvNoQna.getResources().getString(2131886568) : mainText;
        }
        if ((dirtyFlags & 3) != 0) {
            // Worked case: with canContact false and isNoQnaSeller true, clContactInfo and
            // mboundView7 are hidden, and mboundView1 and mboundView8 are shown.
            BindingAdapters.setVisible(((QnaEmptyBinding) this).clContactInfo, canContact);
            AppCompatImageView ivNoQna = ((QnaEmptyBinding) this).ivNoQna;
            BindingAdapters.setSrcImage(ivNoQna, imageUrl, false, 0, null, false, false, AppCompatResources.getDrawable(ivNoQna.getContext(), 2131230962), false, false, 0, null);
            BindingAdapters.setVisible(this.mboundView1, isNoQnaSeller);
            BindingAdapters.setVisible(this.mboundView7, notNoQnaSeller);
            BindingAdapters.setVisible(this.mboundView8, isNoQnaSeller);
            // Null values are passed straight through, so a null telNo or sellerName leaves that
            // TextView showing empty text.
            TextViewBindingAdapter.setText(((QnaEmptyBinding) this).tvNoQna, noQnaText);
            TextViewBindingAdapter.setText(((QnaEmptyBinding) this).tvSellerContact, telNo);
            TextViewBindingAdapter.setText(((QnaEmptyBinding) this).tvSellerName, sellerName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bit 1 is replaced, but bit 2 alone still
            // rebinds every value, including mData.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // com.ebay.kr.auction.databinding.QnaEmptyBinding
    public final void setData(@Nullable ItemNoQnaInfo noQnaInfo) {
        ((QnaEmptyBinding) this).mData = noQnaInfo;
        synchronized (this) {
            // The OR keeps any invalidate that is already pending.
            this.mDirtyFlags |= 1;
        }
        // 24 is the same id that setVariable accepts; registered property callbacks hear of the
        // change before the rebind runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Any other variable id returns false, telling the caller that this binding does not
        // declare that variable.
        if (24 != i) {
            return false;
        }
        // The cast throws on a non-ItemNoQnaInfo value; null passes and clears the data
        setData((ItemNoQnaInfo) obj);
        return true;
    }
}
