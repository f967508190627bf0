/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout id is first turned into a local code from 1 to 7, and then the view's tag
 * string picks the binding class. One layout resolves to two classes, depending on whether its tag
 * came from the default folder or the w360dp layout folder. The two nested tables map tags back to
 * layout ids and local variable ids to names. Layouts from other modules are left to the three
 * mappers that collectDependencies returns.
 */
package com.ebay.kr.mage.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.databinding.BannerBindingImpl;
import com.ebay.kr.mage.ui.databinding.DeliveryInfoDotBindingImpl;
import com.ebay.kr.mage.ui.databinding.DeliveryStatisticsBinding;
import com.ebay.kr.mage.ui.databinding.ItemDeliveryInfoBinding;
import com.ebay.kr.mage.ui.databinding.StatisticsBarBindingImpl;
import com.ebay.kr.mage.ui.databinding.VipItemDeliveryStatisticsBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout this mapper does not know.
   */
  private static final int LAYOUT_IMAGEDISPLAYVIEW = 1;

  private static final int LAYOUT_POPOVERBULLETPOINTVIEWHOLDER = 2;

  private static final int LAYOUT_RVVIPITEMDELIVERYSTATISTICSBARVIEW = 3;

  private static final int LAYOUT_RVVIPITEMDELIVERYSTATISTICSDELIVERYPOPOVERINFOITEM = 4;

  private static final int LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEW = 5;

  private static final int LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEWHOLDER = 6;

  private static final int LAYOUT_VIEWADVERTISEMENTBANNER = 7;

  /**
   * Sized for the seven layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.image_display_view, LAYOUT_IMAGEDISPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.popover_bullet_point_viewholder, LAYOUT_POPOVERBULLETPOINTVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_bar_view, LAYOUT_RVVIPITEMDELIVERYSTATISTICSBARVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_delivery_popover_info_item, LAYOUT_RVVIPITEMDELIVERYSTATISTICSDELIVERYPOPOVERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_view, LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_viewholder, LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEWHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ebay.kr.mage.ui.R.layout.view_advertisement_banner, LAYOUT_VIEWADVERTISEMENTBANNER);
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table yields 0, skips the switch and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each handled layout carries a tag naming its folder and file, such as
      // layout/view_advertisement_banner_0; a missing tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEDISPLAYVIEW: {
          if("layout/image_display_view_0".equals(tag)) {
            return new com.ebay.kr.mage.ui.databinding.ImageTextBindingImpl(view, component);
          }
          // A known layout whose tag matches no variant throws, with the received tag in the
          // message.
          throw new IllegalArgumentException("The tag for image_display_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POPOVERBULLETPOINTVIEWHOLDER: {
          if("layout/popover_bullet_point_viewholder_0".equals(tag)) {
            return new com.ebay.kr.mage.ui.databinding.DotTextBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for popover_bullet_point_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMDELIVERYSTATISTICSBARVIEW: {
          if("layout/rv_vip_item_delivery_statistics_bar_view_0".equals(tag)) {
            return new StatisticsBarBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_delivery_statistics_bar_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMDELIVERYSTATISTICSDELIVERYPOPOVERINFOITEM: {
          if("layout/rv_vip_item_delivery_statistics_delivery_popover_info_item_0".equals(tag)) {
            return new DeliveryInfoDotBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_delivery_statistics_delivery_popover_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEW: {
          if("layout/rv_vip_item_delivery_statistics_view_0".equals(tag)) {
            return new DeliveryStatisticsBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_delivery_statistics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_RVVIPITEMDELIVERYSTATISTICSVIEWHOLDER: {
          if("layout/rv_vip_item_delivery_statistics_viewholder_0".equals(tag)) {
            return new VipItemDeliveryStatisticsBinding(view, component);
          }
          // The same layout has a variant under the w360dp folder, and its tag selects
          // ItemDeliveryInfoBinding instead of VipItemDeliveryStatisticsBinding, so the tag alone
          // decides which class is built.
          if("layout-w360dp/rv_vip_item_delivery_statistics_viewholder_0".equals(tag)) {
            return new ItemDeliveryInfoBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for rv_vip_item_delivery_statistics_viewholder is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWADVERTISEMENTBANNER: {
          if("layout/view_advertisement_banner_0".equals(tag)) {
            return new BannerBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for view_advertisement_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, since SparseArray.get yields null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Builds new mapper instances on every call, in a list sized for the three it holds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ebay.kr.mage.utils.DataBinderMapperImpl());
    result.add(new com.ralmelix.gds.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Names for variable ids 0 to 9 in alphabetical order, numbered on their own scale, so
     * clickListener is 1 here but 12 in BindingVariableIds.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "data");
      sKeys.put(3, "deliveryInfoDetail");
      sKeys.put(4, "deliveryStatisticsViewData");
      sKeys.put(5, "isContentLoadComplete");
      sKeys.put(6, "isLast");
      sKeys.put(7, "statisticsData");
      sKeys.put(8, "statisticsViewData");
      sKeys.put(9, "varText");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds eight tags for seven layouts, since the delivery statistics viewholder appears once
     * per folder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/image_display_view_0", com.ebay.kr.mage.ui.R.layout.image_display_view);
      sKeys.put("layout/popover_bullet_point_viewholder_0", com.ebay.kr.mage.ui.R.layout.popover_bullet_point_viewholder);
      sKeys.put("layout/rv_vip_item_delivery_statistics_bar_view_0", com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_bar_view);
      sKeys.put("layout/rv_vip_item_delivery_statistics_delivery_popover_info_item_0", com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_delivery_popover_info_item);
      sKeys.put("layout/rv_vip_item_delivery_statistics_view_0", com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_view);
      sKeys.put("layout/rv_vip_item_delivery_statistics_viewholder_0", com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_viewholder);
      sKeys.put("layout-w360dp/rv_vip_item_delivery_statistics_viewholder_0", com.ebay.kr.mage.ui.R.layout.rv_vip_item_delivery_statistics_viewholder);
      sKeys.put("layout/view_advertisement_banner_0", com.ebay.kr.mage.ui.R.layout.view_advertisement_banner);
    }
  }
}
