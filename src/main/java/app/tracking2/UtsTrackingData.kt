package app.tracking2

/**
 * The tracking payload of a list element or section; callers read it under this name.
 */
typealias UtsTrackingData = UTSTrackingDataV2
