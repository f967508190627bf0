/*
 * Declares BottomSheetHolder, a class with no constructor parameters, members or behavior.
 */
package com.ralmelix.gds.compose.component.sheet

class BottomSheetHolder
