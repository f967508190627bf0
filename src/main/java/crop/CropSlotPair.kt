/*
 * Holds a mutable primary and secondary crop edge; either may be null.
 */
package crop

class CropSlotPair(var primary: CropEdge?, var secondary: CropEdge?)
