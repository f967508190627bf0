package _COROUTINE

/** Creates artificial stack frames. */
internal object b {
    private val ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE"
    /**
     * Creates an artificial frame object.
     *
     * @param methodName used as "class" name in the stack frame.
     * @param exception source exception from which this frame is created.
     */
    fun a(methodName: String, exception: Exception): StackTraceElement {
        // Frame 0 is where the exception was created, so file and line name the caller's creation
        // site; an empty stack trace would throw here.
        val firstSourceStackTraceElement = exception.stackTrace[0]
        // The class becomes _COROUTINE.methodName and the method is always "_".
        return StackTraceElement(
            ARTIFICIAL_FRAME_PACKAGE_NAME + "." + methodName,
            "_",
            firstSourceStackTraceElement.fileName,
            firstSourceStackTraceElement.lineNumber
        )
    }
}
