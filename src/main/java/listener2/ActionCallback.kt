/*
 * Callback pair for a primary and a secondary user action.
 */
package listener2

interface ActionCallback {
    fun onPrimaryAction()

    fun onSecondaryAction()
}
