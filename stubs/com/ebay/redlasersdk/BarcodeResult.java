package com.ebay.redlasersdk;

/**
 * Stand-in for the RedLaser barcode SDK (vendor download, no registry serves it): one scanned code,
 * its text and its symbology.
 */
public class BarcodeResult {

    public final String barcodeString;
    public final String barcodeType;

    /** The symbology's family: 1 for the product codes (EAN/UPC), 2 for QR codes, 0 for the rest. */
    public static int getBarcodeTypeForString(String type) {
        if (type == null) return 0;
        String t = type.toUpperCase(java.util.Locale.ROOT);
        if (t.startsWith("EAN") || t.startsWith("UPC")) return 1;
        return t.startsWith("QR") ? 2 : 0;
    }

    public BarcodeResult(String barcodeString, String barcodeType) {
        this.barcodeString = barcodeString;
        this.barcodeType = barcodeType;
    }
}
