package search;

import java.util.ArrayList;

import model.ItemInfo;

/**
 * One mart one-day result list request: a keyword (search tab) or a category, the branch, the sort
 * and page, the detail filter and the filter entries shown for it.
 */
public class SearchRequest {
    private Integer sortType = 0;
    private int page = 0;
    private SearchCondition condition = new SearchCondition();
    private final Filter filter = new Filter();
    private String branchCode = "";
    private String searchValue;
    private Integer categoryId;

    /** The entries of the detail filter as shown, with their kinds, and the category listed. */
    public static class Filter {
        private ArrayList<String> queryList = new ArrayList<>();
        private ArrayList<Integer> queryTypeList = new ArrayList<>();
        private ItemInfo itemInfo;

        public ArrayList<String> getQueryList() {
            return queryList;
        }

        public void setQueryList(ArrayList<String> queryList) {
            this.queryList = queryList;
        }

        public ArrayList<Integer> getQueryTypeList() {
            return queryTypeList;
        }

        public void setQueryTypeList(ArrayList<Integer> queryTypeList) {
            this.queryTypeList = queryTypeList;
        }

        public ItemInfo getItemInfo() {
            return itemInfo;
        }

        public void setItemInfo(ItemInfo itemInfo) {
            this.itemInfo = itemInfo;
        }
    }

    public Integer getSortType() {
        return sortType;
    }

    public void setSortType(Integer sortType) {
        this.sortType = sortType;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public SearchCondition getCondition() {
        return condition;
    }

    public void setCondition(SearchCondition condition) {
        this.condition = condition;
    }

    public Filter getFilter() {
        return filter;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getSearchValue() {
        return searchValue;
    }

    public void setSearchValue(String searchValue) {
        this.searchValue = searchValue;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }
}
