package logger

import org.junit.Assert.assertEquals
import org.junit.Test

class AppLoggerTest {

    private class RecordingTree : Tree {
        val lines = mutableListOf<String>()
        override fun v(value: String) { lines += "v:$value" }
        override fun w(value: String) { lines += "w:$value" }
        override fun exception(value: Throwable) { lines += "x:${value.message}" }
        override fun d(value: String) { lines += "d:$value" }
        override fun e(value: String) { lines += "e:$value" }
        override fun i(value: String) { lines += "i:$value" }
    }

    @Test
    fun everyLoggerNameReachesThePlantedTreesAndReplantingReplacesThem() {
        val first = RecordingTree()
        AppLogger.plant(first)
        log.AppLogger.d("one")
        logging.AppLogger.logException(IllegalStateException("two"))
        AppLogger.i("three")

        val second = RecordingTree()
        AppLogger.plant(second)
        app.log.AppLogger.logException(RuntimeException("four"))

        assertEquals(listOf("d:one", "x:two", "i:three", "x:Logging already initialized."), first.lines)
        assertEquals(listOf("x:four"), second.lines)
    }
}
