package com.ebay.redlasersdk;

/**
 * Stand-in for the RedLaser barcode SDK's resource class (vendor download, no registry serves it).
 * The stand-in has no beep sound of its own: 0 names none.
 */
public final class R {

    public static final class menu {
        public static final int main = 0;
    }
}
