/*
 * Static helpers for URL strings, text spans, TextPaint-measured line wrapping, and small Android
 * chores such as alerts, keyboard toggling, sharing and deleting files. URL work covers three
 * jobs: appending a query parameter before any fragment, reading a parameter value, and checking a
 * host against an allow list. No method keeps state between calls. isTrustedUrl reads the allowed
 * domains from AppPreferences on each call and leaves host matching to isHostInDomains and
 * isHostOfDomain.
 */
package com.ebay.kr.auction.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;
import app.vip.TitleContentsData;
import com.ebay.kr.mage.common.SafeAlertDialogBuilder;
import log.AppLogger;
import uiutil.ColorParser;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Locale;

public class AuctionTextUtils {
    public static final String SETTING_PREF = "setting_preference";
    public static final String ANDROID_INTRO_IMAGE_URL = "IntroAndroidUrl";
    public static final String ANDROID_INTRO_DURATION = "IntroDuration";

    @NonNull
    public static String appendQueryParam(String url, String queryParam) {
        if (url != null) {
            String[] parser = url.split("#");
            if (parser.length == 0) {
                return "";
            } else {
                // The presence check is a substring match, so "y=2" also counts as present when
                // the url holds "&y=23".
                String suffix = (parser[0].toUpperCase(Locale.ROOT).contains("&"+queryParam.toUpperCase(Locale.ROOT))
                        || parser[0].toUpperCase(Locale.ROOT).contains("?"+queryParam.toUpperCase(Locale.ROOT))) ? "" : (!parser[0].contains("?") ? "?" : "&") + queryParam;
                StringBuilder sb = new StringBuilder(parser[0] + suffix);
                for (int i = 1; i < parser.length; i++) {
                    sb.append("#");
                    sb.append(parser[i]);
                }
                return sb.toString();
            }
        }
        return "";
    }
    /**
     * Shows a dialog with the message and one positive button with a fixed label, whose click goes
     * to CancelOnClickListener.
     */
    public static void showAlert(Context context, String message) {
        new SafeAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton("확인",new CancelOnClickListener()).show();
    }

    /**
     * 마지막 문자를 제외한 각 문자 뒤에 ZeroWidthSpace(U+200B)를 삽입하는 함수.
     */
    @NonNull
    public static String insertZeroWidthSpaces(@Nullable String text) {
        if (text == null) {
            return "";
        }
        return text.replaceAll(".(?!$)", "$0\u200B");
    }

    /**
     * TextPaint와 width를 인자로 받아서 width를 넘지 않도록 wrap 시킨 텍스트 반환.
     * @param textView 동일한 textPaint 객체를 사용하는 textView
     * @param text 텍스트
     * @param width TextView의 width
     */
    public static String wrapText(TextPaint textView, String text, int width){
        StringBuilder result = new StringBuilder();
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // CRLF becomes a single '\n', which the newline search in the loop depends on.
        String remainContents = text.replace("\r\n", "\n");
        int index;
        int comp = width;
        // 텍스트 전체가 한 라인에 들어가면 wrap 할 필요 없이 그대로 반환
        if (textView.breakText(remainContents, true, comp, null) >= remainContents.length()){
            return remainContents;
        }
        // Each pass measures how many characters fit in width and moves them to result. With
        // "ab\ncdef" and room for 4, the first pass cuts after the '\n' ("ab\n") and the second
        // takes "cdef". The loop ends when breakText measures zero characters, as it does once
        // remainContents is empty.
        while(true) {
            index = textView.breakText(remainContents, true, comp, null);
            if(index > 0) {
                int newLineIndex = remainContents.indexOf("\n");
                // A newline inside the measured span cuts the line just after it, so explicit
                // breaks are kept and the next measurement starts on a fresh line.
                if(newLineIndex >= 0 && newLineIndex <= index) {
                    index = newLineIndex+1;
                }
                String substring = remainContents.substring(0, Math.min(index, remainContents.length()));
                result.append(substring);
                // A break is added only when the piece did not already end in one and text
                // remains, so the result never ends with an added '\n'.
                if(!substring.endsWith("\n") && remainContents.length() != index) {
                    result.append("\n");
                }
                remainContents = remainContents.substring(Math.min(index, remainContents.length()));

            }else {
                break;
            }
        }
        return result.toString();
    }

    /**
     * dp 값을 픽셀 값으로 변환
     */
    public static int dpToPx(@NonNull Context context, float dp) {
        // The cast truncates toward zero: 1.5dp at density 2.625 is 3.9375px and becomes 3.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 텍스트를 특정 컬러로 하이라이트 처리
     * @param defaultColor 하이라이트 글자색 (-1 이면 색상을 적용하지 않음)
     * @param rawText 원본 글자
     * @param highlightText 하이라이트 할 글자
     * @return 하이라이트가 적용된 텍스트, 입력이 비어 있으면 null
     */
    @Nullable
    public static SpannableStringBuilder highlightText(int defaultColor, @Nullable String rawText, @Nullable String highlightText) {
        // Only the first occurrence is spanned: for "Hello world" and "world" the span covers 6 to
        // 11. A highlightText that is not found gives an unstyled copy, while empty input gives
        // null.
        if (!TextUtils.isEmpty(rawText) && !TextUtils.isEmpty(highlightText)) {
            int beginIndex = rawText.indexOf(highlightText);
            int endIndex = beginIndex + highlightText.length();
            if (beginIndex < 0) {
                return new SpannableStringBuilder(rawText);
            }
            SpannableStringBuilder string = new SpannableStringBuilder(rawText);
            string.setSpan(new StyleSpan(Typeface.NORMAL), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // -1 is also the int value of opaque white (0xFFFFFFFF), so white cannot be applied
            // through this parameter.
            if (defaultColor != -1) {
                string.setSpan(new ForegroundColorSpan(defaultColor), beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return string;
        }
        return null;
    }

    public static SpannableString createColoredText(Context context, String text, String highlightText, String colorCode) {
        new FindStringClickSpan(context, highlightText, colorCode);
        SpannableString string = new SpannableString(text);

        // Only the first occurrence of highlightText is coloured, with the colour ColorParser
        // reads from colorCode. The text comes back unstyled when highlightText is absent or
        // colorCode is empty.
        int beginIndex = text.indexOf(highlightText);
        int endIndex = beginIndex + highlightText.length();
        if(beginIndex >= 0 && !TextUtils.isEmpty(colorCode)) {
            string.setSpan(new ForegroundColorSpan(ColorParser.INSTANCE.parseHexColorOrDefault(colorCode)), beginIndex , endIndex, 0);
        }
        return string;
    }

    /**
     * Each highlight text is found by its first occurrence in the content detail and gets one kind
     * of span, in this order of precedence: the phone span, the single landing url, the next entry
     * of the special-part url list, the highlight colour, else an underline. replacedText only
     * reaches UrlClickSpan.
     */
    public static SpannableString buildLinkedText(Context context, String replacedText, TitleContentsData titleContentsData) {
        String title = titleContentsData.getContentDetail();
        SpannableString string = new SpannableString(title);
        int isLinkIdx = 0;
        String foundText = titleContentsData.getContentDetail();

        TcbClickSpan tcbClickSpan = new TcbClickSpan(context, titleContentsData);

        for (String highlightText : titleContentsData.getHighLightTexts()) {
            int beginIndex = foundText.indexOf(highlightText);
            int endIndex = beginIndex + highlightText.length();
            if (beginIndex < 0) {
                continue;
            }
            if (titleContentsData.isTel()) {
                string.setSpan(tcbClickSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else if (!TextUtils.isEmpty(titleContentsData.getLandingUrl())) {
                String landingUrl = titleContentsData.getLandingUrl();
                String highlightColor = titleContentsData.getHighlightColorCode();
                string.setSpan(new UrlClickSpan(context, landingUrl, replacedText, highlightColor), beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else if (titleContentsData.getSpecialPartLandingUrl() != null
                    && !titleContentsData.getSpecialPartLandingUrl().isEmpty()) {
                // Urls are used in order, and only by texts that were found. With highlights A, B,
                // C and urls u1, u2, A gets u1, B gets u2 and C gets no span; if B is missing, C
                // gets u2.
                if (isLinkIdx < titleContentsData.getSpecialPartLandingUrl().size()) {
                    String landingUrl = titleContentsData.getSpecialPartLandingUrl().get(isLinkIdx);
                    String highlightColor = titleContentsData.getHighlightColorCode();
                    string.setSpan(new UrlClickSpan(context, landingUrl, replacedText, highlightColor), beginIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    isLinkIdx++;
                }
            } else if (!TextUtils.isEmpty(titleContentsData.getHighlightColorCode())) {
                string.setSpan(new ForegroundColorSpan(
                                ColorParser.INSTANCE.parseHexColorOrDefault(titleContentsData.getHighlightColorCode())),
                        beginIndex, endIndex, 0);
            } else {
                string.setSpan(new UnderlineSpan(), beginIndex, endIndex, 0);
            }
        }

        return string;
    }

    @Nullable
    public static String getParamValue(String url, String param) {
        String value = null;
        // param should include its separator. For "a?id=5&x=1" and "id=", indexOf gives 2, so
        // startIndex is 5 and the value runs to the next '&', giving "5". The match may land
        // anywhere, so "id=" also matches inside "pid=".
        if (param.length() > url.length()) {
            return null;
        }
        int startIndex = url.indexOf(param) + param.length();
        // When param is absent, indexOf returns -1, which leaves startIndex at param.length() - 1.
        if (startIndex == param.length() - 1) {
            return null;
        }

        int endIndex = url.indexOf("&", startIndex);
        value = url.substring(startIndex, endIndex == -1 ? url.length() : endIndex);
        return value;
    }

    // 버전 문자열만 확인하며 별도의 동작은 하지 않는다.
    @NonNull
    public static void checkVersion() {
        TextUtils.isEmpty("8.7.80");
    }

    /**
     * Returns true when the host of the URL-decoded url equals a listed domain or is a subdomain
     * of one, and the host of the url as given, if any, does too. The list holds two fixed hosts
     * plus the allowed domains in AppPreferences. Every
     * false result is logged with scheme and url.
     */
    public static boolean isTrustedUrl(String url, String scheme) {
        ArrayList<String> trustedUrls = new ArrayList<>();
        trustedUrls.add("primary-shop.example");
        trustedUrls.add("partner-shop.example");

        // The allowed domains are read fresh on each call and added after the two fixed hosts.
        if (AppPreferences.INSTANCE.getAllowedDomains() != null) {
            trustedUrls.addAll(AppPreferences.INSTANCE.getAllowedDomains());
        }

        if (!TextUtils.isEmpty(url)) {
            try {
                // The url is decoded before parsing, so a percent-encoded url is matched by its
                // decoded host. URLDecoder also turns '+' into a space. A host in the url as given
                // must be listed as well.
                Uri parseUri = Uri.parse(URLDecoder.decode(url, "UTF-8"));
                String originalHost = Uri.parse(url).getHost();
                // An empty host as given, as with a fully percent-encoded url, passes this check,
                // so the decoded host decides. For example,
                // "https%3A%2F%2Fshop.primary-shop.example" has no host as given, decodes to host
                // shop.primary-shop.example, and is accepted.
                boolean originalTrusted = TextUtils.isEmpty(originalHost) || isHostInDomains(originalHost, trustedUrls);
                for (String domain : trustedUrls) {
                    if (originalTrusted && !TextUtils.isEmpty(parseUri.getHost()) && isHostOfDomain(parseUri.getHost(), domain)) {
                        return true;
                    }
                }
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                AppLogger.INSTANCE.logException(e);
            }
        }
        AppLogger.INSTANCE.logException(new Exception(scheme + " : " + url));
        return false;
    }

    private static boolean isHostInDomains(String host, ArrayList<String> domains) {
        for (String domain : domains) {
            if (isHostOfDomain(host, domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Matches case-insensitively on label boundaries. "example.com" accepts example.com and
     * shop.example.com but not badexample.com. ".example.com" accepts the bare example.com and any
     * subdomain. An empty domain never matches.
     */
    private static boolean isHostOfDomain(String host, String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        String d = domain.toLowerCase(Locale.ROOT);
        if (d.startsWith(".")) {
            return h.endsWith(d) || h.equals(d.substring(1));
        }
        return h.equals(d) || h.endsWith("." + d);
    }

    public static void deleteRecursively(File[] files) {
        if (files != null && files.length > 0) {
            for (File file : files) {
                if (file == null) {
                    continue;
                }
                // listFiles() returns null for a plain file, so only non-directories are deleted;
                // directories are descended into and left in place.
                if (!(file.isDirectory()) && file.listFiles() == null)
                    file.delete();
                else
                    deleteRecursively(file.listFiles());
            }
        }
    }

    public static void setKeyboardVisible(@NonNull View view, boolean isVisible) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without an InputMethodManager the call does nothing.
        if (imm == null) {
            return;
        }
        if (isVisible) {
            imm.showSoftInput(view, 0);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void shareText(Context context, String text) {
        if (context == null) { return; }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        sendIntent.setType("text/plain");

        // The chooser title joins two string resources with a space. A null context returns before
        // any resource lookup.
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getText(R.string.share_sub_title).toString() + " " + context.getResources().getText(R.string.rgn_share_auction).toString()));
    }
}
