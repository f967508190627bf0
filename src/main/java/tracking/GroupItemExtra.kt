package tracking

import app.tracking2.UtsTrackingData

/**
 * The tracking of a group-item sheet: the area code and origin its item clicks are sent with.
 */
typealias GroupItemExtra = UtsTrackingData
