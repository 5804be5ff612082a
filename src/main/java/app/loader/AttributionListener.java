/*
 * Receives attribution callbacks, adds some attribution values to the activity's start path as
 * query parameters, and then sets up the activity's web view on the main thread. Each of the four
 * callbacks ends by posting LoadActivity.setupWebView, so the web view is set up whether
 * attribution data arrives or fails. Only the install-conversion callback changes startPath. The
 * other callbacks leave it as it was.
 */
package app.loader;

import android.os.Handler;
import android.os.Looper;

import com.appsflyer.AppsFlyerConversionListener;
import com.wthrjok.wthrjoknew.LoadActivity;

import java.util.Map;

public class AttributionListener implements AppsFlyerConversionListener {
    public final LoadActivity activity;

    public AttributionListener(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
        // Counts appended pairs. The first match builds a fresh string, so any earlier startPath
        // value is dropped rather than extended.
        int index = 0;
        // Collect selected attribution values as query parameters; orig_cost only on first launch
        for (String key : conversionData.keySet()) {
            // A missing or non-"true" is_first_launch value parses as false, so such data takes
            // the non-first-launch branch.
            if (!Boolean.parseBoolean(conversionData.get("is_first_launch"))) {
                if (key.equals("af_siteid") || key.equals("campaign")) {
                    // Example: with is_first_launch "false", campaign "x" and af_siteid "y",
                    // startPath becomes "&campaign=x&af_siteid=y". The pair order follows the
                    // map's key iteration, not a fixed order.
                    activity.startPath = (index == 0 ? new StringBuilder() : new StringBuilder().append(activity.startPath))
                            .append("&").append(key).append("=").append(conversionData.get(key))
                            .toString();
                    index++;
                }
            } else if (key.equals("af_siteid") || key.equals("campaign") || key.equals("orig_cost")) {
                activity.startPath = (index == 0 ? new StringBuilder() : new StringBuilder().append(activity.startPath))
                        .append("&").append(key).append("=").append(conversionData.get(key))
                        .toString();
                index++;
            }
        }
        // A zero delay on the main looper runs setupWebView on the main thread after this callback
        // returns. This is needed because the web view is a UI object.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadActivity.setupWebView(activity);
            }
        }, 0L);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> attributionData) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadActivity.setupWebView(activity);
            }
        }, 0L);
    }

    @Override
    public void onAttributionFailure(String errorMessage) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadActivity.setupWebView(activity);
            }
        }, 0L);
    }

    @Override
    public void onInstallConversionFailure(String errorMessage) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                LoadActivity.setupWebView(activity);
            }
        }, 0L);
    }
}
