package iteminfo

/**
 * The official-seller mark of a list item.
 */
interface OfficialSellerInfo
