package app.viewmodel.provider

import javax.inject.Qualifier

/**
 * Marks the injected view model of a screen: the one made for that screen, not a shared one.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class TargetQualifier
