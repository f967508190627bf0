package app.search

/**
 * Marks the holder of a search page's suggestion list; it declares nothing beyond the type.
 */
interface SuggestPageSource
