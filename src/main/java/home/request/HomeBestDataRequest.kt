/*
 * Holds a category code that defaults to "0", plus gender and age indexes that may be null.
 */
package home.request

data class HomeBestDataRequest(
    val categoryCode: String = "0",
    val genderIndex: Int?,
    val ageIndex: Int?
) {

}
