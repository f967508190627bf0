package app.tracking

/**
 * An exposure key that reports itself when [ExposureList] takes it in.
 */
interface AKeyData {
    fun track()
}
