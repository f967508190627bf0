package di

import javax.inject.Qualifier

/**
 * Marks a field that receives the screen's view model from the injector.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelQualifier
