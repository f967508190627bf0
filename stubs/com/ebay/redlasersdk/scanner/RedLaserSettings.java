package com.ebay.redlasersdk.scanner;

/**
 * Stand-in for the RedLaser barcode SDK (vendor download, no registry serves it): the texts the
 * scanner screen shows.
 */
public class RedLaserSettings {

    String alignBarcode;
    String holdStill;

    public void setAlignBarcode(String text) {
        alignBarcode = text;
    }

    public void setHoldStill(String text) {
        holdStill = text;
    }
}
