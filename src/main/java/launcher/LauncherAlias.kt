/*
 * Each launcher icon pairs the name matched against server icon data with its app-side component
 * name.
 */
package launcher

enum class LauncherAlias(val apiAliasName: String, val appAliasName: String) {
    DEFAULT("default", "com.ebay.kr.auction.LauncherDefault"),
    DEFAULT_CLONE("defaultClone", "com.ebay.kr.auction.LauncherDefaultClone"),
    BSD("BSD", "com.ebay.kr.auction.BSD"),
    XMAS("XMAS", "com.ebay.kr.auction.XMAS"),
    SBS("SBS", "com.ebay.kr.auction.SBS")
}
