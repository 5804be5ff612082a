/*
 * Pairs the direct-attribution source body with the indirect-attribution source body for one
 * outcome.
 */
package notification.outcome;

import app.base.text.util.StringBuilderUtil;

public class OutcomeSourcePair {
   public OutcomeSourceBody directBody;
   public OutcomeSourceBody indirectBody;

   @Override
   public String toString() {
      StringBuilder builder = StringBuilderUtil.newBuilder("OSOutcomeSource{directBody=");
      builder.append(this.directBody);
      builder.append(", indirectBody=");
      builder.append(this.indirectBody);
      builder.append('}');
      return builder.toString();
   }

   /**
    * Either body may be null. toString then prints "null" for it through
    * StringBuilder.append(Object).
    */
   public OutcomeSourcePair(OutcomeSourceBody directBody, OutcomeSourceBody indirectBody) {
      this.directBody = directBody;
      this.indirectBody = indirectBody;
   }
}
