package com.ebay.kr.auction.benchmarkable.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a LinearLayoutCompat, but this class has no typed root accessor, so callers only get
 * a View from getRoot.
 */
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

}
