package com.ebay.kr.mage.mason

/**
 * Target cases for field names, chosen per class through NamingStrategy.
 */
enum class NamingCase {
    LOWER_HYPHEN,
    LOWER_UNDERSCORE,
    LOWER_CAMEL,
    LOWER_SPACE,
    UPPER_HYPHEN,
    UPPER_CAMEL,
    UPPER_UNDERSCORE,
    UPPER_SPACE
}
