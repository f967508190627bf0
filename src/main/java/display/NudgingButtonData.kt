/*
 * Pairs an optional button label with the action run on click.
 */
package display

data class NudgingButtonData(val buttonText: String?, val onClick: () -> Unit) {

}
