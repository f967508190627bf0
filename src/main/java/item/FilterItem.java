package item;

import app.list.base.ListItem;

/**
 * The old item-page models' name for the list item base (app.list.base.ListItem): the view type
 * the lists show them under.
 */
public class FilterItem extends ListItem {
}
