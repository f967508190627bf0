/*
 * Builds artificial stack frames named after the c_2 or d class, placed at a fresh exception's top
 * frame.
 */
package _COROUTINE

internal object a_2 {
    fun a(): StackTraceElement {
        val e = Exception()
        return b.a(c_2::class.java.simpleName, e)
    }

    fun b(): StackTraceElement {
        val e = Exception()
        return b.a(d::class.java.simpleName, e)
    }
}
