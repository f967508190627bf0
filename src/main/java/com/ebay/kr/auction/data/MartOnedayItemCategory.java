/*
 * Carries one category entry that can move between screens either as a Serializable object or as
 * an Android Parcel. writeToParcel writes the eight fields in a fixed order, and the Parcel
 * constructor rebuilds them through readFromParcel in that same order, storing each boolean as the
 * int 1 or 0. CREATOR is what the platform calls to rebuild single instances and arrays from a
 * Parcel.
 */
package com.ebay.kr.auction.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 카테고리정보
 */
public class MartOnedayItemCategory implements Parcelable, Serializable {
  /**
   * Parcel 에서 객체를 복원하기 위한 Creator
   **/
  public static final Parcelable.Creator<MartOnedayItemCategory> CREATOR = new Parcelable.Creator<MartOnedayItemCategory>() {
    @Override
    public MartOnedayItemCategory createFromParcel(Parcel parcel) {
      return new MartOnedayItemCategory(parcel);
    }

    @Override
    public MartOnedayItemCategory[] newArray(int i) {
      return new MartOnedayItemCategory[i];
    }
  };

  /**
   * 베스트 카테고리 여부
   */
  public boolean IsBestCategory;

  /**
   * 카테고리명
   */
  public String CategoryName;

  /**
   * 카테고리 레벨
   */
  public String CategoryLevel;

  /** 카테고리 이미지 Url. */
  public String CategoryImageUrl;

  /**
   * 카테고리ID
   */
  public int CategoryId;

  /**
   * 상위카테고리ID
   */
  public int ParentCategoryId;

  /**
   * 최하위 카테고리 여부
   */
  public boolean IsLeaf;

  /** 선택 여부 */
  public boolean IsSelected = false;

  /**
   * The reads must follow writeToParcel field by field; adding, dropping or reordering a field on
   * one side only shifts every later value, so a string would be read where an int was written.
   */
  private void readFromParcel(Parcel source) {
    // Any int other than 1 turns into false.
    IsBestCategory = (source.readInt() == 1);
    CategoryName = source.readString();
    CategoryLevel = source.readString();
    CategoryImageUrl = source.readString();
    CategoryId = source.readInt();
    ParentCategoryId = source.readInt();
    IsLeaf = (source.readInt() == 1);
    IsSelected = (source.readInt() == 1);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(IsBestCategory ? 1 : 0);
    dest.writeString(CategoryName);
    dest.writeString(CategoryLevel);
    dest.writeString(CategoryImageUrl);
    dest.writeInt(CategoryId);
    dest.writeInt(ParentCategoryId);
    dest.writeInt(IsLeaf ? 1 : 0);
    dest.writeInt(IsSelected ? 1 : 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Leaves every field at its default, so IsSelected starts false.
   */
  public MartOnedayItemCategory() {
  }

  /**
   * Parcel 로부터 초기화
   *
   * @param src 읽어올 Parcel
   */
  public MartOnedayItemCategory(Parcel src) {
    readFromParcel(src);
  }
}
