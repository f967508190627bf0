package shared;

import com.ebay.kr.auction.data.department.DepartmentStoreResultM;
import com.ebay.kr.auction.main.fragment.departmentstore.DepartmentStoreFragment;

import java.lang.ref.WeakReference;
import java.util.function.Consumer;

/**
 * The older department-store tab's page: a page fills the list and stops the spinner; a failed
 * call (null) ends the load with the empty message.
 */
public class DepartmentStoreResponseListener implements Consumer<DepartmentStoreResultM> {
    private final WeakReference<DepartmentStoreFragment> fragment;

    public DepartmentStoreResponseListener(DepartmentStoreFragment fragment) {
        this.fragment = new WeakReference<>(fragment);
    }

    @Override
    public void accept(DepartmentStoreResultM result) {
        DepartmentStoreFragment tab = fragment.get();
        if (tab == null || !tab.isAdded()) {
            return;
        }
        DepartmentStoreFragment.setResult(tab, result);
        if (result == null) {
            DepartmentStoreFragment.callOnLoadFinished(tab);
            return;
        }
        tab.hideProgress();
        DepartmentStoreFragment.getRefreshLayout(tab).setRefreshing(false);
        DepartmentStoreFragment.callPopulateList(tab);
    }
}
