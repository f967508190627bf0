package lib.auction.app.feature.petplus.listener;

import androidx.fragment.app.Fragment;

/**
 * The home tab's more click handler, handed to the home list's adapter.
 */
public class PetMoreClickListener {
    private final Fragment mFragment;

    public PetMoreClickListener(Fragment fragment) {
        mFragment = fragment;
    }
}
