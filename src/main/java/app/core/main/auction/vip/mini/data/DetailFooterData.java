package app.core.main.auction.vip.mini.data;

import app.list.base.ListItem;

/**
 * The footer row closing the compact item page's detail and Q&A lists.
 */
public class DetailFooterData extends ListItem {
}
