package com.ebay.kr.auction.main.home.viewholder;

import android.view.View;

public final class HomeAdvertisementClickListener implements View.OnClickListener {
    // 0 = cover banner, 1 = event banner, otherwise close button
    public final int action;
    public final HomeAdvertisementBannerViewHolder holder;

    public HomeAdvertisementClickListener(HomeAdvertisementBannerViewHolder holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.holder.clickCoverBanner();
                break;
            case 1:
                HomeAdvertisementBannerViewHolder holder = this.holder;
                // Event banner and close taps are ignored while isRunningAnimation is set; a cover
                // banner tap is handled regardless.
                if (!holder.isRunningAnimation) {
                    holder.clickEventBanner();
                }
                break;
            // Any action besides 0 and 1 acts as the close button.
            default:
                HomeAdvertisementBannerViewHolder holder2 = this.holder;
                if (!holder2.isRunningAnimation) {
                    holder2.clickClose();
                }
                break;
        }
    }
}
