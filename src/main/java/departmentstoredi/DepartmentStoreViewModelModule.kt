package departmentstoredi

import dagger.Module

/**
 * View-model module of DepartmentStoreFragment; the component reads only its companion.
 */
@Module
abstract class DepartmentStoreViewModelModule {
    companion object
}
