/*
 * Generic holder interface with no members besides an empty nested marker class.
 */
package meta.annotations

interface TypedHolder<T> {
    class HolderMarker
}
