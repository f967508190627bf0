/*
 * Carries the coupon API data string plus a section type that defaults to 1.
 */
package home.request

data class HomeBestCouponAppliedInfoRequest(
    val couponApiData: String,
    val sectionType: Int = 1
)
