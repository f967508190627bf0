/*
 * Wraps a recommendation list result together with a result code and a message. The fields are
 * public and are also reached through matching getters and setters, which read and write the same
 * fields.
 */
package com.ebay.kr.auction.data;

public class GetVipRecommendItemListModelContainer {
    public VisitRelateItemListModel Data;
    public String ResultCode;
    public String Message;

    @Override
    public String toString() {
        // Prints only Data, so ResultCode and Message never show up in log output.
        return "Response [GetVipRecommendItemListModelContainer=" + Data + "]";
    }

    public VisitRelateItemListModel getData() {
        return Data;
    }

    public void setData(VisitRelateItemListModel data) {
        Data = data;
    }

    public String getResultCode() {
        return ResultCode;
    }

    public void setResultCode(String resultCode) {
        ResultCode = resultCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
