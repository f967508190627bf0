package tour

import app.cytero.model.CyteRoTravel
import com.ebay.kr.mage.arch.data.ChainedFetcher
import javax.inject.Inject

/**
 * Fetches the travel page of a category; an empty code asks for the default page.
 */
class TourRepository @Inject constructor(
    private val tourApiService: TourApiService
) : ChainedFetcher<String, CyteRoTravel> {
    override suspend fun fetchData(requestData: String, showProgress: Boolean): CyteRoTravel? =
        tourApiService.fetchTourInfo(requestData.ifEmpty { null })
}
