/*
 * Declares a single string keyword and nests an empty marker class.
 */
package app.model

interface KeywordProvider {
    val keyword: String

    class KeywordMarker
}
