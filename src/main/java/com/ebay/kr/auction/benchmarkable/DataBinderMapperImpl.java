/*
 * Maps layout resource ids to binding objects for three search-page view-holder layouts, and
 * answers the reverse lookups from layout tag to layout id and from local property id to property
 * name. A static table first turns the resource id into a local code of 1 to 3. getDataBinder then
 * checks that the view's tag equals the expected string for that layout before building the
 * matching binding class. collectDependencies returns mappers from five other packages.
 */
package com.ebay.kr.auction.benchmarkable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.benchmarkable.databinding.RecentKeywordItemBinding;
import com.ebay.kr.auction.benchmarkable.databinding.SuggestCategoryItemBindingImpl;
import com.ebay.kr.auction.benchmarkable.databinding.SuggestKeywordBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout id is not one of these three.
   */
  private static final int LAYOUT_SMILEDELIVERYSEARCHPAGERECENTKEYWORDVIEWHOLDER = 1;

  private static final int LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTCATEGORYVIEWHOLDER = 2;

  private static final int LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTKEYWORDVIEWHOLDER = 3;

  /**
   * Capacity 3 matches the three entries put in the static block. The table is filled once at
   * class load and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.BenchmarkableLayout.smile_delivery_search_page_recent_keyword_viewholder, LAYOUT_SMILEDELIVERYSEARCHPAGERECENTKEYWORDVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.BenchmarkableLayout.smile_delivery_search_page_suggest_category_viewholder, LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTCATEGORYVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(AppResources.BenchmarkableLayout.smile_delivery_search_page_suggest_keyword_viewholder, LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTKEYWORDVIEWHOLDER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here, which skips the whole block, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag must be non-null and equal the exact string for the layout. A null tag throws
      // RuntimeException, and a different tag throws IllegalArgumentException carrying the tag
      // received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SMILEDELIVERYSEARCHPAGERECENTKEYWORDVIEWHOLDER: {
          // The _0 suffix is part of the expected tag. A view tagged with the same name ending in
          // _1 fails this check and throws.
          if("layout/smile_delivery_search_page_recent_keyword_viewholder_0".equals(tag)) {
            return new RecentKeywordItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for smile_delivery_search_page_recent_keyword_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTCATEGORYVIEWHOLDER: {
          if("layout/smile_delivery_search_page_suggest_category_viewholder_0".equals(tag)) {
            return new SuggestCategoryItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for smile_delivery_search_page_suggest_category_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_SMILEDELIVERYSEARCHPAGESUGGESTKEYWORDVIEWHOLDER: {
          if("layout/smile_delivery_search_page_suggest_keyword_viewholder_0".equals(tag)) {
            return new SuggestKeywordBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for smile_delivery_search_page_suggest_keyword_viewholder is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, the first view's tag is checked for null and a missing tag throws.
    // Whether the layout is known or not, the method ends by returning null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map. An unknown tag also yields 0, because the map
    // lookup returns null.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 14, since SparseArray.get gives null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.ui.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
    result.add(new com.ralmelix.gds.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Numbers these 15 names 0 to 14 in alphabetical order, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "deleteClickListener");
      sKeys.put(4, "deliveryInfoDetail");
      sKeys.put(5, "deliveryStatisticsViewData");
      sKeys.put(6, "isContentLoadComplete");
      sKeys.put(7, "isLast");
      sKeys.put(8, "itemClickListener");
      sKeys.put(9, "ivSuggestClickListener");
      sKeys.put(10, "keywordInfo");
      sKeys.put(11, "rootClickListener");
      sKeys.put(12, "statisticsData");
      sKeys.put(13, "statisticsViewData");
      sKeys.put(14, "varText");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of INTERNAL_LAYOUT_ID_LOOKUP: each tag string maps back to the resource id that
     * getDataBinder accepts. The strings are the same ones getDataBinder compares against the view
     * tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/smile_delivery_search_page_recent_keyword_viewholder_0", AppResources.BenchmarkableLayout.smile_delivery_search_page_recent_keyword_viewholder);
      sKeys.put("layout/smile_delivery_search_page_suggest_category_viewholder_0", AppResources.BenchmarkableLayout.smile_delivery_search_page_suggest_category_viewholder);
      sKeys.put("layout/smile_delivery_search_page_suggest_keyword_viewholder_0", AppResources.BenchmarkableLayout.smile_delivery_search_page_suggest_keyword_viewholder);
    }
  }
}
