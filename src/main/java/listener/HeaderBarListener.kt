package listener

/**
 * The screen hosting the smile-delivery header bar; it keeps the page the header logo opens.
 */
interface HeaderBarListener {
    fun setLandingUrl(landingUrl: String?)
}
