/*
 * Binds the srp_header_keyword layout, a ConstraintLayout root that contains one RecyclerView.
 * inflate inflates the layout detached, adds it to the parent if asked and calls bind. bind finds
 * the list by id and throws with its resource name if the list is missing.
 */
package com.ebay.kr.auction.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SrpHeaderKeywordBinding implements ViewBinding {
  /** The root view of view binding. */
  @NonNull private final ConstraintLayout rootView;

  /** View binding fields. */
  @NonNull public final RecyclerView rvSrpHeaderKeywordList;

  public SrpHeaderKeywordBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSrpHeaderKeywordList) {
    this.rootView = rootView;
    this.rvSrpHeaderKeywordList = rvSrpHeaderKeywordList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SrpHeaderKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added by hand, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.srp_header_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrpHeaderKeywordBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup; on a miss, id still holds R.id.rvSrpHeaderKeywordList, and the message
    // names that resource.
    missingId: {
      id = R.id.rvSrpHeaderKeywordList;
      RecyclerView rvSrpHeaderKeywordList = ViewBindings.findChildViewById(rootView, id);
      if (rvSrpHeaderKeywordList == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SrpHeaderKeywordBinding((ConstraintLayout) rootView, rvSrpHeaderKeywordList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
