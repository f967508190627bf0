package keys

import coil3.N_2
import coil3.request.u_2

internal class ToStringKeyer : Keyer<N_2> {
    /**
     * Never null, so every data value is cached under its string form.
     */
    override fun key(data: N_2, options: u_2): String {
        return data.toString()
    }
}
