package testing

/**
 * Marks a member left visible only so that tests can reach it (the screens' injected view models).
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class ExposedForTest
