package data.source

/**
 * Marks a data source of the app's repositories; it declares nothing beyond the type.
 */
interface DataSourceContract
