package app.recentview.ui

/**
 * Marks a list item that takes click actions. It has no members.
 */
interface ActionClickListener
