package homedi

import dagger.Module

/**
 * View-model module of HomeAuctionBestFragment; the component reads only its companion.
 */
@Module
abstract class HomeAuctionBestViewModelModule {
    companion object
}
