package lib.auction.app.feature.petplus.model;

import com.ebay.kr.auction.petplus.data.PetBanner;
import com.ebay.kr.auction.petplus.data.PetContentItem;
import com.ebay.kr.auction.petplus.data.PetHomeFavoriteFriend;
import com.ebay.kr.auction.petplus.data.PetHomeFunction;
import com.ebay.kr.auction.petplus.data.PetHomeGoodsNotice;
import com.ebay.kr.auction.petplus.data.PetHomeNotice;
import com.ebay.kr.auction.petplus.data.PetHomeRecommendAttribute;
import com.ebay.kr.auction.petplus.data.PetInfoList;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the pet-plus home tab shows; each of the home's requests fills its own fields.
 */
public class PetHomeModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** True for a member without pets: the introduction replaces the pet info. */
    public boolean IntroduceList;
    public PetInfoList PetList;
    public PetHomeFunction Function;
    public PetBanner FirstBanner;
    public PetBanner CouponPackBanner;
    public PetHomeGoodsNotice GoodsNotice;
    public List<PetContentItem> SpecialPriceList;
    public List<PetContentItem> FreeExperienceList;
    public PetHomeRecommendAttribute RecommendAttributeList;
    public PetHomeFavoriteFriend FavoriteFriendList;
    public PetHomeNotice Notice;
}
