/*
 * Filters constraint change events from seven WorkManager constraint controllers into a single
 * per-work-spec answer, then forwards that answer to a WorkConstraintsCallback. The controllers
 * report back through onConstraintMet and onConstraintNotMet. A met event is passed through
 * areConstraintsMet, so only specs that no controller still constrains reach the callback. A
 * not-met event is forwarded unchanged. replaceWorkSpecs installs the tracked specs in every
 * controller and registers this tracker as their listener, and reset clears them. Every public
 * method holds mLock, so events, checks and replacements never interleave.
 */
package app.constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.work.Logger;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public class ConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * Can be null: both event handlers check it before forwarding, so a tracker built without a
     * callback still tracks but reports nothing.
     */
    public final WorkConstraintsCallback mCallback;
    /**
     * Array order decides which controller gets named in the debug log, because areConstraintsMet
     * stops at the first controller that constrains a spec.
     */
    public final ConstraintController[] mConstraintControllers;
    /**
     * Java monitors are reentrant, so onConstraintMet can call areConstraintsMet while it already
     * holds this lock.
     */
    public final Object mLock;

    public ConstraintsTracker(Context context, TaskExecutor taskExecutor, WorkConstraintsCallback callback) {
        Context applicationContext = context.getApplicationContext();
        this.mCallback = callback;
        this.mConstraintControllers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor), new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor), new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
        this.mLock = new Object();
    }

    @Override
    public void onConstraintMet(List list) {
        synchronized (this.mLock) {
            ArrayList arrayList = new ArrayList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                String workSpecId = (String) it.next();
                if (areConstraintsMet(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Constraints met for %s", workSpecId));
                    arrayList.add(workSpecId);
                }
            }
            WorkConstraintsCallback callback = this.mCallback;
            if (callback != null) {
                callback.onAllConstraintsMet(arrayList);
            }
        }
    }

    @Override
    public void onConstraintNotMet(List list) {
        // No filtering is needed here, because a single unmet constraint is enough to block a
        // spec.
        synchronized (this.mLock) {
            WorkConstraintsCallback callback = this.mCallback;
            if (callback != null) {
                callback.onAllConstraintsNotMet(list);
            }
        }
    }

    /**
     * Walks the controllers in array order and returns false at the first one that constrains the
     * spec. For example, a spec needing both charging and an unmetered network, with neither
     * holding, is logged as constrained by BatteryChargingController. The method returns true only
     * after all seven controllers pass.
     */
    public boolean areConstraintsMet(String workSpecId) {
        synchronized (this.mLock) {
            ConstraintController[] constraintControllerArr = this.mConstraintControllers;
            int length = constraintControllerArr.length;
            int i = 0;
            while (i < length) {
                ConstraintController constraintController = constraintControllerArr[i];
                if (constraintController.isWorkSpecConstrained(workSpecId)) {
                    Logger.get().debug(TAG, String.format("Work %s constrained by %s", workSpecId, constraintController.getClass().getSimpleName()));
                    return false;
                }
                i++;
            }
            return true;
        }
    }

    public void replaceWorkSpecs(Iterable iterable) {
        synchronized (this.mLock) {
            // Detach the listener while the tracked work specs are swapped out, then attach it again.
            for (ConstraintController constraintController : this.mConstraintControllers) {
                constraintController.setCallback(null);
            }
            // The three separate passes mean every controller holds the new specs before any of
            // them is reattached.
            for (ConstraintController constraintController : this.mConstraintControllers) {
                constraintController.replace(iterable);
            }
            for (ConstraintController constraintController : this.mConstraintControllers) {
                constraintController.setCallback(this);
            }
        }
    }

    /**
     * Delegates to each controller's own reset under the lock. It does not touch the callback
     * registration, which only replaceWorkSpecs changes.
     */
    public void reset() {
        synchronized (this.mLock) {
            for (ConstraintController constraintController : this.mConstraintControllers) {
                constraintController.reset();
            }
        }
    }
}
