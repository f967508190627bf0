package common;

/**
 * The gallery grid's first cell, the camera tile.
 */
public class HeaderItem extends ListItem {
}
