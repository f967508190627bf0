package app.certificate

import java.security.cert.Certificate
import javax.net.ssl.SSLPeerUnverifiedException

abstract class PeerCertificateChecker {
    /**
     * Returns a certificates list including only certificates of the `chain`
     * that were used when trusting the `chain`.
     *
     * @throws SSLPeerUnverifiedException if the `chain` can't be trusted.
     */
    @Throws(SSLPeerUnverifiedException::class)
    abstract fun cleanChain(hostname: String, chain: List<Certificate>): List<Certificate>

    /**
     * An empty companion lets extension members be called on the class name.
     */
    companion object

}
