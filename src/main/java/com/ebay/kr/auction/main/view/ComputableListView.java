package com.ebay.kr.auction.main.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ebay.kr.widget.RecyclerViewCompat;

/**
 * The vertical list of the smile-delivery listing and search results: a RecyclerViewCompat laid out
 * top to bottom, so its scroll listeners can compute the first visible row and the row counts.
 */
public class ComputableListView extends RecyclerViewCompat {

    public ComputableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public ComputableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutManager(new LinearLayoutManager(context));
    }
}
