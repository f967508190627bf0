package com.ebay.kr.auction.search.v2.fragment;

/**
 * Callbacks of the group-item list screen and its dim.
 */
public final class SrpLpNewGroupItemCallbacks {

    private SrpLpNewGroupItemCallbacks() {
    }

    /**
     * Takes the place of the default removal of the list and its dim: onClose for the close button
     * and the dim, onDetach when the list fragment is detached.
     */
    public interface OnCloseListener {
        void onClose();

        void onDetach();
    }
}
