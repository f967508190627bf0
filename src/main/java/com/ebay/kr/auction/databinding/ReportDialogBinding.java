/*
 * Abstract data binding for a report dialog with a report button, title and description texts, and
 * two divider views. bind attaches to an existing view using the default DataBindingComponent and
 * the vip_item_report_viewholder layout id, then casts the result to this type.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ReportDialogBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Three arguments are AppCompatTextViews, in the order report button, description, title. A
     * swap compiles but assigns the wrong view.
     */
    public ReportDialogBinding(DataBindingComponent component, View view, AppCompatTextView appCompatTextView, View view2, View view3, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3) {
        super((Object) component, view, 0);
        this.btnReport = appCompatTextView;
        this.divider1 = view2;
        this.divider2 = view3;
        this.tvDescription = appCompatTextView2;
        this.tvTitle = appCompatTextView3;
    }

    
    /**
     * 신고버튼
     */
    @NonNull
    public final AppCompatTextView btnReport;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final AppCompatTextView tvDescription;

    
    /**
     * 타이틀
     */
    @NonNull
    public final AppCompatTextView tvTitle;

    public static ReportDialogBinding bind(@NonNull View view) {
        // Throws ClassCastException if the binding produced for that layout is not a
        // ReportDialogBinding.
        return (ReportDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_item_report_viewholder);
    }
}
