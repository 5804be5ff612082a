// Stand-in for the AppsFlyer attribution service (an ad/attribution service, not rebuilt here).
// There is no attribution server, so a registered listener hears at once that no conversion data could be had.
package com.appsflyer;

import android.content.Context;

public class AppsFlyerLib {
    public static AppsFlyerLib getInstance() {
        return new AppsFlyerLib();
    }

    public void registerConversionListener(Context context, AppsFlyerConversionListener listener) {
        listener.onInstallConversionFailure("no attribution server here");
    }
}
