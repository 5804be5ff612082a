package com.wthrjok.wthrjoknew;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import app.loader.AttributionListener;
import app.push.PushSdk;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String PAGE = "http://example.test/a?x=1";
    private HttpServer server;

    // Serves the config on config_server's port and starts the app
    private LoadActivity launch(String body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        LoadActivity activity = Robolectric.buildActivity(LoadActivity.class).setup().get();
        for (int i = 0; i < 1000 && !activity.isFinishing() && activity.webView == null; i++) {
            Thread.sleep(10);
            shadowOf(getMainLooper()).idle();
        }
        return activity;
    }

    private static String config(boolean mainScreen) {
        return "{\"url\":\"" + PAGE + "\",\"main_screen\":" + mainScreen + "}";
    }

    private static String startedActivity(LoadActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void finishPage(LoadActivity activity) {
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, PAGE);
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void mainScreenFlagStartsMainActivity() throws Exception {
        assertEquals(MainActivity.class.getName(), startedActivity(launch(config(true))));
    }

    @Test
    public void configThatIsNotJsonFallsBackToMainActivity() throws Exception {
        assertEquals(MainActivity.class.getName(), startedActivity(launch("not json")));
        Thread.sleep(100);
        assertFalse(Thread.getAllStackTraces().toString().contains("pool-"));
    }

    @Test
    public void webPathRegistersPushAndShowsPageUnderLoadingView() throws Exception {
        LoadActivity activity = launch(config(false));
        assertEquals("replace-with-push-app-id", PushSdk.appId);
        assertEquals("000000000000", PushSdk.googleProjectNumber);
        assertEquals(PushSdk.DisplayOption.Notification, PushSdk.initBuilder.displayOption);
        assertNull(shadowOf(activity).getNextStartedActivity());

        assertEquals(PAGE, shadowOf(activity.webView).getLastLoadedUrl());
        assertSame(activity.webView, activity.loadingView.getParent().getParent());
        finishPage(activity);
        assertEquals(0, activity.webView.getChildCount());
        assertNull(activity.loadingView.getParent());
    }

    private static String loadAfterConversion(LoadActivity activity, Map<String, String> data) {
        finishPage(activity);
        new AttributionListener(activity).onInstallConversionDataLoaded(data);
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity.webView).getLastLoadedUrl();
    }

    @Test
    public void conversionDataAddsCampaignAndCostOnlyOnFirstLaunch() throws Exception {
        LoadActivity activity = launch(config(false));
        Map<String, String> data = new LinkedHashMap<>();
        data.put("af_siteid", "s1");
        data.put("campaign", "c1");
        data.put("orig_cost", "0.5");
        data.put("media_source", "m");
        data.put("is_first_launch", "true");
        assertEquals(PAGE + "&af_siteid=s1&campaign=c1&orig_cost=0.5", loadAfterConversion(activity, data));

        data.put("is_first_launch", "false");
        assertEquals(PAGE + "&af_siteid=s1&campaign=c1", loadAfterConversion(activity, data));
    }
}
