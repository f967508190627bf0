package valbevia

/**
 * What a [Fetcher] hands back.
 */
interface FetchResult
