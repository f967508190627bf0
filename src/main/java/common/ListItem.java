package common;

/**
 * A row of the old photo gallery's grid; its type tells the header (0) from an image (1).
 */
public class ListItem {
    public int type;
}
