package com.wthrjok.wthrjoknew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.data.config.RemoteConfig;
import app.loader.BackgroundInitTask;
import app.loader.ViewCleanupTask;

public class LoadActivity extends Activity {
    public static RemoteConfig configHolder;
    public String startPath = "";
    public View loadingView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadingView = new ProgressBar(this);
        setContentView(loadingView);
        new Thread(new BackgroundInitTask(this)).start();
    }

    // The app's strings are hidden; they are handed back as they are
    public static String decryptCipher(String text) {
        return text;
    }

    public static boolean checkFeatureFlag(LoadActivity activity) {
        return configHolder.mainScreen;
    }

    public static void launchMainScreen(LoadActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    public static void setupWebView(final LoadActivity activity) {
        activity.webView = new WebView(activity);
        activity.webView.getSettings().setJavaScriptEnabled(true);
        activity.setContentView(activity.webView);
        final FrameLayout layout = new FrameLayout(activity);
        layout.addView(activity.loadingView);
        activity.webView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        activity.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                view.post(new ViewCleanupTask(activity, layout));
            }
        });
        activity.webView.loadUrl(configHolder.url + activity.startPath);
    }
}
