/*
 * Contract for components that set an app launcher badge count, each listing the badge identifiers
 * it handles.
 */
package app.badge;

import android.content.ComponentName;
import android.content.Context;

import java.util.List;

public interface BadgeUpdater {
   List<String> getBadgeIds();

   void updateBadgeCount(Context context, ComponentName componentName, int badgeCount) throws BadgeUpdateException;
}
