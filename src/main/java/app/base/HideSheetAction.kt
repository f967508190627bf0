package app.base

/**
 * Marks a holder whose owner hides its sheet; [Refreshable] is one.
 */
interface HideSheetAction
