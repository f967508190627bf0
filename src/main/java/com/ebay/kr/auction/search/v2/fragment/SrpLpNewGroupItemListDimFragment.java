/*
 * A fragment that shows a dim overlay in the fragment_new_group_item_list container above the
 * new-group item list. attach adds it with an enter-only animation. Taps on the overlay go to a
 * PetPlusDialogHandler built from this fragment. close runs the close listener if one is set, and
 * otherwise removes the list fragments through SrpLpNewGroupItemListFragment. attach always leaves
 * the listener null, so fragments it adds take the removal path.
 */
package com.ebay.kr.auction.search.v2.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.fragment.AuctionBaseFragment;
import com.ebay.kr.auction.petplus.dialog.PetPlusDialogHandler;

public class SrpLpNewGroupItemListDimFragment extends AuctionBaseFragment {
    private static final String SRP_LP_NEW_GROUP_ITEM_LIST_DIM_FRAGMENT_TAG = "SRP_LP_NEW_GROUP_ITEM_LIST_DIM_FRAGMENT_TAG";

    private SrpLpNewGroupItemCallbacks.OnCloseListener mOnCloseListener;

    @Nullable
    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the container's layout params are not applied to the
        // root view.
        View v = inflater.inflate(2131493532, null);

        v.setOnClickListener(new PetPlusDialogHandler(this, 14));

        return v;
    }

    public static void close(SrpLpNewGroupItemListDimFragment srpLpNewGroupItemListDimFragment) {
        if (srpLpNewGroupItemListDimFragment.mOnCloseListener != null) {
            srpLpNewGroupItemListDimFragment.mOnCloseListener.onClose();
        } else {

            // Skips removal once the activity is gone or finishing, when its fragment manager
            // should not be changed.
            if (srpLpNewGroupItemListDimFragment.getActivity() != null && !srpLpNewGroupItemListDimFragment.getActivity().isFinishing()) {
                SrpLpNewGroupItemListFragment.removeFragments(srpLpNewGroupItemListDimFragment.getActivity());
            }
        }
    }

    public static void attach(final Context context) {
        // The context must be a FragmentActivity, or this cast throws ClassCastException.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The exit animation is 0, so the overlay disappears without animating when it is removed.
        transaction.setCustomAnimations(2130772023, 0);

        SrpLpNewGroupItemListDimFragment srpLpNewGroupItemListDimFragment = new SrpLpNewGroupItemListDimFragment();
        srpLpNewGroupItemListDimFragment.mOnCloseListener = null;
        transaction.add(R.id.fragment_new_group_item_list, srpLpNewGroupItemListDimFragment, SRP_LP_NEW_GROUP_ITEM_LIST_DIM_FRAGMENT_TAG);
        // Committing with allowed state loss lets attach run after the activity has saved its
        // state, though the add is then not restored with it.
        transaction.commitAllowingStateLoss();
    }
}
