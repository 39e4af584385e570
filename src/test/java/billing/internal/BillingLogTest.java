/*
 * Checks that ConsumeParams needs a purchase token, that createEventPayload copies a
 * BillingResult's code and message beside its event and sub codes, and that PlayBillingEventLogger
 * sends one item per call, with context position 0 for a plain result and the retry number for a
 * retried count.
 */
package billing.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.H3_2;
import com.google.android.gms.internal.play_billing.M3_2;
import com.google.android.gms.internal.play_billing.R3_2;
import com.google.android.gms.internal.play_billing.d4_2;
import com.google.android.gms.internal.play_billing.u4_2;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingLogTest {
    /**
     * Shared result carried by the payloads; the assertions expect its code 7 and message back
     * unchanged.
     */
    private final BillingResult owned = BillingResult.newBuilder().setResponseCode(7).setDebugMessage("owned").build();
    private final PlayBillingEventLogger logger = new PlayBillingEventLogger(RuntimeEnvironment.getApplication(), new d4_2(0));

    @Test
    public void paramsNeedAPurchaseToken() {
        assertEquals("t", ConsumeParams.newBuilder().setPurchaseToken("t").build().getPurchaseToken());
        try {
            // Building without a token must throw; fail() runs only if it does not.
            ConsumeParams.newBuilder().build();
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Purchase token must be set", e.getMessage());
        }
    }

    @Test
    public void payloadCarriesTheResultAndCodes() {
        // The event code 2 ends up in the details and the sub code 3 on the payload itself.
        H3_2 payload = BillingLogPayloads.createEventPayload(2, 3, owned);
        R3_2 details = payload.getDetails();
        assertEquals(Arrays.asList(7, "owned", 2, 3),
                Arrays.asList(details.getResponseCode(), details.getDebugMessage(), details.getEventCode(), payload.getEventSubCode()));
    }

    @Test
    public void eachEventIsSentWithItsContextAndARetryUpdatesIt() {
        H3_2 result = BillingLogPayloads.createEventPayload(1, 0, owned);
        M3_2 count = BillingLogPayloads.createCountPayload(2);
        logger.logBillingResult(result);
        logger.logProductDetailsWithRetry(count, 3);
        // sent records the items in the order they were sent.
        u4_2 first = logger.logger.sent.get(0);
        u4_2 second = logger.logger.sent.get(1);
        assertEquals(Arrays.asList(result, 0, count, 2, 3, 2), Arrays.asList(first.getPayload(), first.getContext().getPosition(),
                second.getPayload(), ((M3_2) second.getPayload()).getCount(), second.getContext().getPosition(), logger.logger.sent.size()));
    }

    @Test
    public void aPayloadThatCannotBeBuiltIsNotSent() {
        // A payload made from a null result is dropped rather than sent.
        logger.logBillingResult(BillingLogPayloads.createEventPayload(1, 0, null));
        assertTrue(logger.logger.sent.isEmpty());
    }
}
