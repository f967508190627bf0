/*
 * Holds one item's Q&A talk: seller and member details, paging counts and the message list, with a
 * copy constructor that builds a new instance from another.
 */
package com.ebay.kr.auction.data;

import app.qna.QnaTalkPageInfo;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemQATalkM implements Serializable {
    private static final long serialVersionUID = -6041738346390550142L;

    public String ItemNo;
    public String SellerID;
    public String SellerName;

    public boolean IsMine;
    public String MembID;

    public int LastQueryTypeCode;
    public String ItemName;

    public QnaTalkPageInfo ItemQnACount;

    public ArrayList<ItemQATalkMessageT> ItemQnADetailList;

    public ItemQATalkM() {
    }

    /**
     * A null source leaves every field at its default; otherwise only ownership, member, query
     * type code and seller fields are copied directly.
     */
    public ItemQATalkM(ItemQATalkM item) {
        if (item == null) {
            return;
        }

        IsMine = item.IsMine;
        MembID = item.MembID;
        LastQueryTypeCode = item.LastQueryTypeCode;
        SellerName = item.SellerName;
        SellerID = item.SellerID;

        // Inside a constructor the list is always null here, so a fresh list is created; a null or
        // empty source list yields an empty, non-null list.
        if (ItemQnADetailList == null) {
            ItemQnADetailList = new ArrayList<>();
        }
        // The copy holds the same message objects as the source, so editing a message through one
        // is seen by the other.
        if (item.ItemQnADetailList != null && item.ItemQnADetailList.size() > 0) {
            ItemQnADetailList.clear();
            ItemQnADetailList.addAll(item.ItemQnADetailList);
        }

        // A fresh page-info object keeps the copy from sharing the source's; its four counts are
        // copied only when the source has one.
        if (ItemQnACount == null) {
            ItemQnACount = new QnaTalkPageInfo();
        }
        if (item.ItemQnACount != null) {
            ItemQnACount.setTotalPageCount(item.ItemQnACount.getTotalPageCount());
            ItemQnACount.setTotalArticleCount(item.ItemQnACount.getTotalArticleCount());
            ItemQnACount.setPageNo(item.ItemQnACount.getPageNo());
            ItemQnACount.setPageSize(item.ItemQnACount.getPageSize());
        }
    }
}
