package tracking

/**
 * A tracking payload: the area code, origin and extra value a tracker sends for an element.
 */
interface SuggestLink {

    val areaCode: String?

    val origin: String?

    val extra: String?
}
