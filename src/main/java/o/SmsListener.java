package o;

/**
 * Receives the sender and body of an incoming SMS from SMSReceiver.
 */
public interface SmsListener {
    void onSmsReceived(String phone, String message);
}
