// Stand-in for the device-info SDK jar's field-tag table (com.bradevan.mobile.android.net.FieldTags),
// which no registry serves. It gives each field of each network-interface slot its own tag byte,
// in the range the SDK's other fields leave free (9..69).
package com.bradevan.mobile.android.net;

public final class FieldTags {
    private static final String[] FIELDS = {"IFNAME", "CLIENTIP", "GATEWAYIP", "MAC", "DNS1", "DNS2"};

    private FieldTags() {
    }

    /** The tag of the named field in interface slot index (0..5). */
    public static byte indexedTag(int index, String field) {
        for (int i = 0; i < FIELDS.length; i++) {
            if (FIELDS[i].equals(field)) {
                return (byte) (10 + index * FIELDS.length + i);
            }
        }
        throw new IllegalArgumentException(field);
    }
}
