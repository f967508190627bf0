/*
 * Routes a click on a suggestion row to one of two static handlers on SuggestKeywordViewHolder. It
 * passes along the holder, its tracking event and the clicked view.
 */
package app.suggest.viewholder;

import android.view.View;

import app.model.TrackingEvent;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final SuggestKeywordViewHolder param1;
    public final TrackingEvent param;

    public ViewClickListener(SuggestKeywordViewHolder suggestKeywordViewHolder, TrackingEvent trackingEvent, int kind) {
        this.kind = kind;
        this.param1 = suggestKeywordViewHolder;
        this.param = trackingEvent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only kind 0 goes to the search handler; every other kind value goes to the
        // recent-keyword handler.
        switch (this.kind) {
            case 0:
                SuggestKeywordViewHolder.onSearchClicked(this.param1, this.param, view);
                return;
            default:
                SuggestKeywordViewHolder.onRecentClicked(this.param1, this.param, view);
                return;
        }
    }
}
