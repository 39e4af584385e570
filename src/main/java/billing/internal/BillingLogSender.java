package billing.internal;

import android.content.Context;

import com.google.android.gms.internal.play_billing.u4_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every billing log event it is sent, in order, in memory.
 */
public final class BillingLogSender {
    /**
     * Grows with every event and is never cleared here. Readers see this same list instance.
     */
    public final List<u4_2> sent = new ArrayList<>();

    public BillingLogSender(Context context) {
    }

    public void send(u4_2 event) {
        this.sent.add(event);
    }
}
