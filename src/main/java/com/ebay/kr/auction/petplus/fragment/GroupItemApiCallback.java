package com.ebay.kr.auction.petplus.fragment;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ebay.kr.auction.search.v2.fragment.SrpLpNewGroupItemListFragment;
import com.ebay.kr.auction.search.v2.item.SrpLpNewGroupItemViewM;

/**
 * Answer of the group-item list request; the type says whose request it is: 1 the group-item
 * list of the search and listing pages (the list, or its error state when the request failed).
 */
public class GroupItemApiCallback implements Response.Listener<SrpLpNewGroupItemViewM>, Response.ErrorListener {

    private final Object owner;
    private final int type;

    public GroupItemApiCallback(Object owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    @Override
    public void onResponse(SrpLpNewGroupItemViewM response) {
        if (type == 1) {
            SrpLpNewGroupItemListFragment.applyData((SrpLpNewGroupItemListFragment) owner, response);
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (type == 1) {
            SrpLpNewGroupItemListFragment.applyData((SrpLpNewGroupItemListFragment) owner, null);
        }
    }
}
