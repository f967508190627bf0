/*
 * An empty object with no members.
 */
package app.thumbnail.style

object ThumbnailStyleHolder
