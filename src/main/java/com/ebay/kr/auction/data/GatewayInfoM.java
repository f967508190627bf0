package com.ebay.kr.auction.data;

import app.list.base.ListItem;

import java.io.Serializable;
import java.util.List;

// Gateway 아이템 목록과 영역 제목을 담는다.
public class GatewayInfoM extends ListItem implements Serializable {
    /**
     * Changing this value stops instances serialized earlier from deserializing.
     */
    private static final long serialVersionUID = 6158487053629323061L;

    /**
     * Gateway Item List
     */
    public List<GatewayItem> GatewayItems;

    /**
     * Gateway Title
     */
    public String GatewayTitle;
}
