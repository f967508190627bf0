/*
 * Holds one Q&A message with its number, sequence, content, time and answer state, serializable so
 * it can travel inside ItemQATalkM.
 */
package com.ebay.kr.auction.data;

import java.io.Serializable;

public class ItemQATalkMessageT implements Serializable {
    private static final long serialVersionUID = 418893647875342059L;

    public boolean SecretYN;
    public int QnaNo;
    public String IsType;

    public int SeqNo;
    public String Content;
    public String Time;
    public String AnsweredYN;
    public String AnswerDate;
    // 이미 읽었는가의 여부
    public boolean ReadYN;
}
