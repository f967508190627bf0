package app.search

/**
 * Marks the holder of a search page's keyword lists (popular and recent); it declares nothing
 * beyond the type.
 */
interface SearchPageSource
