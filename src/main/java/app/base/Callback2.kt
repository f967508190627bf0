/*
 * Declares a callback variant whose result type is fixed to Unit.
 */
package app.base

fun interface Callback2 : Callback<Unit>
