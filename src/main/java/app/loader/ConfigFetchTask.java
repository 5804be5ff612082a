package app.loader;

import android.content.pm.PackageManager;

import com.wthrjok.wthrjoknew.LoadActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;

public class ConfigFetchTask implements Callable<String> {
    public final LoadActivity activity;
    public final String url;

    public ConfigFetchTask(LoadActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public String call() throws Exception {
        String server = activity.getPackageManager()
                .getApplicationInfo(activity.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getString("config_server");
        try (InputStream in = new URL(new URL(server), url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
