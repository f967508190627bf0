package address

/**
 * How the delivery address is shown (JSON AddressDisplayType): the saved address, or a prompt to
 * set one. A list without it shows no address row.
 */
enum class AddressExposeType {
    Address,
    Guide
}
