package app.net.handler

/**
 * Declares no members, so any class can implement it without overrides.
 */
interface ResponseChannel<Request, Response>
