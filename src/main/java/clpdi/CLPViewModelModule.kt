package clpdi

import dagger.Module

/**
 * View-model module of CLPActivity and CLPFragment; the component reads only its companion.
 */
@Module
abstract class CLPViewModelModule {
    companion object
}
