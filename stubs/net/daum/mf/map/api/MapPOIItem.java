// Stand-in for the Daum map SDK's map marker (net.daum.mf.map.api.MapPOIItem), a vendor jar no
// registry serves. A marker keeps its name, tag, icons, place and the object it stands for.
package net.daum.mf.map.api;

public class MapPOIItem {
    private String itemName;
    private int tag;
    private Object userObject;
    private int customImageResourceId;
    private int customSelectedImageResourceId;
    private double latitude;
    private double longitude;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public Object getUserObject() {
        return userObject;
    }

    public void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public void setCustomImageResourceId(int id) {
        this.customImageResourceId = id;
    }

    public void setCustomSelectedImageResourceId(int id) {
        this.customSelectedImageResourceId = id;
    }

    public void setGeoCoord(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
