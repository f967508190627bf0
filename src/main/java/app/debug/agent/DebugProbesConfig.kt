package app.debug.agent

import android.annotation.SuppressLint
import java.lang.instrument.ClassFileTransformer
import kotlinx.coroutines.debug.internal.j
import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement

@SuppressLint("all")
@IgnoreJRERequirement
object DebugProbesConfig {

    // The system property wins when it can be read; otherwise falls back to j.c()
    private val enableCreationStackTraces: Boolean = runCatching {
        // A set value other than "true" (any case) gives false, not the fallback; read failures
        // fall back.
        System.getProperty("kotlinx.coroutines.debug.enable.creation.stack.trace")?.toBoolean()
    }.getOrNull() ?: j.c()

    object AgentTransformer : ClassFileTransformer
}
