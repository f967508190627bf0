/*
 * Adds date and update strings to a keyword and nests an empty marker class.
 */
package app.model

interface KeywordDate : KeywordProvider {
    val date: String

    val update: String

    class KeywordDateMarker
}
