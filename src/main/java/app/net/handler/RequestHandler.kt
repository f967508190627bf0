package app.net.handler

/**
 * Declares no members, so implementing it requires no overrides; Request and Response are
 * unconstrained.
 */
interface RequestHandler<Request, Response>
