/*
 * Holds typed references to a question row's views under a RelativeLayout root. bind looks up five
 * children by id in a fixed order and builds the binding only when every one is found. The first
 * missing view stops the lookup and raises an exception naming that view's resource. Once built,
 * the binding exposes the views as final fields and the root through getRoot.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class TalkBoxQuestionBinding implements ViewBinding {

  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTalkBoxQuestionSecret;

  @NonNull
  public final ImageView ivTalkBoxRemoveQuestion;

  @NonNull
  public final TextView tvTalkBoxQuestionDate;

  @NonNull
  public final TextView tvTalkBoxQuestionMsg;

  @NonNull
  public final TextView tvTalkBoxQuestionRead;

  public TalkBoxQuestionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTalkBoxQuestionSecret, @NonNull ImageView ivTalkBoxRemoveQuestion, @NonNull TextView tvTalkBoxQuestionDate, @NonNull TextView tvTalkBoxQuestionMsg, @NonNull TextView tvTalkBoxQuestionRead) {
    this.rootView = rootView;
    this.ivTalkBoxQuestionSecret = ivTalkBoxQuestionSecret;
    this.ivTalkBoxRemoveQuestion = ivTalkBoxRemoveQuestion;
    this.tvTalkBoxQuestionDate = tvTalkBoxQuestionDate;
    this.tvTalkBoxQuestionMsg = tvTalkBoxQuestionMsg;
    this.tvTalkBoxQuestionRead = tvTalkBoxQuestionRead;
  }

  @Override // androidx.viewbinding.ViewBinding
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  /**
   * rootView must be a RelativeLayout, or the cast when the binding is built throws
   * ClassCastException.
   */
  @NonNull
  public static TalkBoxQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the labeled block with id still holding the failed lookup's id, skipping
    // the return.
    missingId: {
      id = R.id.ivTalkBoxQuestionSecret;
      ImageView ivTalkBoxQuestionSecret = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkBoxQuestionSecret == null) {
        break missingId;
      }
      id = R.id.ivTalkBoxRemoveQuestion;
      ImageView ivTalkBoxRemoveQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivTalkBoxRemoveQuestion == null) {
        break missingId;
      }
      id = R.id.tvTalkBoxQuestionDate;
      TextView tvTalkBoxQuestionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkBoxQuestionDate == null) {
        break missingId;
      }
      id = R.id.tvTalkBoxQuestionMsg;
      TextView tvTalkBoxQuestionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkBoxQuestionMsg == null) {
        break missingId;
      }
      id = R.id.tvTalkBoxQuestionRead;
      TextView tvTalkBoxQuestionRead = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkBoxQuestionRead == null) {
        break missingId;
      }
      return new TalkBoxQuestionBinding((RelativeLayout) rootView, ivTalkBoxQuestionSecret, ivTalkBoxRemoveQuestion, tvTalkBoxQuestionDate, tvTalkBoxQuestionMsg, tvTalkBoxQuestionRead);
    }
    // Turns the numeric id into its resource name for the message, which is thrown as an unchecked
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
