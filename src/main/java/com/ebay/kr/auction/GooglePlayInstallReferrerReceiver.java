package com.ebay.kr.auction;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.ads.conversiontracking.InstallReceiver;
import com.igaworks.IgawReceiver;

import io.jalvato.DeferredLinkReceiver;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

import util.Logger;
import common.TrackingManager;

public class GooglePlayInstallReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.android.vending.INSTALL_REFERRER")) {
            String referrer = intent.getStringExtra("referrer");
            Logger.i("Install Referrer: ", referrer);

            try{
                /***  Install Referrer 전달  ***/
                // - InstallReceiver : Google Conversion Tracking
                // - IgawReceiver : IGAWorks Tracking
                // - DeferredLinkReceiver : Jalvato Tracking
                try {
                    // Each SDK receiver has its own try block, so a failure in one still lets the
                    // others and the app's own tracking run.
                    InstallReceiver installReceiver = new InstallReceiver();
                    installReceiver.onReceive(context, intent);
                } catch (Throwable t) {
                    // do nothing
                }
                try {
                    IgawReceiver igawReceiver = new IgawReceiver();
                    igawReceiver.onReceive(context, intent);
                } catch (Throwable t) {
                    // do nothing
                }
                try {
                    DeferredLinkReceiver deferredLinkReceiver = new DeferredLinkReceiver();
                    deferredLinkReceiver.onReceive(context, intent);
                } catch (Throwable t) {
                    // do nothing
                }
                /*********************************/

                if (TextUtils.isEmpty(referrer)) {
                    // Organic Install
                    TrackingManager.getInstance().trackEvent("/launch", "launch", "organic", "install", null);
                } else {
                    // Affiliate Install
                    Map<String, String> referrerMap = parseReferrer(referrer);
                    // Keys are case-sensitive: the lookups use lowercase scheme and url but
                    // uppercase BCODE.
                    String urlScheme = referrerMap.get("scheme");   // 설치 직후 실행할 딥링크
                    String url = referrerMap.get("url");        // 트래킹 URL 전달
                    String bcode = referrerMap.get("BCODE");    // 트래킹 BCODE 전달

                    if(TextUtils.isEmpty(url)) url = "";
                    // Encoding leaves no quote or backslash characters in url, so only bcode needs
                    // the escaping below before both go into the JSON string.
                    url = URLEncoder.encode(url, "UTF-8");  // URL은 반드시 인코딩 처리 필요

                    if(TextUtils.isEmpty(bcode)) bcode = "";
                    // JSON 문자열 값으로 들어가므로 역슬래시와 따옴표를 이스케이프
                    bcode = bcode.replace("\\", "\\\\").replace("\"", "\\\"");
                    String extraInfo = "{\"bcode\":\"" + bcode + "\",\"url\":\"" + url + "\"}";

                    TrackingManager.getInstance().trackEvent("/launch", "launch", "affiliate", "install", extraInfo);

                    // Only this app's own scheme is launched. NEW_TASK is required because the
                    // start comes from a receiver context rather than an activity.
                    if(!TextUtils.isEmpty(urlScheme) && urlScheme.startsWith("auction://")){
                        Intent pushIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlScheme));
                        pushIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(pushIntent);
                    }
                }
            }
            catch(Exception ex){
                ex.printStackTrace();
            }
        }
    }

    public Map<String, String> parseReferrer(String referrerUrl) {
        Map<String, String> referrerMap = new LinkedHashMap<String, String>();
        try {
            String[] array = referrerUrl.split("&");
            for (String s : array) {
                int idx = s.indexOf("=");
                // A piece with no = is dropped. A piece like "k=" gives k an empty value.
                if (idx >= 0) {
                    try {
                        String key = URLDecoder.decode(s.substring(0, idx), "UTF-8");
                        String value = URLDecoder.decode(s.substring(idx + 1), "UTF-8");
                        // A repeated key keeps its first position in the LinkedHashMap but takes
                        // the later value.
                        referrerMap.put(key, value);
                    } catch (IllegalArgumentException e) {
                        // skip malformed pair
                    }
                }
            }
        } catch (Exception e) {
            // ignore
        }

        // A null or fully malformed referrer gives an empty map rather than an exception.
        return referrerMap;
    }
}
