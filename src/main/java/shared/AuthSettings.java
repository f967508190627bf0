package shared;

/**
 * Values the old member calls send. The app's own log-out (signin/SignInManager2) takes no key, so
 * the old log-out call's key is empty.
 */
public class AuthSettings {

    public static String logoutKey = "";
}
