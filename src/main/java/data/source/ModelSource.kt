/*
 * Functional interface, so a lambda returning a Checkable can implement it.
 */
package data.source

import app.model.Checkable

fun interface ModelSource {
    fun model(): Checkable
}
