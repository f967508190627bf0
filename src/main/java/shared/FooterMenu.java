package shared;

/**
 * The cells of the menu's footer; each cell carries its item as its tag.
 */
public class FooterMenu {

    public enum Item {
        delivery,
        interest,
        cart,
        myAuction
    }
}
