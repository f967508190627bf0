/*
 * Groups CA certificates by subject name so that an issuer lookup only tries certificates whose
 * subject matches the given certificate's issuer, returning the first one whose public key
 * verifies that certificate's signature.
 */
package app.certificate

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

/**
 * Indexes CA certificates by subject so that the issuer of a certificate can be found by
 * verifying its signature against the candidates.
 */
class CaCertificateIndex(vararg caCerts: X509Certificate) : TrustRootIndex {
    private val subjectToCaCerts =
        mutableMapOf<X500Principal, MutableSet<X509Certificate>>().also { index ->
            for (caCert: X509Certificate in caCerts) {
                val subject = caCert.subjectX500Principal
                // Several CAs may share one subject, so each subject keeps a set of candidates,
                // and a duplicate certificate is stored only once.
                index.getOrPut(subject) { mutableSetOf() } += caCert
            }
        }

    override fun findIssuer(cert: X509Certificate): X509Certificate? {
        val issuer = cert.issuerX500Principal
        val subjectCaCerts = subjectToCaCerts[issuer] ?: return null

        for (caCert in subjectCaCerts) {
            // A failed verification of any kind just moves on to the next candidate.
            try {
                cert.verify(caCert.publicKey)
                return caCert
            } catch (_: Exception) {
                continue
            }
        }

        return null
    }

    override fun equals(other: Any?) =
        other === this || other is CaCertificateIndex && other.subjectToCaCerts == subjectToCaCerts

    override fun hashCode() = subjectToCaCerts.hashCode()
}
