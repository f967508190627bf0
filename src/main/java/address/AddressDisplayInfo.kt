package address

/**
 * The delivery address a result list shows above its filter bar, and how it is shown.
 */
interface AddressDisplayInfo {
    val address: String?
    var addressExposeType: AddressExposeType?
}
