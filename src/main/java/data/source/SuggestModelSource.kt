package data.source

/**
 * Marks the data source of a search page's suggestions; it declares nothing beyond the type.
 */
interface SuggestModelSource : DataSourceContract
