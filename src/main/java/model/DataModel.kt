package model

/**
 * Marks a class as a server data model (parsed from and sent as JSON).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DataModel
