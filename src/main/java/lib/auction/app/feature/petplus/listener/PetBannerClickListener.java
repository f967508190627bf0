package lib.auction.app.feature.petplus.listener;

import androidx.fragment.app.Fragment;

/**
 * The home tab's banner click handler, handed to the home list's adapter.
 */
public class PetBannerClickListener {
    private final Fragment mFragment;

    public PetBannerClickListener(Fragment fragment) {
        mFragment = fragment;
    }
}
