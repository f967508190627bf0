/*
 * Names the initial heights a fixed sheet header can ask for.
 */
package display

enum class SheetHeight {
    HALF, FULL
}
