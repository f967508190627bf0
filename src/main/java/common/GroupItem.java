package common;

import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild;

import java.util.ArrayList;

/** A top category of the category list page, with its sub-categories. */
public class GroupItem
{
	private String name;
	private String imageUrl;
	private ArrayList<CategoryHeaderChild> children = new ArrayList<CategoryHeaderChild>();

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setImageUrl(String imageUrl)
	{
		this.imageUrl = imageUrl;
	}

	public ArrayList<CategoryHeaderChild> getChildren()
	{
		return children;
	}

	public void setChildren(ArrayList<CategoryHeaderChild> children)
	{
		this.children = children;
	}
}
