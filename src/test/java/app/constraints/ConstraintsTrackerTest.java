/*
 * Checks that ConstraintsTracker reports work as met or not met as device conditions change, and
 * that replaceWorkSpecs and reset reach the work held for each kind of constraint. Conditions
 * change through setState on trackers obtained with the same context and executor the tracker
 * under test receives. The executor runs every task inline, so each setState call has delivered
 * its callbacks before it returns and the log can be checked at once.
 */
package app.constraints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.trackers.Trackers;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConstraintsTrackerTest {
    /**
     * Each callback appends "met [ids]" or "notMet [ids]" in arrival order, and the assertions
     * compare the whole sequence.
     */
    private final List<String> log = new ArrayList<>();
    /**
     * Every method runs the task at once on the calling thread, including the serial background
     * executor, so no work is still pending when an assertion runs.
     */
    private final TaskExecutor direct = new TaskExecutor() {
        public void postToMainThread(Runnable runnable) { runnable.run(); }
        public Executor getMainThreadExecutor() { return Runnable::run; }
        public void executeOnBackgroundThread(Runnable runnable) { runnable.run(); }
        public SerialExecutor getBackgroundExecutor() { return new SerialExecutor(Runnable::run); }
    };
    private final Context context = RuntimeEnvironment.getApplication();
    private final Trackers trackers = Trackers.getInstance(context, direct);
    /**
     * The id list is printed with List.toString, so a call with no ids logs "met []".
     */
    private final ConstraintsTracker tracker = new ConstraintsTracker(context, direct, new WorkConstraintsCallback() {
        public void onAllConstraintsMet(List<String> ids) { log.add("met " + ids); }
        public void onAllConstraintsNotMet(List<String> ids) { log.add("notMet " + ids); }
    });

    /**
     * Only the id and the given constraints matter to the tracker; the worker name is a
     * placeholder.
     */
    private static WorkSpec spec(String id, Constraints.Builder constraints) {
        WorkSpec spec = new WorkSpec(id, "Worker");
        spec.constraints = constraints.build();
        return spec;
    }

    @Test
    public void workIsMetOnlyWhenNoControllerConstrainsIt() {
        tracker.replaceWorkSpecs(Collections.singletonList(spec("w", new Constraints.Builder().setRequiresCharging(true).setRequiresStorageNotLow(true))));
        trackers.getBatteryChargingTracker().setState(false);
        trackers.getStorageNotLowTracker().setState(false);
        // Drops whatever the two setup states reported, so only the three changes below are
        // checked.
        log.clear();
        // Storage is still low, so the storage controller still holds w and the met callback
        // carries an empty list.
        trackers.getBatteryChargingTracker().setState(true);
        // No controller constrains w any more, giving "met [w]"; turning charging off next gives
        // "notMet [w]".
        trackers.getStorageNotLowTracker().setState(true);
        trackers.getBatteryChargingTracker().setState(false);
        // Reset adds no entry, as the expected log holds exactly three.
        tracker.reset();
        assertEquals(Arrays.asList("met []", "met [w]", "notMet [w]"), log);
    }

    @Test
    public void replaceAndResetReachEveryController() {
        // One spec per constraint kind, four of them network types, so each kind has work to
        // track.
        List<WorkSpec> specs = Arrays.asList(
                spec("charging", new Constraints.Builder().setRequiresCharging(true)),
                spec("battery", new Constraints.Builder().setRequiresBatteryNotLow(true)),
                spec("storage", new Constraints.Builder().setRequiresStorageNotLow(true)),
                spec("connected", new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)),
                spec("unmetered", new Constraints.Builder().setRequiredNetworkType(NetworkType.UNMETERED)),
                spec("notRoaming", new Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_ROAMING)),
                spec("metered", new Constraints.Builder().setRequiredNetworkType(NetworkType.METERED)));
        tracker.replaceWorkSpecs(specs);
        trackers.getBatteryChargingTracker().setState(false);
        trackers.getBatteryNotLowTracker().setState(false);
        trackers.getStorageNotLowTracker().setState(false);
        // With all four flags false, each network requirement, METERED included, must come out
        // unmet.
        trackers.getNetworkStateTracker().setState(new NetworkState(false, false, false, false));
        for (WorkSpec spec : specs) {
            assertFalse(spec.id, tracker.areConstraintsMet(spec.id));
        }
        // Afterwards each id reads as met although every state is still false, so reset cleared
        // the work for all seven kinds.
        tracker.reset();
        for (WorkSpec spec : specs) {
            assertTrue(spec.id, tracker.areConstraintsMet(spec.id));
        }
    }
}
