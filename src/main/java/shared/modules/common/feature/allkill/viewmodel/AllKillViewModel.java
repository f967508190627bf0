package shared.modules.common.feature.allkill.viewmodel;

import androidx.lifecycle.ViewModel;

import com.ebay.kr.auction.data.allkill.AllKillListDataM;

/**
 * A corner page's list data and request state, kept across its view's re-creation.
 */
public class AllKillViewModel extends ViewModel {
    private final AllKillParameters parameters = new AllKillParameters();
    private AllKillListDataM listData;

    public AllKillParameters getParameters() {
        return parameters;
    }

    public AllKillListDataM getListData() {
        return listData;
    }

    public void setListData(AllKillListDataM listData) {
        this.listData = listData;
    }
}
