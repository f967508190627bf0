package app.main.core.common.smilepay.cardscan.viewmodel

/** Marks the field that holds a screen's view model. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelInject
