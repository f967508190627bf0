package scope

import javax.inject.Scope

/**
 * Dagger scope of the remote data sources: one instance per data component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DataScope
