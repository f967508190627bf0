package app.shared.core.feature.allkill.data.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.list.base.ListItem;
import app.ui.core.feature.allkill.data.model.AllKillItem;

/**
 * A bundle deal: its title and the item deals it bundles.
 */
public class BundleDealResult implements Serializable {
    public String Title;
    public ArrayList<AllKillItem> Items;

    /**
     * The page's rows: the title (type 2), the deals in the grid (type 1), then the footer (type 6).
     */
    public List<ListItem> makeList() {
        List<ListItem> list = new ArrayList<>();
        BundleDealTitle title = new BundleDealTitle();
        title.title = Title;
        title.setViewTypeId(2);
        list.add(title);
        if (Items != null) {
            for (AllKillItem item : Items) {
                item.setViewTypeId(1);
                list.add(item);
            }
        }
        ListItem footer = new ListItem();
        footer.setViewTypeId(6);
        list.add(footer);
        return list;
    }

    /** The title row of a bundle deal. */
    public static class BundleDealTitle extends ListItem {
        public String title;
    }
}
