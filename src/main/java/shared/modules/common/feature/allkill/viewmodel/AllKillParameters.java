package shared.modules.common.feature.allkill.viewmodel;

/**
 * A corner page's request state: its category and sort, and the paging of the deals appended
 * after the main load (-1: no page loaded, no total known).
 */
public class AllKillParameters {
    public String categoryCode = "";
    public int sortType = 0;
    public int pageNo = -1;
    public int pageSize = 30;
    public int currentPageIndex = -1;
    public int searchItemTotalCount = -1;
    public int searchItemCount = 0;

    /**
     * The main load's query: the category and the sort, e.g. "?categoryCode=12&sortType=0".
     */
    public String getUrlParameters() {
        return "?categoryCode=" + categoryCode + "&sortType=" + sortType;
    }
}
