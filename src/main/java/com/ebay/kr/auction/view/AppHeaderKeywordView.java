/*
 * Shows one keyword string as a list cell in a header keyword list. createView inflates the row,
 * binds its views and registers the text, remove button and holder view with the base cell's click
 * handling; setData then shows the keyword.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.ViewInjector;

/**
 * 헤더 키워드 아이템의 view
 */
public class AppHeaderKeywordView extends BaseListCell<String> {

    @BindView(id = R.id.keywordRootView) LinearLayout keywordRootView;
    @BindView(id = R.id.container) View keywordContainer;
    @BindView(id = R.id.text) TextView keywordText;
    @BindView(id = R.id.remove_btn) View keywordRemoveBtn;
    @BindView(id = R.id.holder_view) View keywordHolderView;

    public AppHeaderKeywordView(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, LayoutInflater inflater) {
        // The row is inflated without a parent, so the inflater does not apply the XML root's
        // layout params. The injector must fill the @BindView fields before those fields are
        // registered for clicks below.
        View convertView = inflater.inflate(R.layout.cell_keyword_item, null);
        ViewInjector.inject(this, convertView);
        registerClickView(keywordText);
        registerClickView(keywordRemoveBtn);
        registerClickView(keywordHolderView);
        return convertView;
    }

    @Override
    public void setData(String keyword) {
        super.setData(keyword);
        keywordText.setText(keyword);
    }

    /**
     * Switches the cell to its holder look: it zeroes the root padding and shows the holder view,
     * which createView has already registered for clicks.
     */
    public void showKeywordHolder() {
        keywordRootView.setPadding(0, 0, 0, 0);
        keywordHolderView.setVisibility(View.VISIBLE);
    }

}
