/*
 * Runnable that applies a deferred open or close to a SlidingLayoutV2, chosen by the action id
 * fixed at construction, so one class can be posted for either direction.
 */
package com.ebay.kr.auction.ui.views.component.item;

public final class SlidingLayoutTask implements Runnable {
    // 0 opens the layout, any other value closes it
    public final int actionId;
    public final SlidingLayoutV2 layout;

    public SlidingLayoutTask(SlidingLayoutV2 slidingLayoutV2, int i) {
        this.actionId = i;
        this.layout = slidingLayoutV2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.actionId) {
            case 0:
                SlidingLayoutV2.open(this.layout);
                return;
            default:
                SlidingLayoutV2.close(this.layout);
                return;
        }
    }
}
