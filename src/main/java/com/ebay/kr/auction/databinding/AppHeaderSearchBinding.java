/*
 * Holds typed references to the seven child views of the app_header_search layout, whose root is a
 * RelativeLayout. inflate builds the view tree from that layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and hands them all to the constructor, so a binding
 * is returned only when every lookup has succeeded. If a child is missing, bind throws a
 * NullPointerException that names the resource id that failed, and no partial binding is returned.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class AppHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appHeaderLogoBtn;

  @NonNull
  public final RelativeLayout appHeaderSearchBar;

  @NonNull
  public final ImageView appHeaderSearchBtn;

  @NonNull
  public final TextView appHeaderSearchCancel;

  @NonNull
  public final EditText appHeaderSearchKeywordEdit;

  @NonNull
  public final ImageView appHeaderSearchKeywordResetBtn;

  @NonNull
  public final View appHeaderUnderline;

  public AppHeaderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appHeaderLogoBtn, @NonNull RelativeLayout appHeaderSearchBar,
      @NonNull ImageView appHeaderSearchBtn, @NonNull TextView appHeaderSearchCancel,
      @NonNull EditText appHeaderSearchKeywordEdit,
      @NonNull ImageView appHeaderSearchKeywordResetBtn, @NonNull View appHeaderUnderline) {
    this.rootView = rootView;
    this.appHeaderLogoBtn = appHeaderLogoBtn;
    this.appHeaderSearchBar = appHeaderSearchBar;
    this.appHeaderSearchBtn = appHeaderSearchBtn;
    this.appHeaderSearchCancel = appHeaderSearchCancel;
    this.appHeaderSearchKeywordEdit = appHeaderSearchKeywordEdit;
    this.appHeaderSearchKeywordResetBtn = appHeaderSearchKeywordResetBtn;
    this.appHeaderUnderline = appHeaderUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppHeaderSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent, and
    // bind needs that root. The parent is still passed so the root gets layout parameters, and
    // addView attaches it afterwards. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.app_header_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppHeaderSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the id being looked up. For example, if the cancel text view is absent, the first
    // three lookups succeed and the message names appHeaderSearchCancel.
    missingId: {
      // The logo button field is filled from the btn_header_home id, so renaming either one means
      // keeping the pair in step.
      id = R.id.btn_header_home;
      ImageView appHeaderLogoBtn = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderLogoBtn == null) {
        break missingId;
      }
      id = R.id.appHeaderSearchBar;
      RelativeLayout appHeaderSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderSearchBar == null) {
        break missingId;
      }
      id = R.id.app_header_search_btn;
      ImageView appHeaderSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderSearchBtn == null) {
        break missingId;
      }
      id = R.id.appHeaderSearchCancel;
      TextView appHeaderSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderSearchCancel == null) {
        break missingId;
      }
      id = R.id.app_header_search_keyword_edit;
      EditText appHeaderSearchKeywordEdit = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderSearchKeywordEdit == null) {
        break missingId;
      }
      id = R.id.app_header_search_keyword_reset_btn;
      ImageView appHeaderSearchKeywordResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderSearchKeywordResetBtn == null) {
        break missingId;
      }
      id = R.id.appHeaderUnderline;
      View appHeaderUnderline = ViewBindings.findChildViewById(rootView, id);
      if (appHeaderUnderline == null) {
        break missingId;
      }
      // The cast requires the passed view to be a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new AppHeaderSearchBinding((RelativeLayout) rootView, appHeaderLogoBtn, appHeaderSearchBar, appHeaderSearchBtn, appHeaderSearchCancel, appHeaderSearchKeywordEdit, appHeaderSearchKeywordResetBtn, appHeaderUnderline);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
