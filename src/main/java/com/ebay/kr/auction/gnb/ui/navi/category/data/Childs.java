/*
 * Serializable ListItem describing one category entry: id, name, image, level, type, a leaf flag
 * and a target title and URL. The fields are public and have plain getters and setters, so callers
 * can use either. toString gives a short one-line summary for logging.
 */
package com.ebay.kr.auction.gnb.ui.navi.category.data;

import app.list.base.ListItem;

import java.io.Serializable;

public class Childs extends ListItem implements Serializable {
    private static final long serialVersionUID = 7835916457071345374L;
    public String Id;
    public String ImageUrl;
    public boolean Leaf;
    public String Level;
    public String Name;
    public String TargetTitle;
    public String TargetUrl;
    public String Type;

    public String getId() {
        return this.Id;
    }

    public String getImageUrl() {
        return this.ImageUrl;
    }

    /**
     * Named with the get prefix rather than is, so code that looks up the property by accessor
     * name must use getLeaf.
     */
    public boolean getLeaf() {
        return this.Leaf;
    }

    public String getLevel() {
        return this.Level;
    }

    public String getName() {
        return this.Name;
    }

    public String getTargetTitle() {
        return this.TargetTitle;
    }

    public String getTargetUrl() {
        return this.TargetUrl;
    }

    public String getType() {
        return this.Type;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.ImageUrl = imageUrl;
    }

    public void setLeaf(boolean leaf) {
        this.Leaf = leaf;
    }

    public void setLevel(String level) {
        this.Level = level;
    }

    public void setName(String name) {
        this.Name = name;
    }

    public void setTargetTitle(String targetTitle) {
        this.TargetTitle = targetTitle;
    }

    public void setTargetUrl(String targetUrl) {
        this.TargetUrl = targetUrl;
    }

    public void setType(String type) {
        this.Type = type;
    }

    @Override
    public String toString() {
        StringBuilder temp = new StringBuilder();
        temp.append("Childs =");
        temp.append("Id:").append(this.Id).append(" ");
        temp.append("Name:").append(this.Name).append(" ");
        temp.append("Leaf:").append(this.Leaf).append(" ");
        temp.append("Level:").append(this.Level).append(" ");
        temp.append("Type:").append(this.Type);
        return temp.toString();
    }
}
