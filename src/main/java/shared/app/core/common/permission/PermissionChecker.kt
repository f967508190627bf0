package shared.app.core.common.permission

import com.ebay.kr.auction.common.AppPreferences

/**
 * Whether the intro still has to show the permission page: until the user has passed it once.
 */
object PermissionChecker {
    fun needsPermission(): Boolean = AppPreferences.getPrefs().getBoolean("IS_FIRST_RUN", true)
}
