package annotations

/**
 * Marks an activity's injected view model: the screen's one view model, which its fragments share
 * (the Dagger graph gives both the instance kept in the activity's ViewModelStore).
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.SOURCE)
annotation class ActivityViewModel
