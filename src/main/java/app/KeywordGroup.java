package app;

import java.util.ArrayList;

/**
 * A page of the old search page's keyword pager: popular (type 0, PopularKeywordItem) or recent
 * (type 1, keyword strings) keywords.
 */
public class KeywordGroup
{
	public int type;
	public ArrayList<Object> items;
}
