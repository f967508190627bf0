/*
 * Declares an empty singleton object with no members.
 */
package options.selection

object OptionStability
