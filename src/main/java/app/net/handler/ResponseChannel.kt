package app.net.handler

/**
 * A use case: answers one request with its response.
 */
interface ResponseChannel<Request, Response> {
    suspend operator fun invoke(request: Request): Response
}
