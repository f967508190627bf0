package model;

import java.util.ArrayList;

/**
 * The mart one-day corner's home info: its branch and its top categories, one tab each.
 */
public class CornerInfo {
    public BranchInfo BranchInfo;
    public ArrayList<ItemInfo> CategoryList;
}
