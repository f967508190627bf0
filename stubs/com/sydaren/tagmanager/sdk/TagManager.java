// Stand-in for the tag manager SDK's entry point (com.sydaren.tagmanager.sdk.TagManager), which no
// registry serves. It carries the audience SDK and advertising id the requests use.
package com.sydaren.tagmanager.sdk;

import com.melsalix.sdk.MelsaLix;

public class TagManager {
    private final MelsaLix melsalix;
    private final String advertisingId;

    public TagManager(MelsaLix melsalix, String advertisingId) {
        this.melsalix = melsalix;
        this.advertisingId = advertisingId;
    }

    public MelsaLix getMelsalix() {
        return melsalix;
    }

    public String getAdvertisingId() {
        return advertisingId;
    }
}
