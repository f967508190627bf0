/*
 * Click listener shared by the extra option and option value fragments. The integer type chooses
 * the action and also decides which fragment subclass the held fragment is cast to.
 */
package com.ebay.kr.auction.item.option;

import android.view.View;

import com.ebay.kr.auction.common.AuctionLogMageFragment;

import com.ebay.kr.auction.item.option.managers.ExtraOptionButton;
import com.ebay.kr.auction.item.option.viewmodels.ItemOptionViewModel;

public final class OptionClickListener implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    public final AuctionLogMageFragment fragment;

    public OptionClickListener(AuctionLogMageFragment auctionLogMageFragment, int i) {
        this.type = i;
        this.fragment = auctionLogMageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AuctionLogMageFragment auctionLogMageFragment = this.fragment;
        switch (this.type) {
            case 0:
                {
                    // Cancel and apply each make the tapped view unclickable first, so a second
                    // tap cannot repeat the clear and the event send.
                    view.setClickable(false);
                    ItemOptionViewModel viewModel = ((ExtraOptionFragment) auctionLogMageFragment).getViewModel();
                    viewModel.clearExtraOptionState();
                    // Type 0 resets the whole extra option state and reports a cancel event, while
                    // type 1 clears only the selection and reports an apply event.
                    viewModel.getExtraOptionPdsSender().sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_CANCEL);
                    return;
                }
            case 1:
                {
                    view.setClickable(false);
                    ItemOptionViewModel viewModel = ((ExtraOptionFragment) auctionLogMageFragment).getViewModel();
                    viewModel.clearExtraOptionSelection();
                    viewModel.getExtraOptionPdsSender().sendPdsEvent(ExtraOptionButton.EXTRA_OPTION_APPLY);
                    return;
                }
            // Any other type expects an OptionValueFragment; a different fragment held with such a
            // type would fail the cast with a ClassCastException.
            default:
                ((OptionValueFragment) auctionLogMageFragment).getViewModel().clearExtraOptionSelectionState();
                return;
        }
    }
}
