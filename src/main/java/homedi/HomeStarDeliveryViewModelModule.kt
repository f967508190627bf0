package homedi

import dagger.Module

/**
 * View-model module of HomeStarDeliveryFragment; the component reads only its companion.
 */
@Module
abstract class HomeStarDeliveryViewModelModule {
    companion object
}
