package common;

import java.util.ArrayList;

/**
 * One cell of a list: the view type that draws it, a tag, and for cells that show a group, the
 * items it wraps.
 */
public class ListItemData {
    private int viewTypeId;
    private int tag;
    private ArrayList wrapItems;

    /** A cell of the given view type over the given items (null for none). */
    public static ListItemData wrap(int viewTypeId, ArrayList items) {
        ListItemData data = new ListItemData();
        data.setViewTypeId(viewTypeId);
        data.setWrapItems(items);
        return data;
    }

    public int getViewTypeId() {
        return viewTypeId;
    }

    public void setViewTypeId(int viewTypeId) {
        this.viewTypeId = viewTypeId;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public ArrayList getWrapItems() {
        return wrapItems;
    }

    public void setWrapItems(ArrayList wrapItems) {
        this.wrapItems = wrapItems;
    }
}
