/*
 * One-shot results a click can lead to: opening an item or URL, sending tracking, asking for
 * login, or showing a favorite toggle result.
 */
package app.department

import app.vip.ServiceTracking

sealed class DepartmentStoreEffect {
    data class OpenVip(val itemNo: String) : DepartmentStoreEffect()
    data class OpenUrl(val url: String) : DepartmentStoreEffect()
    data class SendTracking(val serviceTracking: ServiceTracking) : DepartmentStoreEffect()
    /**
     * Holds the ClickFavorite to send again once login is done; the redirect URL may be null.
     */
    data class ShowLoginRequired(
        val redirectUrl: String?,
        val retryIntent: DepartmentStoreAction.ClickFavorite,
    ) : DepartmentStoreEffect()
    data class ShowFavoriteSuccessMessage(val isAdded: Boolean) : DepartmentStoreEffect()
}
