package app.push;

import android.content.Context;

public class PushSdk {
    public static InitBuilder initBuilder = new InitBuilder(null);
    public static String googleProjectNumber;
    public static String appId;

    public static InitBuilder startInit(Context context) {
        return new InitBuilder(context);
    }

    // There is no push server here: the registration is only recorded on PushSdk
    public static void init(Context context, String googleProjectNumber, String appId,
                            NotificationOpenedHandler openedHandler, NotificationReceivedHandler receivedHandler) {
        PushSdk.googleProjectNumber = googleProjectNumber;
        PushSdk.appId = appId;
    }

    public enum DisplayOption {
        Notification
    }

    public interface NotificationOpenedHandler {
    }

    public interface NotificationReceivedHandler {
    }

    public static class InitBuilder {
        public Context context;
        public boolean keepDisplayOption;
        public DisplayOption displayOption;
        public boolean unsubscribeWhenDisabled;
        public NotificationOpenedHandler openedHandler;
        public NotificationReceivedHandler receivedHandler;

        public InitBuilder(Context context) {
            this.context = context;
        }
    }
}
