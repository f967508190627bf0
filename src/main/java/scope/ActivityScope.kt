package scope

import javax.inject.Scope

/**
 * Dagger scope of the activity subcomponents: one instance per activity injector.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
