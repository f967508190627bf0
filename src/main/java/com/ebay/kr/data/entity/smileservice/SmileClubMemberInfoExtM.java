/*
 * Extends the base membership info with display flags, URLs for auto order, settings and welcome
 * gift choice, a button list and a status object; the Boolean flags may be null.
 */
package com.ebay.kr.data.entity.smileservice;

import java.io.Serializable;
import java.util.List;

public class SmileClubMemberInfoExtM extends SmileClubMemberInfoM implements Serializable {
    private static final long serialVersionUID = 6496024117670043081L;
    public String AutoOrderUrl;
    public Boolean IsAutoOrderDisplay;
    public Boolean IsSettingDisplay;
    public Boolean IsWelcomeGiftChooseDisplay;
    public String SettingUrl;
    public List<SmileClubButtonM> SmileClubButtonList;
    public SmileClubStatusM SmileClubStatusInfo;
    public String WelcomeGiftChooseUrl;
}
