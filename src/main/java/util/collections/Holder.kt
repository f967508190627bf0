/*
 * Declares a singleton object that has no members.
 */
package util.collections

object Holder
