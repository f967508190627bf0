package lib.auction.app.feature.petplus.listener;

import androidx.fragment.app.Fragment;

/**
 * The home tab's favourite friend click handler, handed to the home list's adapter.
 */
public class PetFavoriteClickListener {
    private final Fragment mFragment;

    public PetFavoriteClickListener(Fragment fragment) {
        mFragment = fragment;
    }
}
