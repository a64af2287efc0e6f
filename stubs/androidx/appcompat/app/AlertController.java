// Stand-in for androidx.appcompat's AlertController: the dialog's title and message.
package androidx.appcompat.app;

public class AlertController {

    public static class AlertParams {
        public CharSequence mTitle;
        public CharSequence mMessage;
    }
}
