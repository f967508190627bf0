/*
 * Declares an empty abstract generic base with no members, which TypedCell extends.
 */
package app.network

abstract class BaseCell<T>
