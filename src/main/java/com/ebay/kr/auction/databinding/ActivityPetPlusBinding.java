package com.ebay.kr.auction.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;
/**
 * The pet-plus screens: the tab menu, the tab pager and the menu's shadow (the pet-plus screen), the page's frame (the likes, ranking and my-page screens).
 */
public final class ActivityPetPlusBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;
    @NonNull
    public final com.ebay.kr.auction.petplus.view.PetPlusTopMenuView petPlusTopMenu;
    @NonNull
    public final androidx.viewpager.widget.ViewPager petPlusPager;
    @NonNull
    public final android.view.View topMenuShadowLayout;
    @NonNull
    public final android.widget.FrameLayout petPlusFragment;
    private ActivityPetPlusBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.ebay.kr.auction.petplus.view.PetPlusTopMenuView petPlusTopMenu, @NonNull androidx.viewpager.widget.ViewPager petPlusPager, @NonNull android.view.View topMenuShadowLayout, @NonNull android.widget.FrameLayout petPlusFragment) {
        this.rootView = rootView;
        this.petPlusTopMenu = petPlusTopMenu;
        this.petPlusPager = petPlusPager;
        this.topMenuShadowLayout = topMenuShadowLayout;
        this.petPlusFragment = petPlusFragment;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPetPlusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPetPlusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pet_plus, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPetPlusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.pet_plus_top_menu;
            com.ebay.kr.auction.petplus.view.PetPlusTopMenuView petPlusTopMenu = ViewBindings.findChildViewById(rootView, id);
            if (petPlusTopMenu == null) {
                break missingId;
            }
            id = R.id.pet_plus_pager;
            androidx.viewpager.widget.ViewPager petPlusPager = ViewBindings.findChildViewById(rootView, id);
            if (petPlusPager == null) {
                break missingId;
            }
            id = R.id.top_menu_shadow_layout;
            android.view.View topMenuShadowLayout = ViewBindings.findChildViewById(rootView, id);
            if (topMenuShadowLayout == null) {
                break missingId;
            }
            id = R.id.pet_plus_fragment;
            android.widget.FrameLayout petPlusFragment = ViewBindings.findChildViewById(rootView, id);
            if (petPlusFragment == null) {
                break missingId;
            }
            return new ActivityPetPlusBinding((android.widget.LinearLayout) rootView, petPlusTopMenu, petPlusPager, topMenuShadowLayout, petPlusFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
