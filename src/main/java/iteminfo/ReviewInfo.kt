package iteminfo

/**
 * The review summary of a list item.
 */
interface ReviewInfo
