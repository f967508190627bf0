package tracker

/**
 * Marks an activity or fragment whose page views the montelena lifecycle callbacks do not report.
 */
interface TrackingExempt
