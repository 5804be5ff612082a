/*
 * Runs the loading sequence off the UI thread: it fetches a config string with a 30-second limit,
 * decrypts and parses it into LoadActivity.configHolder, and then uses
 * LoadActivity.checkFeatureFlag to pick a path. If the fetch fails or the flag is true, the main
 * screen is launched. Otherwise the push SDK is initialised from manifest metadata and an
 * AttributionListener is registered, which later leads to the web view setup.
 */
package app.loader;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.data.config.ConfigParser;
import app.push.PushSdk;

import com.appsflyer.AppsFlyerLib;
import com.wthrjok.wthrjoknew.LoadActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class BackgroundInitTask implements Runnable {
    public final LoadActivity activity;

    public BackgroundInitTask(LoadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // The executor holds one thread, so the fetch can be bounded by the timed get below and
        // cancelled on failure.
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        String url = LoadActivity.decryptCipher("")
                .replace(
                        LoadActivity.decryptCipher(""),
                        LoadActivity.decryptCipher("")
                );

        FutureTask<String> futureTask = new FutureTask<>(new ConfigFetchTask(activity, url));
        executorService.execute(futureTask);
        try {
            // get blocks for up to 30 seconds. A timeout, a fetch error or a parse error all go to
            // the catch block.
            LoadActivity.configHolder = ConfigParser.parse(LoadActivity.decryptCipher(futureTask.get(30, TimeUnit.SECONDS)));
            if (LoadActivity.checkFeatureFlag(activity)) {
                LoadActivity.launchMainScreen(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // The fallback on any failure is the main screen. shutdownNow interrupts a fetch that
            // is still running, and the return skips the push and attribution setup.
            LoadActivity.launchMainScreen(activity);
            executorService.shutdownNow();
            return;
        }

        executorService.shutdown();

        // The flag is checked again here. When it is true, the main screen was already launched
        // above and nothing else runs.
        if (!LoadActivity.checkFeatureFlag(activity)) {
            PushSdk.InitBuilder onesignalInitSettings = PushSdk.startInit(activity);
            PushSdk.DisplayOption defaultDisplayOption = PushSdk.DisplayOption.Notification;

            onesignalInitSettings.keepDisplayOption = false;
            onesignalInitSettings.displayOption = defaultDisplayOption;
            onesignalInitSettings.unsubscribeWhenDisabled = true;

            // Take over the previous builder's display option when it is marked to be kept
            onesignalInitSettings.displayOption = PushSdk.initBuilder.keepDisplayOption ? PushSdk.initBuilder.displayOption : defaultDisplayOption;

            // The new builder is stored before init runs, so the keepDisplayOption check above
            // reads the previous builder.
            PushSdk.initBuilder = onesignalInitSettings;

            Context appContext = onesignalInitSettings.context;
            // The builder's context is cleared, and the local copy is the one passed to init.
            onesignalInitSettings.context = null;

            try {
                ApplicationInfo appInfo = appContext.getPackageManager().
                        getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA);

                Bundle metaData = appInfo.metaData;

                String googleProjectNumber = metaData.getString("onesignal_google_project_number");
                String validGoogleProjectNumber;

                // Drop the 4-character prefix stored in front of the project number
                if (googleProjectNumber != null && googleProjectNumber.length() > 4) {
                    // Example: a 10-character value keeps its last 6 characters. Values of 4
                    // characters or fewer are used unchanged.
                    validGoogleProjectNumber = googleProjectNumber.substring(4);
                } else {
                    validGoogleProjectNumber = googleProjectNumber;
                }

                PushSdk.init(appContext,
                        validGoogleProjectNumber,
                        metaData.getString("onesignal_app_id"),
                        onesignalInitSettings.openedHandler,
                        onesignalInitSettings.receivedHandler);

            } catch (Throwable t) {
                t.printStackTrace();
            }
            AppsFlyerLib.getInstance().registerConversionListener(activity, new AttributionListener(activity));
        }
    }
}
