package app.ui.core.feature.allkill.data.model;

import com.ebay.kr.auction.data.AuctionServiceTrackingM;
import com.ebay.kr.auction.data.allkill.AllKillItemDealM;

import java.io.Serializable;

/**
 * An item deal of the all-kill list (a deal of Type 0): the item deal model, with the area code
 * and section of the list it is shown in. A wide deal is laid out alone, the others in the grid.
 */
public class AllKillItem extends AllKillItemDealM implements Serializable {
    private static final long serialVersionUID = 1L;

    private int sectionType;

    public boolean isGridItem() {
        return !IsWideType;
    }

    public void setAreaCode(AuctionServiceTrackingM areaCode) {
        AreaCode = areaCode;
    }

    public void setSectionType(int sectionType) {
        this.sectionType = sectionType;
    }

    public int getSectionType() {
        return sectionType;
    }

    public boolean isFavorite() {
        return IsFavoriteItem;
    }

    public String getItemNo() {
        return ItemNo;
    }
}
