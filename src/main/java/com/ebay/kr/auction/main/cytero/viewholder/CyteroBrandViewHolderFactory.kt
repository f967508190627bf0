/*
 * Builds a CyteroBrandViewHolder for a parent, wherever a ViewGroup-to-holder function is
 * expected.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.ViewGroup

class CyteroBrandViewHolderFactory : Function1<ViewGroup, CyteroBrandViewHolder> {
    override fun invoke(parent: ViewGroup): CyteroBrandViewHolder {
        return CyteroBrandViewHolder(parent)
    }
}
