package tour

import app.cytero.model.CyteRoTravel
import com.ebay.kr.mage.arch.data.BaseRepository
import javax.inject.Inject

/**
 * The travel tab's data source, keyed by category code; the page has no further pages.
 */
class TourPagedDataSource @Inject constructor(
    tourRepository: TourRepository
) : BaseRepository<String, CyteRoTravel>(tourRepository)
