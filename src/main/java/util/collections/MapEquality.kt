package util.collections

import kotlin.collections.AbstractMutableMap

/** Helpers for comparing maps entry by entry. */
object MapEquality {
  @JvmStatic
  fun <K : Any, V : Any> Map<in K, V?>.entryMatches(entry: Map.Entry<K, V?>): Boolean {
    val found = this[entry.key]
    // A null lookup matches only a null entry value whose key is actually present.
    return found?.equals(entry.value) ?: (null == entry.value && containsKey(entry.key))
  }

  @JvmStatic
  fun <K : Any, V : Any> AbstractMutableMap<K, V>.mapsEqual(other: Map<K, V?>): Boolean {
    // Maps of unequal size are never equal.
    if (size != other.size) return false
    return other.isEmpty() || other.entries.all { entryMatches(it) }
  }
}
