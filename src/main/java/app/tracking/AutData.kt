package app.tracking

/**
 * The tracking data an [ATrackingState] carries to its page.
 */
interface AutData
