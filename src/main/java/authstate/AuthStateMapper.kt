/*
 * Chooses which display state a delivery shows, acting as a request handler from delivery info.
 */
package authstate

import app.net.handler.RequestHandler
import auth.DeliveryInfo
import auth.DisplayState

class AuthStateMapper: RequestHandler<DeliveryInfo, DisplayState> {

    override fun invoke(param: DeliveryInfo): DisplayState {
        // The image check runs first, so an imageless smile delivery stays hidden.
        return when {
            param.imageUrl.isNullOrBlank() -> DisplayState.HiddenState
            param.isSmileDelivery -> DisplayState.SmileState
            else -> DisplayState.DefaultState
        }
    }
}
