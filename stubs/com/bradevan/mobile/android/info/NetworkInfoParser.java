// Stand-in for the device-info SDK's native network-interface parser
// (com.bradevan.mobile.android.info.NetworkInfoParser), whose native library no registry serves.
// It finds nothing, so callers take their pure-Java path.
package com.bradevan.mobile.android.info;

public class NetworkInfoParser {
    /** The interface records as the native library packs them, or null when none were read. */
    public byte[] getInfo() {
        return null;
    }
}
