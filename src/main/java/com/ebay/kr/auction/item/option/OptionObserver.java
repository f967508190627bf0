/*
 * LiveData observer that forwards each change to one of three option fragments, with the integer
 * type deciding how the value is cast and where it goes.
 */
package com.ebay.kr.auction.item.option;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ebay.kr.auction.item.option.viewmodels.AdapterListData;
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionListViewModel;

public final class OptionObserver implements Observer {
    // Selects which fragment update this observer performs.
    public final int type;
    public final Fragment fragment;

    public OptionObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                // A null state still reaches the adapter as null items rather than skipping the
                // update.
                ExtraOptionListViewModel state = (ExtraOptionListViewModel) obj;
                ((ExtraOptionFragment) fragment).getAdapter().setItems(state != null ? state.getExtraOptionList() : null);
                return;
            case 1:
                // Unboxing the value means a null Boolean would throw here.
                boolean enabled = (Boolean) obj;
                ItemOptionContainerFragment.onExtraOptionLayoutShowingChanged((ItemOptionContainerFragment) fragment, enabled);
                return;
            default:
                // Any type other than 0 and 1 treats the value as a scroll request for
                // ItemOptionFragment.
                ItemOptionFragment.handleScrollRequest((ItemOptionFragment) fragment, (AdapterListData) obj);
                return;
        }
    }
}
