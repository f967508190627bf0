/*
 * Serializable bean for one top-level category, with public capitalised fields mirrored by getters
 * and setters and a list of Childs entries below it. It is what the category response's Data list
 * holds and what LPActivity reads when building group rows.
 */
package com.ebay.kr.auction.gnb.ui.navi.category.data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Category Tree structure categoriesgroup.
 *
 */
public class CategoryGroupClassModel implements Serializable {
	private static final long serialVersionUID = -6835336413049461636L;

	public String Id;
	public String Name;
	public boolean Leaf;
	public String Level;
	public String Type;
	public String ImageUrl;

	/**
	 * Null until set; getChilds returns this same list, not a copy.
	 */
	public ArrayList<Childs> childs;

	/**
	 * ImageUrl is left out of the text.
	 */
	@Override
	public String toString() {
		return	"CategoryGroupClassModel =" +
				"Id:"+Id + " " +
				"Name:"+Name + " " +
				"Leaf:"+Leaf + " " +
				"Level:"+Level + " " +
				"Type:"+Type +
				"<childs> :"+childs;
	}


	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public boolean getLeaf() {
		return Leaf;
	}

	public void setLeaf(boolean leaf) {
		Leaf = leaf;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		Level = level;
	}

	public String getType() {
		return Type;
	}

	public void setType(String type) {
		Type = type;
	}

	public String getImageUrl() {
		return ImageUrl;
	}

	public void setImageUrl(String imageUrl) {
		ImageUrl = imageUrl;
	}


	public ArrayList<Childs> getChilds() {
		return childs;
	}


	public void setChilds(ArrayList<Childs> childs) {
		this.childs = childs;
	}





}
