package datafactory

/**
 * Marks the holder (a companion) that stands for a [DataFactory] type.
 */
interface DataFactoryCreator<T : DataFactory>
