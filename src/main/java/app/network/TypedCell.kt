/*
 * Declares an abstract BaseCell subtype whose T is covariant and which adds no members.
 */
package app.network

abstract class TypedCell<out T>(): BaseCell<T>()
