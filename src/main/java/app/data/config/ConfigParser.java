package app.data.config;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigParser {
    public static RemoteConfig parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        return new RemoteConfig(json.getString("url"), json.getBoolean("main_screen"));
    }
}
