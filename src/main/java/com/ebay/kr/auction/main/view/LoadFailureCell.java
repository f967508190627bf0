/*
 * Renders the row shown when a list load fails. createView inflates the layout, binds the
 * annotated views and saves the message view's initial text. setData then shows the container,
 * writes the model's message or that saved text, and applies the model's four padding values.
 * createView has to run before setData, because setData uses the bound views and the saved text.
 */
package com.ebay.kr.auction.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.LoadFailureM;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * Load failure cell
 */
public class LoadFailureCell extends BaseListCell<LoadFailureM> {

    @BindView(id = R.id.rlEmptyItemLayout)
    private RelativeLayout rlEmptyItemLayout;
    @BindView(id = R.id.llMessage)
    private TextView tvMessage;
    /**
     * Captured in createView, before any bind has changed the view. Because cells are rebound with
     * other models, this copy is the only way back to the text the layout started with.
     */
    private CharSequence defaultMessage;

    public LoadFailureCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.case_load_failure, this, false);
        ViewInjector.inject(this, view);
        defaultMessage = tvMessage.getText();
        return view;
    }

    @Override
    public void setData(LoadFailureM data) {
        super.setData(data);
        rlEmptyItemLayout.setVisibility(View.VISIBLE);

        // An empty Message restores the message view's layout text.
        if (!TextUtils.isEmpty(data.getMessage())) {
            tvMessage.setText(data.getMessage());
        } else {
            tvMessage.setText(defaultMessage);
        }

        rlEmptyItemLayout.setPadding(data.getPaddingLeft(), data.getPaddingTop(), data.getPaddingRight(), data.getPaddingBottom());
    }
}
