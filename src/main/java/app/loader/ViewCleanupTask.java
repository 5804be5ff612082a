/*
 * Removes the loading overlay: it detaches the layout from the web view and the loading view from
 * the layout.
 */
package app.loader;

import android.widget.FrameLayout;

import com.wthrjok.wthrjoknew.LoadActivity;

public class ViewCleanupTask implements Runnable {
    public final FrameLayout layout;
    public final LoadActivity activity;

    public ViewCleanupTask(LoadActivity activity, FrameLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The web view and loading view are read from the activity when the task runs, not when it
        // is built.
        activity.webView.removeView(layout);
        layout.removeView(activity.loadingView);
    }
}
