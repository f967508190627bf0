/*
 * LiveData observer for OptionValueFragment that wraps each new value in an
 * OptionValueUpdateAction and applies it to the fragment's binding. Type 0 expects an extra option
 * item list, and every other type expects base view data.
 */
package com.ebay.kr.auction.item.option;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.databinding.CalcOptionValueBinding;
import com.ebay.kr.auction.item.option.viewmodels.BaseViewData;
import com.ebay.kr.auction.item.option.viewmodels.ExtraOptionItemList;

public final class OptionValueObserver implements Observer {
    // Selects which kind of data this observer receives.
    public final int type;
    public final OptionValueFragment fragment;

    public OptionValueObserver(OptionValueFragment optionValueFragment, int i) {
        this.type = i;
        this.fragment = optionValueFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        OptionValueFragment optionValueFragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    ExtraOptionItemList itemList = (ExtraOptionItemList) obj;
                    OptionValueUpdateAction updater = new OptionValueUpdateAction(optionValueFragment, itemList);
                    CalcOptionValueBinding binding = optionValueFragment.getBinding();
                    // A null binding skips the update entirely; the action is local, so the value
                    // is not kept for later.
                    if (binding != null) {
                        updater.invoke(binding);
                    }
                    return;
                }
            default:
                {
                    BaseViewData viewData = (BaseViewData) obj;
                    // The same action class is built with a different argument type, so the
                    // constructor overload decides which update is applied.
                    OptionValueUpdateAction updater = new OptionValueUpdateAction(optionValueFragment, viewData);
                    CalcOptionValueBinding binding = optionValueFragment.getBinding();
                    if (binding != null) {
                        updater.invoke(binding);
                    }
                    return;
                }
        }
    }
}
