package shared.lib.app.auction.home.main;

import android.view.View;

import com.ebay.kr.auction.main.fragment.HomeFragment;
import com.ebay.kr.base.ui.list.BaseRecyclerViewAdapter;
import com.ebay.kr.base.ui.list.BaseRecyclerViewCell;

import java.lang.ref.WeakReference;

/**
 * The home list's delegated cell clicks. The rows open their own pages from their views; a click a
 * cell hands on has no landing the code shows, so it is taken only while the tab is attached.
 */
public class HomeMainCellClickDelegate implements BaseRecyclerViewAdapter.OnListCellClickDelegate {
    private final WeakReference<HomeFragment> fragment;

    public HomeMainCellClickDelegate(HomeFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void onCellClick(View view, BaseRecyclerViewCell cell) {
        HomeFragment home = fragment.get();
        if (home == null || !home.isAdded()) {
            return;
        }
    }
}
