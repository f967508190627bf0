/*
 * Click handler for the voice-search dialog's buttons. Type 0 closes the dialog with a Cancel
 * result. Type 1 closes it with ChangeKeywordSearch, which the search page observer answers by
 * showing the keyboard. Any other type restarts listening.
 */
package com.ebay.kr.auction.search.page;

import android.view.View;

public final class SearchVoiceClickListener implements View.OnClickListener {
    public final int type;
    public final SearchVoiceDialogFragment fragment;

    public SearchVoiceClickListener(SearchVoiceDialogFragment searchVoiceDialogFragment, int i) {
        this.type = i;
        this.fragment = searchVoiceDialogFragment;
    }

    @Override
    public final void onClick(View it) {
        int i = this.type;
        SearchVoiceDialogFragment fragment = this.fragment;
        switch (i) {
            case 0:
                fragment.dismissWithoutKeyword(SearchVoiceDialogFragment.SearchVoiceResult.Cancel);
                return;
            case 1:
                fragment.dismissWithoutKeyword(SearchVoiceDialogFragment.SearchVoiceResult.ChangeKeywordSearch);
                return;
            default:
                // Retry listening only after a recognition error
                if (fragment.getSpeechStatus() == SearchVoiceDialogFragment.SpeechStatus.Error) {
                    // The status is reset to None before listening restarts. Clicks in any state
                    // other than Error do nothing.
                    fragment.setSpeechStatus(SearchVoiceDialogFragment.SpeechStatus.None);
                    fragment.startListening();
                    return;
                }
                return;
        }
    }
}
