/*
 * Fixed set of five item kinds with no data attached.
 */
package app.vip

enum class ItemType {
    CallbackItem, RentalItem, JoinItem, ConsultingItem, GeneralItem
}
