package app.data.config;

public class RemoteConfig {
    public final String url;
    public final boolean mainScreen;

    public RemoteConfig(String url, boolean mainScreen) {
        this.url = url;
        this.mainScreen = mainScreen;
    }
}
