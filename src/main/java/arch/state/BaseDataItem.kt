/*
 * Base list item that counts equal objects as the same item, never reports contents as unchanged,
 * and exposes itself as Compose state.
 */
package arch.state

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy

abstract class BaseDataItem<T : Any> : ListItem<T> {
    override fun isItemsSame(other: T): Boolean {
        return (this == other)
    }

    /**
     * Always false, so a diff never treats two matched items as unchanged.
     */
    override fun isContentsSame(other: T): Boolean {
        return false
    }

    // Holds the item itself; neverEqualPolicy treats every write as a change
    private val _uiState: MutableState<T> = mutableStateOf(this as T, policy = neverEqualPolicy())

    @Suppress("UNCHECKED_CAST")
    fun uiState(): State<T> {
        return _uiState
    }
}
