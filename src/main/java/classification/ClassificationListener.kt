package classification

/**
 * Told when the dog/cat tabs of a pet-plus list switch to the other pet type.
 */
interface ClassificationListener {
    fun onSelected()
}
