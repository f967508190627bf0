// Stand-in for the attribution SDK's attribution source (co.ab180.jalvato.internal), which no
// registry serves.
package co.ab180.jalvato.internal

interface AttributionProvider {
    suspend fun attributionResult(): Map<String, String>
}
