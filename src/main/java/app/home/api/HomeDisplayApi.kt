/*
 * Retrofit call for home shopping display contents, sending isHomeTab as a query parameter.
 */
package app.home.api

import app.broadcast.HomeShoppingHome
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface HomeDisplayApi {
    @GET("HomeShopping/GetHomeDisplayContents")
    fun getItemInfo(@Query("isHomeTab") isHomeTab: Boolean = true): Call<HomeShoppingHome>
}
