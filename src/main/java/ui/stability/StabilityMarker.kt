/*
 * Declares an empty class with no members or state.
 */
package ui.stability

class StabilityMarker
