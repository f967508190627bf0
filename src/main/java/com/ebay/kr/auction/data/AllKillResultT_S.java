/*
 * Serializable result holding deal items, banners and a theme title, starting with empty lists and
 * an empty title.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;
import java.util.ArrayList;

public class AllKillResultT_S implements Serializable  {

	private static final long serialVersionUID = 100100L;
	public ArrayList<AllKillT_S> allKill;
	public ArrayList<AllKillBannerT_S> allKillBanner;
	public String ThemeTitle;

	public AllKillResultT_S () {
		allKill = new ArrayList<AllKillT_S>();
		allKillBanner = new ArrayList<AllKillBannerT_S>();
		ThemeTitle = "";
	}

	/**
	 * Shares the source's list objects instead of copying them, so changes made through either
	 * instance show in both.
	 */
	public AllKillResultT_S(AllKillResultT_S AllKillResultT_S)  {
		this.allKill = AllKillResultT_S.allKill;
		this.allKillBanner = AllKillResultT_S.allKillBanner;
		this.ThemeTitle = AllKillResultT_S.ThemeTitle;
	}
}
