/*
 * Holds typed references to a LinearLayoutCompat root and three child views of a company-info
 * layout. bind searches the root for each child by resource id in a fixed order and builds the
 * holder only when all three are found. Otherwise it throws an exception naming the first missing
 * id.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.benchmarkable.R;

public final class CompanyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llLayoutCompanyInfos;

  @NonNull
  public final LinearLayoutCompat llLayoutFooterCompanyInfo;

  @NonNull
  public final AppCompatTextView tvCorpInfoExpand;

  public CompanyInfoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llLayoutCompanyInfos,
      @NonNull LinearLayoutCompat llLayoutFooterCompanyInfo,
      @NonNull AppCompatTextView tvCorpInfoExpand) {
    this.rootView = rootView;
    this.llLayoutCompanyInfos = llLayoutCompanyInfos;
    this.llLayoutFooterCompanyInfo = llLayoutFooterCompanyInfo;
    this.tvCorpInfoExpand = tvCorpInfoExpand;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor. id still holds
    // the id that failed, so the error names that view.
    missingId: {
      id = R.id.llLayoutCompanyInfos;
      LinearLayoutCompat llLayoutCompanyInfos = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutCompanyInfos == null) {
        break missingId;
      }
      id = R.id.llLayoutFooterCompanyInfo;
      LinearLayoutCompat llLayoutFooterCompanyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutFooterCompanyInfo == null) {
        break missingId;
      }
      id = R.id.tvCorpInfoExpand;
      AppCompatTextView tvCorpInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvCorpInfoExpand == null) {
        break missingId;
      }
      // The cast assumes the root itself is a LinearLayoutCompat. Any other root type throws
      // ClassCastException here, even after all three children were found.
      return new CompanyInfoBinding((LinearLayoutCompat) rootView, llLayoutCompanyInfos, llLayoutFooterCompanyInfo, tvCorpInfoExpand);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If
    // only the last lookup fails, for example, the message ends in id/tvCorpInfoExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
