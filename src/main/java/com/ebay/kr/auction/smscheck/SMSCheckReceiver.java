/*
 * Turns an incoming SMS broadcast into one call to the parser set through setSmsParser. Each PDU
 * in the intent's "pdus" extra is decoded, the bodies are joined in order, and the sender of the
 * last PDU is kept. Parsing is skipped unless a parser is set and both sender and body are
 * non-empty. Any exception the parser throws is logged rather than rethrown.
 */
package com.ebay.kr.auction.smscheck;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import app.logging.AppLogger;
import o.SmsParser;

public class SMSCheckReceiver extends android.content.BroadcastReceiver {

  private SmsParser       smsParser       = null;
  
  
  @Override
  public void onReceive(Context context, Intent intent) {
    String receiverNum = "";
    String body = "";
    Bundle bundle = intent.getExtras();
    Object[] messages = (Object[])bundle.get("pdus");
    
    if (messages != null && messages.length > 0) {
      SmsMessage []sms = new SmsMessage[messages.length];
      
      for (int i = 0; i < messages.length; i++)
        sms[i] = SmsMessage.createFromPdu((byte[])messages[i]);
      
      // Each pass overwrites the sender, and the bodies of all PDUs are joined in order for the parser.
      for (SmsMessage message : sms) {
        receiverNum = message.getDisplayOriginatingAddress();
        body += TextUtils.isEmpty(message.getMessageBody()) ? "" : message.getMessageBody();
      }
    }
    
    if (!TextUtils.isEmpty(receiverNum) && !TextUtils.isEmpty(body) && this.smsParser != null) {
      try {
        this.smsParser.parse(receiverNum, body);
      }
      catch (Exception e) {
        // Only the exception message is logged, and the broadcast still finishes normally.
        AppLogger.INSTANCE.error(String.format("SMSReceiver : SMS Parsing Error : %s", e.getMessage()));
      }
    }
  }
  
  public SmsParser getSmsParser() {
    return this.smsParser;
  }
  
  public void setSmsParser(SmsParser smsParser) {
    this.smsParser = smsParser;
  }
}
