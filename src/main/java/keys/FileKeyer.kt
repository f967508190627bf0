package keys

import coil3.N_2
import coil3.O_2
import coil3.request.p_2
import coil3.request.u_2
import coil3.util.G_2
import okio.Path.Companion.toPath

internal class FileKeyer : Keyer<N_2> {
    override fun key(data: N_2, options: u_2): String? {
        if (!G_2.b(data) || !p_2.b(options)) return null

        val path = O_2.b(data)?.toPath() ?: return null
        // The last-modified time is in the key, so an edited file gets a new key.
        val lastModifiedMillis = options.f().h(path).b()
        return "$data-$lastModifiedMillis"
    }
}
