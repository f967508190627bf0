/*
 * Routes view clicks for AuctionBaseActivity by a fixed clickType. Type 0 delegates to the
 * companion's utility-click handler, and type 1 runs the activity's header handler and then header
 * tracking. Any other value dispatches side menu actions by view id and then records the click.
 * The side menu is looked up afresh on each click, and a missing side menu turns the action into a
 * no-op while tracking still runs.
 */
package com.ebay.kr.auction.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.common.RecentViewItemsSignInListener;
import com.ebay.kr.auction.recentview.MyRecentViewItemActivity;
import com.ebay.kr.auction.signin.LoginManager;
import com.ebay.kr.auction.signin.SignInManager;

public final class BaseActivityClickListener implements View.OnClickListener {
    public final AuctionBaseActivity activity;
    /**
     * Set at construction and never changed, so one listener instance always takes the same
     * branch.
     */
    public final int clickType;

    public BaseActivityClickListener(AuctionBaseActivity auctionBaseActivity, int clickType) {
        this.clickType = clickType;
        activity = auctionBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Written only in the recent-items case, where it chooses between opening the list and
        // starting sign-in.
        boolean loggedIn = false;

        switch(clickType){
            // Returns before the trackClick call at the end of the default branch.
            case 0: {
                AuctionBaseActivity.Companion.onUtilityClick(activity, view);
                return;
            }
            // Header handling runs before trackHeaderClick, and the branch returns without the
            // generic trackClick.
            case 1: {
                AuctionBaseActivity.Companion companion = AuctionBaseActivity.Companion;
                activity.onHeaderClick(view);
                activity.trackHeaderClick(view);
                return;
            }
            default: {
                AuctionBaseActivity.Companion companion = AuctionBaseActivity.Companion;
                activity.getClass();
                // Side menu entries, dispatched by view id: mega brand event, special event, share,
                // back, scroll to top, show original, recent items
                switch (view.getId()) {
                    case 2131296482:
                        // Each case looks the side menu up again and does nothing when it is
                        // absent.
                        AuctionAppSideMenuView sideMenuView = activity.findSideMenuView();
                        if (sideMenuView != null) {
                            sideMenuView.notifyMegaBrandEventClick();
                        }
                        break;
                    case 2131296497:
                        AuctionAppSideMenuView sideMenuView2 = activity.findSideMenuView();
                        if (sideMenuView2 != null) {
                            sideMenuView2.notifySpecialEventClick();
                        }
                        break;
                    case 2131297121:
                        AuctionAppSideMenuView sideMenuView3 = activity.findSideMenuView();
                        if (sideMenuView3 != null) {
                            sideMenuView3.notifyShareClick();
                        }
                        break;
                    case 2131297128:
                        AuctionAppSideMenuView sideMenuView4 = activity.findSideMenuView();
                        if (sideMenuView4 != null) {
                            sideMenuView4.notifyBackClick();
                        }
                        break;
                    case 2131297217:
                        AuctionAppSideMenuView sideMenuView5 = activity.findSideMenuView();
                        if (sideMenuView5 != null) {
                            sideMenuView5.notifyScrollToTop();
                        }
                        break;
                    case 2131297226:
                        AuctionAppSideMenuView sideMenuView6 = activity.findSideMenuView();
                        if (sideMenuView6 != null) {
                            sideMenuView6.notifyShowOriginalClick();
                        }
                        break;
                    // This case depends on login state. A logged-in user gets
                    // MyRecentViewItemActivity started from the side menu's context. Others go
                    // through sign-in with a RecentViewItemsSignInListener built on the side menu
                    // view.
                    case 2131298393:
                        AuctionAppSideMenuView sideMenuView7 = activity.findSideMenuView();
                        if (sideMenuView7 != null) {
                            LoginManager.INSTANCE.getClass();
                            loggedIn = LoginManager.INSTANCE.isLoggedIn();
                            if (loggedIn) {
                                Intent intent = new Intent(sideMenuView7.getContext(), MyRecentViewItemActivity.class);
                                sideMenuView7.getContext().startActivity(intent);
                            } else {
                                SignInManager.Companion signInLauncher = SignInManager.Companion;
                                Context context = sideMenuView7.getContext();
                                RecentViewItemsSignInListener recentViewItemsSignInListener = new RecentViewItemsSignInListener(sideMenuView7);
                                signInLauncher.getClass();
                                // Sign-in is started from the side menu's context, not from the
                                // activity held by this listener.
                                SignInManager.signInWithListener(context, recentViewItemsSignInListener);
                            }
                        }
                        break;
                    // Ids that match no case fall through here and are still tracked below.
                    default:
                        break;
                }
                // Runs for every default-branch click, whether or not a case matched or the side
                // menu existed.
                activity.trackClick(view);
                return;
            }
        }
    }
}
