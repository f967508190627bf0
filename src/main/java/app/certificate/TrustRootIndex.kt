package app.certificate

import java.security.cert.X509Certificate

/**
 * Looks up the trusted CA certificate that issued a given certificate.
 */
interface TrustRootIndex {
    /**
     * Returns the trusted CA certificate that signed `cert`, or null if `cert` wasn't signed
     * by a trusted certificate.
     */
    fun findIssuer(cert: X509Certificate): X509Certificate?
}
