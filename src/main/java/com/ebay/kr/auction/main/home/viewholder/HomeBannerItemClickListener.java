/*
 * Passes a click on a banner page image to the pager adapter's handleBannerClick, together with
 * the page position and image view captured when the listener was created.
 */
package com.ebay.kr.auction.main.home.viewholder;

import android.view.View;
import android.widget.ImageView;

public final class HomeBannerItemClickListener implements View.OnClickListener {
    public final HomeBannerViewHolder.BannerPagerAdapter holder;
    public final int position;
    public final ImageView imageView;

    public HomeBannerItemClickListener(HomeBannerViewHolder.BannerPagerAdapter holder, int position, ImageView imageView) {
        this.holder = holder;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        ImageView imageView = this.imageView;
        // The adapter is both the receiver and the first argument of handleBannerClick.
        holder.handleBannerClick(holder, position, imageView);
    }
}
