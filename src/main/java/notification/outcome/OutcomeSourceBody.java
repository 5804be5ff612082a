/*
 * Holds the notification IDs and in-app message IDs that an outcome is attributed to, and prints
 * both in a readable form.
 */
package notification.outcome;

import app.base.text.util.StringBuilderUtil;

import org.json.JSONArray;

public class OutcomeSourceBody {
   public JSONArray inAppMessagesIds;
   public JSONArray notificationIds;

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderUtil.newBuilder("OSOutcomeSourceBody{notificationIds=");
      builder.append(this.notificationIds);
      builder.append(", inAppMessagesIds=");
      builder.append(this.inAppMessagesIds);
      builder.append('}');
      return builder.toString();
   }

   /**
    * Both lists start as empty JSON arrays rather than null, so toString prints "[]" for a fresh
    * body.
    */
   public OutcomeSourceBody() {
      this.notificationIds = new JSONArray();
      this.inAppMessagesIds = new JSONArray();
   }
}
