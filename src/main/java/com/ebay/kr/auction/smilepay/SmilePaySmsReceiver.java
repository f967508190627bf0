/*
 * Reads one-time codes from incoming SMS: onReceive joins the broadcast's PDUs into one body,
 * handleSms keeps only messages from three fixed senders that contain three fixed phrases, and the
 * first run of six or more digits goes to the OtpCallback.
 */
package com.ebay.kr.auction.smilepay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import o.SmsVerifier;

public class SmilePaySmsReceiver extends BroadcastReceiver {

    private SmsVerifier.OtpCallback callback;
    /**
     * Destination given at construction; this, not the SMS's originating address, is what the
     * callback receives.
     */
    private String sender = null;
    /**
     * Set to true by both the initializer and the constructor, so handleSms only accepts the
     * listed senders.
     */
    private boolean filterSenders = true;

    @Override
    public void onReceive(Context context, Intent intent) {
        String sender = "";
        String message = "";
        Bundle bundle = intent.getExtras();
        Object[] pdus = (Object[]) bundle.get("pdus");

        SmsMessage[] messages = null;
        if (pdus != null && pdus.length > 0) {
            messages = new SmsMessage[pdus.length];
            for (int i = 0; i < pdus.length; i++) {
                messages[i] = SmsMessage.createFromPdu((byte[]) pdus[i]);
            }
            for (SmsMessage currentMessage : messages) {
                sender = currentMessage.getDisplayOriginatingAddress();
                message += TextUtils.isEmpty(currentMessage.getMessageBody()) ? "" : currentMessage.getMessageBody();
            }
        }
        // Messages with an empty body are ignored; an empty sender fails each of the fixed sender
        // comparisons.
        if (!TextUtils.isEmpty(message)) {
            this.handleSms(sender, message);
        }
    }

    public SmilePaySmsReceiver(String destination, SmsVerifier.OtpCallback library) {
        this.callback = library;
        this.sender = destination;
        this.filterSenders = true;
    }

    private void handleSms(String sender, String message) {
        if (!filterSenders || (sender.equals("15550001") || sender.equals("15550002") || sender.equals("0200000003"))) {

            if (message.contains("Smile Pay") && message.contains("인증번호") && message.contains("입력해주세요")) {
                // Takes the first run of six or more digits, so a body holding "482913" yields
                // "482913", while a five-digit run is skipped.
                Pattern pattern = Pattern.compile("([0-9]{6,})");
                Matcher matcher = pattern.matcher(message);

                if (matcher.find()) {
                    String number = matcher.group(0);
                    if (callback != null) {
                        this.callback.onOtpReceived(this.sender, number);
                    }
                }
            }
        }
    }
}
