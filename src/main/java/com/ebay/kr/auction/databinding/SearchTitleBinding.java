/*
 * Binds a search title model to three text views, prefix, main (joined) and sub title, each shown
 * only when its text is non-empty. The other three views passed to the superclass come from the id
 * map and receive no values here. setTitle marks bit 0x1 and requests a rebind, and
 * executeBindings reads the model and updates text and visibility together.
 */
package com.ebay.kr.auction.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.search.v3.data.TitleInfo;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class SearchTitleBinding extends SearchResultBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The value on each entry is the slot mapBindings fills: slots 4, 5 and 6 become the
    // horizontal scroll view, radio group and list passed to the superclass.
    sViewsWithIds.put(2131296950, 4);
    sViewsWithIds.put(2131297610, 5);
    sViewsWithIds.put(2131297710, 6);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means the title changed and 0x2 means a full rebind. The constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public SearchTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SearchTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 3 are the title, sub title and prefix title views found from the layout itself;
    // only those three and the root have their tags cleared.
    super(bindingComponent, root, (HorizontalScrollView) bindings[4], (RadioGroup) bindings[5],
        (RecyclerView) bindings[6], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrefixTitle.setTag(null);
    this.tvSubTitle.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void setTitle(@Nullable TitleInfo title) {
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TitleInfo titleData = mTitle;
    String titleDataSubTitle = null;
    String titleDataJoinedTitle = null;
    String titleDataPrefixTitle = null;
    boolean subTitleVisible = false;
    boolean joinedTitleVisible = false;
    boolean prefixTitleVisible = false;
    // Mask 0x3 makes both a new title and a full invalidation recompute all three texts.
    if ((dirtyFlags & 0x3L) != 0) {
      if (titleData != null) {
        titleDataSubTitle = titleData.getSubTitle();
        titleDataJoinedTitle = titleData.getJoinedTitle();
        titleDataPrefixTitle = titleData.getPrefixTitle();
      }
      // TextUtils.isEmpty treats null and "" alike, so for example a prefix of "" hides the prefix
      // view while a joined title of "Shoes" shows the title view.
      subTitleVisible = !TextUtils.isEmpty(titleDataSubTitle);
      joinedTitleVisible = !TextUtils.isEmpty(titleDataJoinedTitle);
      prefixTitleVisible = !TextUtils.isEmpty(titleDataPrefixTitle);
    }
    // A null model sets all three texts to null and hides all three views.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvPrefixTitle, titleDataPrefixTitle);
      BindingAdapters.setVisible(this.tvPrefixTitle, prefixTitleVisible);
      TextViewBindingAdapter.setText(this.tvSubTitle, titleDataSubTitle);
      BindingAdapters.setVisible(this.tvSubTitle, subTitleVisible);
      TextViewBindingAdapter.setText(this.tvTitle, titleDataJoinedTitle);
      BindingAdapters.setVisible(this.tvTitle, joinedTitleVisible);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 81 belongs to this layout; any other id returns false.
    if (81 == variableId) {
      setTitle((TitleInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment is enough because 0x2 alone passes the 0x3 checks in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
