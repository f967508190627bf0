/*
 * Declares typed references to the main activity layout's views, from the app bar and header to
 * the pager and web view, plus the binding of an included popup layout. The class is abstract and
 * only stores what its constructor receives. A subclass must therefore locate the views and
 * implement the binding cycle.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.vp.indicator.HomeScrollIndicator;
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.android.material.appbar.AppBarLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;

    @NonNull
    public final AppBarLayout appBarMaterialLayout;

    @NonNull
    public final AuctionAppHeader appHeaderBar;

    @NonNull
    public final AuctionAppSideMenuView appSideMenu;

    @NonNull
    public final ConstraintLayout flMainContainer;

    @NonNull
    public final CoordinatorLayout flRootView;

    /**
     * A nested binding object for an included layout, rather than a view.
     */
    @NonNull
    public final UpdatePopupBinding incPopup;

    @NonNull
    public final HomeScrollIndicator mainPageviewTitles;

    @NonNull
    public final LottieAnimationViewEx megaSponsorshipLottie;

    @NonNull
    public final FragmentLoopStateViewPager pager;

    @NonNull
    public final WebView rlPmArea;

    @NonNull
    public final View vIndicatorBottomShadow;

    public MainActivityBinding(DataBindingComponent _bindingComponent,
                               View _root,
                               AppBarLayout appBarMaterialLayout,
                               AuctionAppHeader appHeaderBar,
                               AuctionAppSideMenuView appSideMenu,
                               ConstraintLayout flMainContainer,
                               CoordinatorLayout flRootView,
                               UpdatePopupBinding incPopup,
                               HomeScrollIndicator mainPageviewTitles,
                               LottieAnimationViewEx megaSponsorshipLottie,
                               FragmentLoopStateViewPager pager,
                               WebView rlPmArea,
                               View vIndicatorBottomShadow) {
        // The cast selects ViewDataBinding's Object-typed constructor, and the 0 declares that
        // this binding tracks no observable fields.
        super((Object) _bindingComponent, _root, 0);
        // Each reference is stored as passed, and nothing here checks it against the @NonNull
        // annotations.
        this.appBarMaterialLayout = appBarMaterialLayout;
        this.appHeaderBar = appHeaderBar;
        this.appSideMenu = appSideMenu;
        this.flMainContainer = flMainContainer;
        this.flRootView = flRootView;
        this.incPopup = incPopup;
        this.mainPageviewTitles = mainPageviewTitles;
        this.megaSponsorshipLottie = megaSponsorshipLottie;
        this.pager = pager;
        this.rlPmArea = rlPmArea;
        this.vIndicatorBottomShadow = vIndicatorBottomShadow;
    }
}
