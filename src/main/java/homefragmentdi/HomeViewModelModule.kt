package homefragmentdi

import dagger.Module

/**
 * View-model module of HomeFragment; the component reads only its companion.
 */
@Module
abstract class HomeViewModelModule {
    companion object
}
