package app.recentview.ui

/**
 * Marks a server model that a view shows as it is (implemented by TextInfo); it asks for nothing.
 */
interface DisplayItem
