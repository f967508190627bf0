package app.support.async

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HostAddressTest {

    @Test
    fun ipv6HostsAreWrittenInCanonicalForm() {
        assertEquals("2001:db8::1", canonicalizeHost("[2001:0DB8:0:0:0:0:0:1]"))
        assertEquals("1:0:2::", canonicalizeHost("1:0:2:0:0:0:0:0"))
        assertEquals("::", canonicalizeHost("::"))
        assertEquals("1.2.3.4", canonicalizeHost("::ffff:1.2.3.4"))
    }

    @Test
    fun invalidHostsGiveNull() {
        assertNull(canonicalizeHost("1:2:3:4:5:6:7:8:9"))
        assertNull(canonicalizeHost("1::2::3"))
        assertNull(canonicalizeHost("::1.2.3.256"))
        assertNull(canonicalizeHost("a b"))
    }

    @Test
    fun namesAreLowerCasedAscii() {
        assertEquals("example.com", canonicalizeHost("EXAMPLE.com"))
    }
}
