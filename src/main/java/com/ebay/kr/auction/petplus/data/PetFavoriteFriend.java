/*
 * Favorite pet friend entry read by Gson from FavoriteFriendList: member id and name, image
 * addresses, a main image, pets, type and content.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetFavoriteFriend implements Serializable {

    private static final long serialVersionUID = 2031078561257458508L;

    public String MemberID;
    public String MemberName;
    public List<String> ImageUrl;
    public String MainImageUrl;
    public List<PetInfo> PetList;
    public int Type;
    public String Content;

}
