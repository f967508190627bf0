/*
 * Builds a cart event payload holding a group item number, an event code, a URL and an AGP value
 * taken from a cookie. The constructor stores the first three as given and derives Agp through
 * createAgp, which reads the cookie string and can rewrite its cpcad parameters.
 * getAddCartPdsEventInfo is the shorthand for add-to-cart events and prefixes the tracker's domain
 * path onto URLs that lack it.
 */
package com.ebay.kr.data.entity.cart.request;

import android.text.TextUtils;

import com.ebay.kr.auction.IacCookieManager;
import com.ebay.kr.mage.core.tracker.Tracker;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class PdsEventInfo {

    @SerializedName("Acode")
    public String Acode;

    @SerializedName("Agp")
    public String Agp;

    @SerializedName("GroupItemNo")
    public String GroupItemNo;

    @SerializedName("Url")
    public String Url;

    // Reads the AGP cookie value and replaces its cpcad_code/cpcad_type parameters.
    private String createAgp(String eCode, int eType) {
        String agp;
        try {
            IacCookieManager.INSTANCE.getClass();
            String cookie = IacCookieManager.getCookie("market.example");
            // No cookie at all leaves Agp null.
            if (cookie == null) {
                return null;
            }
            String[] split = cookie.split(";");
            int length = split.length;
            int index = 0;
            while (true) {
                if (index < length) {
                    String cookieEntry = split[index];
                    // The first entry containing AGP anywhere wins; its value is everything after
                    // the first '=', or empty when there is no '='.
                    if (cookieEntry.contains("AGP")) {
                        int indexOf = cookieEntry.indexOf("=");
                        agp = indexOf > -1 ? cookieEntry.substring(indexOf + 1) : "";
                        break;
                    } else {
                        index++;
                    }
                } else {
                    agp = "";
                    break;
                }
            }
            // Without an event code, the AGP value is returned as found.
            if (eCode == null) {
                return agp;
            }
            // Copied into an ArrayList because the Arrays.asList view cannot remove elements;
            // matching is case-insensitive.
            ArrayList arrayList = new ArrayList(Arrays.asList(agp.split("&")));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                String lowerCase = ((String) it.next()).toLowerCase();
                if (lowerCase.startsWith("cpcad_code=") || lowerCase.startsWith("cpcad_type=")) {
                    it.remove();
                }
            }
            // Example: AGP value "x=1&cpcad_code=old", eCode "E1" and eType 2 give
            // "x=1&cpcad_code=E1&cpcad_type=2".
            arrayList.add("cpcad_code=" + eCode);
            arrayList.add("cpcad_type=" + eType);
            return TextUtils.join("&", arrayList);
        } catch (Exception unused) {
            return null;
        }
    }

    public PdsEventInfo(String groupItemNo, String url, String aCode, String eCode, int eType) {
        this.GroupItemNo = groupItemNo;
        this.Url = url;
        this.Acode = aCode;
        this.Agp = createAgp(eCode, eType);
    }

    public static PdsEventInfo getAddCartPdsEventInfo(String url) {
        // An empty group number, event code "atc" and a null eCode, so the AGP value is kept
        // unchanged.
        return new PdsEventInfo("", getPdsDomainPath(url), "atc", null, 0);
    }

    private static String getPdsDomainPath(String url) {
        Tracker.Companion.getClass();
        String domain = Tracker.TrackerInstance.getInstance().getDomainPath();
        // A null URL passes through, and a URL already containing the domain path is not prefixed
        // a second time.
        if (url == null || url.contains(domain)) {
            return url;
        }
        return TextUtils.concat(domain, url).toString();
    }
}
