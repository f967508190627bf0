/*
 * Answers OkHttp authentication challenges with credentials from the JVM-wide
 * java.net.Authenticator. A 407 response asks for proxy credentials using the proxy's socket
 * address, and any other response asks for server credentials using the request URL's host and
 * port. Only Basic challenges are tried, in the order the response lists them. The first challenge
 * that yields credentials produces a retry request carrying the matching header.
 */
package app.net.proxy

import java.io.IOException
import java.net.Authenticator
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import okhttp3.Credentials
import okhttp3.Dns
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ProxyAuthenticator : okhttp3.Authenticator {

    /**
     * Fallback resolver used when OkHttp passes no route.
     */
    private val defaultDns = Dns.SYSTEM

    @Throws(IOException::class)
    override fun authenticate(proxy: Route?, response: Response): Request? {
        val challenges = response.challenges()
        val request = response.request
        val url = request.url
        // A 407 status means the proxy wants credentials; this flag picks both the requestor type
        // and the header name.
        val isProxyAuthentication = (response.code == HttpURLConnection.HTTP_PROXY_AUTH)
        // With no route this is a direct connection, so resolveProxyAddress looks up the URL host
        // instead.
        val proxyAddress = proxy?.proxy ?: Proxy.NO_PROXY
        for (challenge in challenges) {
            // Only Basic challenges are answered
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }
            val safeDnsResolver = proxy?.address?.dns ?: defaultDns
            val auth = if (isProxyAuthentication) {
                (proxyAddress.address() as InetSocketAddress).let { address ->
                    Authenticator.requestPasswordAuthentication(
                        address.hostName,
                        resolveProxyAddress(proxyAddress, url, safeDnsResolver),
                        address.port,
                        url.scheme,
                        challenge.realm,
                        challenge.scheme,
                        url.toUrl(),
                        Authenticator.RequestorType.PROXY,
                    )
                }
            } else {
                Authenticator.requestPasswordAuthentication(
                    url.host,
                    resolveProxyAddress(proxyAddress, url, safeDnsResolver),
                    url.port,
                    url.scheme,
                    challenge.realm,
                    challenge.scheme,
                    url.toUrl(),
                    Authenticator.RequestorType.SERVER,
                )
            }

            if (auth != null) {
                val authHeaderKey = if (isProxyAuthentication) {
                    "Proxy-Authorization"
                } else {
                    "Authorization"
                }
                val username = auth.userName
                val password = String(auth.password)
                val charset = challenge.charset
                // Builds the Basic header value from user and password, encoded with the charset
                // the challenge names.
                val credential = Credentials.basic(username, password, charset)
                return request
                    .newBuilder()
                    .header(authHeaderKey, credential)
                    .build()
            }
        }
        // Returning null tells OkHttp not to retry, so the 401 or 407 response goes back to the
        // caller.
        return null
    }

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun resolveProxyAddress(proxy: Proxy, url: HttpUrl, dns: Dns): InetAddress {
            return when (proxy.type()) {
                // first() throws if the resolver returns an empty list.
                Proxy.Type.DIRECT -> dns.lookup(url.host).first()
                else -> ((proxy.address()) as InetSocketAddress).address
            }
        }
    }
}
