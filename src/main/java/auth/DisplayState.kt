/*
 * Sealed hierarchy of exactly three singleton states, so a when over DisplayState can be
 * exhaustive.
 */
package auth

sealed class DisplayState {

    data object DefaultState : DisplayState() {
        /**
         * Prints the short label Default instead of the data object's generated name DefaultState.
         */
        override fun toString(): String = "Default"
    }

    data object HiddenState : DisplayState() {
        override fun toString(): String = "Hidden"
    }

    data object SmileState : DisplayState() {
        override fun toString(): String = "Smile"
    }
}
