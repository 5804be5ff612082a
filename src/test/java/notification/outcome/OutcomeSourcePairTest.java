package notification.outcome;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OutcomeSourcePairTest {
    @Test
    public void printsDirectAndIndirectBodies() {
        OutcomeSourceBody direct = new OutcomeSourceBody();
        direct.notificationIds.put("n1").put("n2");
        assertEquals("OSOutcomeSource{directBody=OSOutcomeSourceBody{notificationIds=[\"n1\",\"n2\"], inAppMessagesIds=[]}, "
                        + "indirectBody=OSOutcomeSourceBody{notificationIds=[], inAppMessagesIds=[]}}",
                new OutcomeSourcePair(direct, new OutcomeSourceBody()).toString());
    }
}
