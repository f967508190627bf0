package o;

/**
 * Reads the sender and body of an incoming SMS handed on by SMSCheckReceiver.
 */
public interface SmsParser {
    void parse(String sender, String body);
}
