package search;

/**
 * The detail filter of a mart one-day result list: words the item names must hold, a price range
 * and whether only items on promotion are listed.
 */
public class SearchCondition {
    private String keyword = "";
    private String lowPrice = "";
    private String highPrice = "";
    private boolean redcard;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getLowPrice() {
        return lowPrice;
    }

    public void setLowPrice(String lowPrice) {
        this.lowPrice = lowPrice;
    }

    public String getHighPrice() {
        return highPrice;
    }

    public void setHighPrice(String highPrice) {
        this.highPrice = highPrice;
    }

    public boolean isRedcard() {
        return redcard;
    }

    public void setRedcard(boolean redcard) {
        this.redcard = redcard;
    }
}
