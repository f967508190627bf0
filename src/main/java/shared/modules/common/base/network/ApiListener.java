package shared.modules.common.base.network;

/**
 * What an all-kill request reports: the reply's data read as the request's type, or the failure.
 */
public interface ApiListener {
    void onError(int statusCode, String errorMessage);

    void onComplete(Object response);
}
