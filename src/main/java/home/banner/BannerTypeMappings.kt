/*
 * Declares an empty class with no members or constructor parameters.
 */
package home.banner

class BannerTypeMappings
