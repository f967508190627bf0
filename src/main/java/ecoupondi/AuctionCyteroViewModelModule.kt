package ecoupondi

import dagger.Module

/**
 * View-model module of AuctionCyteroFragment; the component reads only its companion.
 */
@Module
abstract class AuctionCyteroViewModelModule {
    companion object
}
