// Stand-in for the attribution SDK's install-referrer value (co.ab180.jalvato.ReferrerDetails),
// which no registry serves.
package co.ab180.jalvato

data class ReferrerDetails(
    val installReferrer: String?,
    val referrerClickTimestampSeconds: Long,
    val installBeginTimestampSeconds: Long
)
