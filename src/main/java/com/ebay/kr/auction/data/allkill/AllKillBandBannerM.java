/*
 * Describes one band banner row of the All Kill list and extends AllKillListBaseM, which gives it
 * a view type id. Its fields are public and also wrapped by getters and setters. The two nested
 * enums pair constants with one-letter codes, but ImageType and VideoPlayType themselves hold
 * plain strings. isEmpty reports whether the four display fields are all null, and toString prints
 * only the banner URL. AllKillListDataM.makeAllKillListData puts this banner first with view type
 * 3 when its URL holds real text.
 */
package com.ebay.kr.auction.data.allkill;

import java.io.Serializable;

/**
 * 밴드배너 정보
 */
public class AllKillBandBannerM extends AllKillListBaseM implements Serializable {
  private static final long serialVersionUID = 7464166749290498163L;

  /**
   * 배너 이미지 유형
   */
  public enum AllKillBandBannerImageType {
    /** 일반 이미지 */
    NORMAL("I"), MOVIE("G");
    private final String value;

    /**
     * The code is fixed per constant, so a string field is compared through getValue; for example
     * NORMAL.getValue() gives "I" and MOVIE.getValue() gives "G".
     */
    AllKillBandBannerImageType(String mValue) {
      value = mValue;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * 비디오 재생 유형
   */
  public enum AllKillBandBannerVideoPlayType {
    /** 자동재생 */
    AUTO("I"), MANUALLY("G");
    private final String value;

    /**
     * This enum reuses the same two letters, so AUTO.getValue() is "I" and MANUALLY.getValue() is
     * "G".
     */
    AllKillBandBannerVideoPlayType(String mValue) {
      value = mValue;
    }

    public String getValue() {
      return value;
    }
  }

  /**
   * 배너 이미지 Url
   */
  public String BannerURL;

  /**
   * 이미지/동영상 구분값
   */
  public String ImageType;

  /**
   * 비디오 가이드 노출 여부
   */
  public boolean DisplayVideoGuide = true;

  /**
   * 비디오 재생 유형
   */
  public String VideoPlayType;

  /**
   * 유투브 비디오 ID
   */
  public String YoutubeVideoId;

  /**
   * 이벤트 url
   */
  public String EventURL;

  /**
   * 이벤트명
   */
  public String EventNM;

  /**
   * 배경 색상 코드
   */
  public String BannerBgColorCode;

  /**
   * 배너 딜 갯수
   */
  public int BannerDealCount;

  /**
   * 배너 URL, 이벤트명, 이벤트 URL, 배경 색상이 모두 없는지 여부
   *
   * @return 모두 null 이면 true
   */
  public boolean isEmpty() {
    // Only null counts as missing here, so a BannerURL of "" with the other three null returns
    // false. ImageType, VideoPlayType, YoutubeVideoId and BannerDealCount do not affect the
    // result.
    return BannerURL == null && EventNM == null && EventURL == null && BannerBgColorCode == null;
  }

  public String getBannerURL() {
    return BannerURL;
  }

  public void setBannerURL(String bannerURL) {
    BannerURL = bannerURL;
  }

  public String getImageType() {
    return ImageType;
  }

  public void setImageType(String imageType) {
    ImageType = imageType;
  }

  public String getVideoPlayType() {
    return VideoPlayType;
  }

  public void setVideoPlayType(String videoPlayType) {
    VideoPlayType = videoPlayType;
  }

  public String getYoutubeVideoId() {
    return YoutubeVideoId;
  }

  public void setYoutubeVideoId(String youtubeVideoId) {
    YoutubeVideoId = youtubeVideoId;
  }

  public String getEventURL() {
    return EventURL;
  }

  public void setEventURL(String eventURL) {
    EventURL = eventURL;
  }

  public String getEventNM() {
    return EventNM;
  }

  public void setEventNM(String eventNM) {
    EventNM = eventNM;
  }

  public String getBannerBgColorCode() {
    return BannerBgColorCode;
  }

  public void setBannerBgColorCode(String bannerBgColorCode) {
    BannerBgColorCode = bannerBgColorCode;
  }

  public int getBannerDealCount() {
    return BannerDealCount;
  }

  public void setBannerDealCount(int bannerDealCount) {
    BannerDealCount = bannerDealCount;
  }

  @Override
  public String toString() {
    final StringBuilder builder = new StringBuilder();
    // Produces "Response [BannerURL=...]", and a null URL prints as the text null.
    builder.append("Response ").append("[BannerURL=").append(BannerURL).append("]");
    return builder.toString();
  }


}
