/*
 * Stores server-supplied launcher icon schedules in shared preferences and picks the icon alias to
 * show now: saveIconList writes the JSON list, getCurrentIconInfo reads it back and takes the
 * active entry, and targetIcon maps that entry's type onto a LauncherAlias.
 */
package launcher

import android.annotation.SuppressLint
import android.content.Context.MODE_PRIVATE
import app.icon.IconManager
import com.ebay.kr.auction.AuctionApplication
import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.mage.time.DateUtils
import com.google.gson.Gson

object LauncherIconManager : IconManager<LauncherAlias> {
    private const val PREFS_NAME = "icon_prefs"
    private const val KEY_ICON_LIST = "icon_list"
    /**
     * Resolved when the object first loads, so the application instance must already exist.
     */
    private val prefs = AuctionApplication.getInstance().getSharedPreferences(PREFS_NAME, MODE_PRIVATE)
    private val gson = Gson()
    override val defaultAlias = LauncherAlias.DEFAULT
    override val defaultCloneAlias = LauncherAlias.DEFAULT_CLONE

    fun getDefaultLauncher(): LauncherAlias {
        return defaultAlias
    }

    fun getDefaultCloneLauncher(): LauncherAlias {
        return defaultCloneAlias
    }

    override fun getIconByAppAliasName(appAliasName: String?): LauncherAlias? {
        return LauncherAlias.entries.find { appAliasName == it.appAliasName }
    }

    override fun getAppAliasName(alias: LauncherAlias?): String? {
        return alias?.appAliasName
    }

    @SuppressLint("ApplySharedPref")
    fun saveIconList(iconList: List<MobileAppInfo.AppIconInfo>?) {
        // A null or empty list clears the stored entry instead of saving an empty array.
        if (iconList.isNullOrEmpty()) {
            prefs.edit().remove(KEY_ICON_LIST).commit()
        } else {
            val json = gson.toJson(iconList)
            prefs.edit().putString(KEY_ICON_LIST, json).commit()
        }
    }

    fun getCurrentIconInfo(): MobileAppInfo.AppIconInfo? {
        val iconJson = prefs.getString(KEY_ICON_LIST, null) ?: return null
        val iconList = gson.fromJson<List<MobileAppInfo.AppIconInfo>>(iconJson, AppIconListType().type)
        // Takes the first entry whose start passes isAfterTime and whose end does not; list order
        // settles overlaps.
        return iconList?.firstOrNull {
            DateUtils.isAfterTime(it.applyStartDate) && !DateUtils.isAfterTime(it.applyEndDate)
        }
    }

    override val targetIcon: LauncherAlias? get() {
        val iconInfo = getCurrentIconInfo()
        // Without an active entry the clone alias is used; an unknown iconType yields null.
        val iconType = iconInfo?.iconType ?: defaultCloneAlias.apiAliasName
        return LauncherAlias.entries.find { iconType == it.apiAliasName }
    }
}
