package support;

import android.view.View;

import com.ebay.kr.auction.data.serviceMenu.AuctionServiceGroupItemM;
import com.ebay.kr.auction.view.ServiceMenuGeneralCell;
import com.ebay.kr.auction.view.ServiceMenuUtil;

/**
 * A tapped service of the service menu's general grid goes where the service menu sends it.
 */
public class ServiceItemClickListener implements View.OnClickListener {
    private final ServiceMenuGeneralCell.ServiceItemAdapter adapter;
    private final AuctionServiceGroupItemM item;

    public ServiceItemClickListener(ServiceMenuGeneralCell.ServiceItemAdapter adapter, AuctionServiceGroupItemM item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ServiceMenuUtil.moveActivityFromServiceMenu(v.getContext(), item);
    }
}
