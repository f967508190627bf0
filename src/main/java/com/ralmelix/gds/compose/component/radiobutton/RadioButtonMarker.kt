/*
 * Declares an empty marker class with no members or behaviour.
 */
package com.ralmelix.gds.compose.component.radiobutton

class RadioButtonMarker
