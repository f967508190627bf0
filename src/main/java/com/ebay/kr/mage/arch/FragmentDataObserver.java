/*
 * Routes every LiveData emission to the adapter of one of five fragment types, chosen by kind.
 * Kinds 0 to 3 treat the value as a List and replace the adapter's items. Any other kind treats it
 * as PagingData and submits it against the fragment's lifecycle.
 */
package com.ebay.kr.mage.arch;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.paging.PagingData;

import java.util.List;

/**
 * Mage 프래그먼트들이 구독하는 LiveData 변경을 받아 해당 프래그먼트의 어댑터에 목록 또는 PagingData를 전달하는 옵저버입니다.
 *
 * kind 값으로 대상 프래그먼트 유형을 구분합니다.
 */
public final class FragmentDataObserver implements Observer {

    public final Fragment target;
    /**
     * Selects the cast: 0 bottom sheet dialog, 1 dialog, 2 plain fragment, 3 Hilt fragment,
     * anything else paging Hilt fragment. If kind disagrees with target's real class,
     * ClassCastException is thrown on the first emission.
     */
    public final int kind;

    public FragmentDataObserver(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onChanged(Object value) {
        // The value is cast unchecked, so a null emission passes the cast and reaches the adapter
        // as null.
        switch (kind) {
            case 0:
                Fragment target = this.target;
                List data = (List) value;
                ((MageBottomSheetDialogFragment) target).getAdapter().setItems(data);
                return;
            case 1:
                Fragment target1 = this.target;
                List data1 = (List) value;
                ((MageDialogFragment) target1).getAdapter().setItems(data1);
                return;
            case 2:
                Fragment target2 = this.target;
                List data2 = (List) value;
                ((MageFragment) target2).getAdapter().setItems(data2);
                return;
            case 3:
                Fragment target3 = this.target;
                List data3 = (List) value;
                ((MageFragmentHilt) target3).getAdapter().setItems(data3);
                return;
            default:
                Fragment target4 = this.target;
                PagingData data4 = (PagingData) value;
                MagePagingFragmentHilt hilt = (MagePagingFragmentHilt) target4;
                // Passing the fragment's Lifecycle ties the paging collection to that lifecycle,
                // so it does not outlive the fragment.
                hilt.getAdapter().submitData(hilt.getLifecycle(), data4);
                return;
        }
    }
}
