/*
 * Set wrapper that reuses ReadOnlyCollection forwarding while also typing as ImmutableSet.
 */
package collections.readonly

import kotlinx.collections.immutable.ImmutableSet

class ReadOnlySet<out E>(impl: Set<E>) :
    ReadOnlyCollection<E>(impl), ImmutableSet<E>
