/*
 * Forwards a click to the companion's onMoreClicked, handing over the row data, label view, view
 * holder, position and binding captured at construction.
 */
package com.ebay.kr.auction.main.cytero.viewholder;

import android.view.View;
import android.widget.TextView;

import app.cytero.CyteroBannerRowData;

import com.ebay.kr.auction.databinding.CyteroBrandGridBinding;

public final class CyteroItemClickListener implements View.OnClickListener {
    public final CyteroBannerRowData holder;
    public final TextView labelView;
    public final CyteroBrandViewHolder2 presenter;
    public final int position;
    public final CyteroBrandGridBinding binding;

    public CyteroItemClickListener(CyteroBannerRowData holder, TextView labelView, CyteroBrandViewHolder2 presenter, int position, CyteroBrandGridBinding binding) {
        this.holder = holder;
        this.labelView = labelView;
        this.presenter = presenter;
        // The position is fixed when the listener is created. If the row later moves, the handler
        // still receives this earlier position.
        this.position = position;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        CyteroBrandViewHolder2.Companion.onMoreClicked(
            holder, labelView, presenter, position, binding
        );
    }
}
