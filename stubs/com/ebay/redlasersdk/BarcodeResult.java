package com.ebay.redlasersdk;

/**
 * Stand-in for the RedLaser barcode SDK (vendor download, no registry serves it): one scanned code,
 * its text and its symbology.
 */
public class BarcodeResult {

    public final String barcodeString;
    public final String barcodeType;

    public BarcodeResult(String barcodeString, String barcodeType) {
        this.barcodeString = barcodeString;
        this.barcodeType = barcodeType;
    }
}
