/*
 * Holds one private notification flag, false by default, with no accessors.
 */
package app.network2

class NotificationSettings {
    private var showNotification: Boolean = false
}
