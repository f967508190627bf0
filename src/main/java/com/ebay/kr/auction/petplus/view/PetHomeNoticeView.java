/*
 * Shows a single notice line whose text comes from a PetHomeNotice and makes the whole row
 * clickable through PetNoticeClickListener.
 */
package com.ebay.kr.auction.petplus.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.petplus.data.PetHomeNotice;

import app.shared.core.base.petplus.view.PetNoticeClickListener;
import app.shared.core.base.view.BaseRowView;

public class PetHomeNoticeView extends BaseRowView {
    private TextView mNoticeText;

    public PetHomeNoticeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(R.layout.pet_home_notice_view, this, true);

        mNoticeText = (TextView)findViewById(R.id.pet_home_notice_text);
    }

    @Override
    public void setData(Object data) {
        // Null data returns early and leaves any earlier text and click listener in place; data
        // that is not a PetHomeNotice fails the cast.
        final PetHomeNotice notice = (PetHomeNotice) data;
        if (notice == null) {
            return;
        }

        mNoticeText.setText(notice.Content);
        setOnClickListener(new PetNoticeClickListener(this, notice));
    }
}
