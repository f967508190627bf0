/*
 * Member-less marker annotation retained at runtime, so reflection can see it.
 */
package cache

@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeTag
