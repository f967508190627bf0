/*
 * Holds two integer lists, fees and fee conditions; nothing in this class keeps their lengths
 * equal.
 */
package com.ebay.kr.data.entity.item.itemdetailinfo;

import java.io.Serializable;
import java.util.List;

public class LevelShippingFeeInfoV2M implements Serializable {

    private static final long serialVersionUID = 8573629786907772441L;

    public List<Integer> LevelShippingFee;

    public List<Integer> LevelShippingFeeCondition;
}
