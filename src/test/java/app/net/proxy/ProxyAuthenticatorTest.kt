package app.net.proxy

import java.net.Authenticator
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.PasswordAuthentication
import java.net.Proxy
import javax.net.SocketFactory
import okhttp3.Address
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test

class ProxyAuthenticatorTest {

    private val asked = mutableListOf<Authenticator.RequestorType>()

    @Before
    fun setUp() {
        Authenticator.setDefault(object : Authenticator() {
            override fun getPasswordAuthentication(): PasswordAuthentication {
                asked += requestorType
                return PasswordAuthentication("user", "pw".toCharArray())
            }
        })
    }

    @After
    fun tearDown() {
        Authenticator.setDefault(null)
    }

    private fun response(code: Int, header: String, challenge: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/item").build())
        .protocol(Protocol.HTTP_1_1)
        .code(code)
        .message("auth")
        .header(header, challenge)
        .build()

    private fun proxyRoute(): Route {
        val proxy = Proxy(Proxy.Type.HTTP, InetSocketAddress(InetAddress.getLoopbackAddress(), 8080))
        val address = Address(
            "localhost", 80, Dns.SYSTEM, SocketFactory.getDefault(), null, null, null,
            okhttp3.Authenticator.NONE, proxy, listOf(Protocol.HTTP_1_1), listOf(okhttp3.ConnectionSpec.CLEARTEXT),
            java.net.ProxySelector.getDefault()
        )
        return Route(address, proxy, proxy.address() as InetSocketAddress)
    }

    @Test
    fun proxyChallengeIsAnsweredWithProxyAuthorization() {
        val request = ProxyAuthenticator().authenticate(proxyRoute(), response(407, "Proxy-Authenticate", "Basic realm=\"proxy\""))

        assertEquals(Credentials.basic("user", "pw"), request?.header("Proxy-Authorization"))
        assertEquals(listOf(Authenticator.RequestorType.PROXY), asked)
    }

    @Test
    fun serverChallengeIsAnsweredWithAuthorization() {
        val request = ProxyAuthenticator().authenticate(null, response(401, "WWW-Authenticate", "Basic realm=\"site\""))

        assertEquals(Credentials.basic("user", "pw"), request?.header("Authorization"))
        assertEquals(listOf(Authenticator.RequestorType.SERVER), asked)
    }

    @Test
    fun onlyBasicChallengesAreAnswered() {
        val request = ProxyAuthenticator().authenticate(null, response(401, "WWW-Authenticate", "Digest realm=\"site\", nonce=\"n\""))

        assertNull(request)
        assertEquals(emptyList<Authenticator.RequestorType>(), asked)
    }
}
