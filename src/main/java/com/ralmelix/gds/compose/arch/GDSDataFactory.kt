package com.ralmelix.gds.compose.arch

/**
 * Type-parameter form of [GDSDataFactoryImpl.resolveFactory], so callers name the data type only
 * once.
 */
object GDSDataFactory {
    inline fun <reified T> resolveFactory(): T = GDSDataFactoryImpl.resolveFactory(T::class.java)
}
