package iteminfo

/**
 * One benefit line of a list item (e.g. a cash-back or coupon note).
 */
interface BenefitInfo
