package app.client.base.feature.search.keyword;

import java.io.Serializable;
import java.util.ArrayList;

import app.list.base.ListItem;

/**
 * The home list's power search keywords.
 */
public class PopularKeywordData extends ListItem implements Serializable {
    private ArrayList<String> Keywords;

    public ArrayList<String> getKeywords() {
        return Keywords;
    }
}
