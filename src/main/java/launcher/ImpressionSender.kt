/*
 * Sends a home impression whose tracking origin JSON gains a from entry naming the launcher icon.
 */
package launcher

import app.tracking2.UTSTrackingDataV2
import com.ebay.kr.auction.impressionV2.sendImpressionV2Home
import com.ebay.kr.montelena.MontelenaConstants
import com.google.gson.Gson

object ImpressionSender {
    fun sendImpressionV2IconChanged(
        tracking: UTSTrackingDataV2?,
        to: LauncherAlias?,
        eventIndex: String = "20001828",
        type: MontelenaConstants.ImpressionType = MontelenaConstants.ImpressionType.IMP_VI,
    ) {
        // Sends nothing when tracking or its origin is null.
        val copied = (tracking ?: return).run {
            origin?.let {
                val json = Gson()
                // Origin must be a JSON object of string values.
                val map = json.fromJson<MutableMap<String, String>>(it, StringMapType().type)
                // The clone alias is reported as the default alias's API name; a null target
                // becomes an empty string.
                val from = when (to) {
                    LauncherIconManager.getDefaultCloneLauncher() -> LauncherIconManager.getDefaultLauncher().apiAliasName
                    else -> to?.apiAliasName.orEmpty()
                }
                map["from"] = from
                copy(origin = json.toJson(map))
            }
        } ?: return
        sendImpressionV2Home(copied, eventIndex, type)
    }
}
