package o;

/**
 * The SMS verification callbacks of Smile Pay.
 */
public final class SmsVerifier {

    private SmsVerifier() {
    }

    /**
     * Receives the verification code SmilePaySmsReceiver found in an SMS.
     */
    public interface OtpCallback {
        void onOtpReceived(String destination, String code);
    }
}
