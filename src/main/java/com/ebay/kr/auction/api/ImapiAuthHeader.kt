/*
 * Chooses an authorization value from the request path by substring matching, or returns null when
 * no rule applies.
 */
package com.ebay.kr.auction.api

object ImapiAuthHeader : (String) -> String? {
    override fun invoke(path: String): String? {
        // Branches are checked in order, so a path containing both imapi and bamboo gets an
        // Android value, never the Basic one.
        return when {
            // Matching is plain substring search, so a path containing latest also contains test
            // and receives the first Android value, just as a test or dev path does.
            path.contains("imapi") -> if (path.contains("test") || path.contains("dev")) {
                "Android IQBtAGYANQBNADAARwBSADcANgBkAHQANABwADEAYgBOADUAZgBOAFoAKwB3AEwAYQBiAG0ASgBMADIAWgA4AGsASwB0AEkAYQB2AHoATABhAHEAOQArAE8AbQBtADQAZgBWAE0AQwBhADIAZwAxAEIAcgB2AHQAeQBJAFoAcABxAGIAWABMAC8AQwB4AFQASwA1AE8ARAAzAHYAUABLADEAdgBmAFEAYwArAHkARQB4ADMAMgAwAFUAbABVAEYAMABPAGkAUwAyADMANwB4AGwAaQB6AFQANABqAEUANgBWAHIAcwBaADIAZgA4AEIARQBOAFEAWQBnADYANQA2AGoA"
            } else {
                "Android IQBnAG0AeQBIAEQAeQBwADMAdQBnAHEATgBsAGYAcQAyAEgALwAxAEsATwA1AEUAYQAxAHAAZgBNAGQAZgA2ACsAbgBKAE8AWQBiAFEAVQBqAHIAUgBtAEoAVAB0AEcAVgBCAFUAMwA2AG4ANABUAHAASQBYADMAaABnAHkATABrAFoAVQBhAGUASABLAHkAeQBlAGEASgBLAGUAYQBIAGUAMwBnAE8AQgBnAHkAegA5AFkAUgBVAGEAdgBoADUAdQBGADUAaABtAFoAWQBDAGYAcwBKAGsAMgA3ADcAcABhAFkANwBiAEEAegBxAHQAbgB1AG0ANQB2AGQATABkAEkAMgArADMASQA3AG8AMgBBAGEAeABzAEEARABQAFoAagBvAGIAWQA0AHgAZwA9AD0A"
            }
            // Only paths without imapi reach this branch.
            path.contains("bamboo") -> "Basic IQB0AGoAUwBqAEwAWgBYAGsANgBiAGgAVQB0AEEAeABCACsAOQBlAFMATABHAEgAdAA3AC8AUwBWAGoARQBVAHYAVQBrAGoAZgBwAG4ASABlADEAdwA3ADcAbwBSAHoAYQB5AHkAQgBwAFoAdQBzAFYAcABXAGwALwB3AC8AQwBlAEUAbQBsAGgARAAxAFQAWAB1AFUAMQBuAEwAZABIAFMAOQAzAEMAWQBHAHEATABBAEUAaQBYAE4ATABJAEMAMQBNAEsAWgAyAHgAawBvAHUAbABVAFgAdQB6AE4ARQBiAHAAYwA2AFAAOQBVAG4AZgBWAFcAdAA5ADYASwB4AEsANwBFAEIAZABlAEsANABhAG4AbwB1AGUANwBjAG8AbQA1AEwAUQBtAFgAUQA9AD0A"
            else -> null
        }
    }
}
