/*
 * Builds one tag lookup request and sends it through a TMWebServiceRequestTask. The constructor
 * assembles a GET URL from the encoded site, item id, cguid, a random number and each caller hint,
 * then creates the task. The task's listener parses the JSON reply. When it holds a "melsalix"
 * object, it merges the ids, the item keys and the caller hints into one map, sets the site id and
 * passes the map to the MelsaLix instance taken from TagManager.
 */
package com.sydaren.tagmanager.sdk.task;

import com.melsalix.sdk.MelsaLix;
import com.sydaren.tagmanager.sdk.Logger;
import com.sydaren.tagmanager.sdk.TagManager;
import com.sydaren.tagmanager.sdk.model.TMRequest;
import com.sydaren.tagmanager.sdk.model.TMResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TagManagerRequest {

    private final TMWebServiceRequestTask task;
    private final MelsaLix melsalix;
    private static final String DEFAULT_USER_AGENT = "Android Mobile TagManager SDK";

    /**
     * The field initializer runs before the constructor body, so the URL build below can read it.
     */
    private String apiDomain = "https://tags.analytics.example/etm";
    private static final String TAG = "TagManagerRequest";
    /**
     * Static, so every instance shares the flag, and once it is true nothing here resets it.
     */
    private static boolean isSyncAdID = false;

    private TMRequest request;
    private String adid;
    private TagManager tm;

    public TagManagerRequest(TagManager tm, String site, String cguid, String itemId, Map<String, String> phints, String adid) {
        this.melsalix = tm.getMelsalix();
        this.adid = adid;
        this.tm = tm;

        // The "_" value is a random integer from 0 to 9999998. A null or empty site, item id or
        // cguid leaves an empty value, for example "site=&itemid=...".
        StringBuffer apiURL = new StringBuffer(this.apiDomain + "/v1/app?site=" + urlEncode(site) + "&itemid=" + urlEncode(itemId) + "&cguid=" + urlEncode(cguid) + "&_=" + (int) (Math.random() * 9999999));

        // Each hint is encoded as one "key=value" string, so key "age" with value "30" adds
        // "&phint=age%3D30". A null map makes this loop throw.
        for (Map.Entry<String, String> entry : phints.entrySet()) {
            apiURL.append("&phint=" + urlEncode(entry.getKey() + "=" + entry.getValue()));
        }

        TMRequest request = new TMRequest();
        request.setUrl(apiURL.toString());
        request.setUserAgent(DEFAULT_USER_AGENT);
        request.setContentType("application/json");
        request.setType(TMRequest.Type.GET);
        request.setPhints(phints);
        this.request = request;

        this.task = getTMWebServiceRequestTaskObject(phints);
    }

    private String urlEncode(String value) {
        // Spaces become "+" and "=" becomes "%3D". If UTF-8 is reported unsupported, the raw value
        // is returned.
        if (value == null || value.isEmpty())
            return "";

        try {
            value = URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            /* continue */
        }
        return value;
    }

    public void execute() {
        // An AsyncTask can run only once, so each TagManagerRequest can be executed once.
        task.execute(request);
    }

    public TMWebServiceRequestTask getTMWebServiceRequestTaskObject(final Map<String, String> phints) {
        return new TMWebServiceRequestTask(new TMWebServiceListener() {
            @Override
            public void beforeSendingRequest() {

            }

            @Override
            public void afterReceivingResponse(TMResponse resp) {
                Logger.d(TAG, "Received response: " + resp.getResponseBody());

                if (resp.isError()) {
                    Logger.d(TAG, "Tag Manager API 호출시 오류가 발생했습니다.");
                } else {
                    String respBody = resp.getResponseBody();

                    try {
                        JSONObject jSon = new JSONObject(respBody);

                        if (jSon.has("melsalix")) {
                            JSONObject melsalixJson = jSon.getJSONObject("melsalix");
                            Map<String, String> phintsForLog = new HashMap<String, String>();
                            // getString throws if "mid" or "cguid" is missing, which skips the
                            // whole MelsaLix update.
                            phintsForLog.put("ID", melsalixJson.getString("mid"));
                            phintsForLog.put("CGUID", melsalixJson.getString("cguid"));

                            if (melsalixJson.has("item")) {
                                JSONObject phintJson = melsalixJson.getJSONObject("item");
                                for (Iterator<String> i = phintJson.keys(); i.hasNext(); ) {
                                    String key = i.next();
                                    phintsForLog.put(key, phintJson.getString(key));
                                }
                            }

                            // The order of the puts decides conflicts. Response item keys replace
                            // "ID" or "CGUID", and the caller hints, added last, replace any key
                            // of the same name from the response.
                            phintsForLog.putAll(phints);

                            if (melsalixJson.has("siteId")) {
                                melsalix.setSiteId(melsalixJson.getString("siteId"));
                            }

                            melsalix.putAll(phintsForLog);

                            Logger.d("TagManager", "Bluekai로 전송된 phints: " + phintsForLog.toString());
                        }

                        // This is reached only when the body parsed as JSON, whether or not it had
                        // a "melsalix" object.
                        if (!isSyncAdID && adid != null && !adid.isEmpty()) {
                            isSyncAdID = true;
                        }

                    } catch (JSONException e) {
                        // Malformed JSON lands here. Any other exception goes to the next catch,
                        // so nothing escapes the main-thread callback.
                        Logger.e(TAG, "Tag Manager API 응답 파싱에 실패했습니다.", e);
                    } catch (Exception e) {
                        Logger.e(TAG, "Tag Manager API 요청 중 오류가 발생했습니다.", e);
                    }
                }
            }
        }, tm);
    }
}
