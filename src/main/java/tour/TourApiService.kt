package tour

import app.cytero.model.CyteRoTravel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The travel tab's store page on imapi: banners, categories, brands and hot deals of one travel
 * category.
 */
interface TourApiService {
    @GET("Cytero/GetCyteRoTravelInfo")
    suspend fun fetchTourInfo(
        @Query("CategoryCode") categoryCode: String?
    ): CyteRoTravel?
}
