package app.net.handler

/**
 * Maps a request value to its response value (a mapper used as a function).
 */
interface RequestHandler<Request, Response> {
    operator fun invoke(param: Request): Response
}
