package page

/**
 * Which smile-delivery result page a screen is: the keyword search result (SRP) or the category
 * listing (LP); the load-more tracking and the page's rows differ by it.
 */
enum class PageType {
    SRP,
    LP
}
