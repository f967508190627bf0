/*
 * Names delivery item kinds, each tied to a fixed integer value.
 */
package app.vip

enum class DeliveryItemType(val value: Int) {
    Unknown(0),
    GeneralItem(1),
    SmileDeliveryItem(2);
}
