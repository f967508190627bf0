package shared.modules.common.base.network;

/**
 * What an old screen's API request reports: the reply's data read as the request's type, or the failure.
 */
public interface ApiListener<T> {
    void onError(int statusCode, String errorMessage);

    void onComplete(T response);
}
