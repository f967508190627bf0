package lib.auction.app.feature.petplus.listener;

import androidx.fragment.app.Fragment;

/**
 * The home tab's goods click handler, handed to the home list's adapter.
 */
public class PetGoodsClickListener {
    private final Fragment mFragment;

    public PetGoodsClickListener(Fragment fragment) {
        mFragment = fragment;
    }
}
