package homedi

import dagger.Module

/**
 * View-model module of the main tab activity (sydaRenAuctionActivity); the component reads only its companion.
 */
@Module
abstract class MainViewModelModule {
    companion object
}
