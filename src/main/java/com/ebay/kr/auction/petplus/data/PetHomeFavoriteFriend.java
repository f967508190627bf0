/*
 * Wraps the favorite friend response's Data object; Gson fills FavoriteFriendList from the key of
 * the same name.
 */
package com.ebay.kr.auction.petplus.data;

import java.io.Serializable;
import java.util.List;

public class PetHomeFavoriteFriend implements Serializable {

    private static final long serialVersionUID = 2040367642403359941L;

    public List<PetFavoriteFriend> FavoriteFriendList;

}
