package app.viewmodel.provider

import javax.inject.Scope

/**
 * Scope of the objects that live as long as one session of the app's screens.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionScope
