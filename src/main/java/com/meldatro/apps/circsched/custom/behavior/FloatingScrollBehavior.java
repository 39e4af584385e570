/*
 * Hides the floating action button while content scrolls down and shows it again on scrolling up,
 * by accepting vertical nested scrolls and acting on each scroll step. The overridden callbacks
 * forward to the public ...WithFab methods, which do the work, and onDependentViewChanged only
 * passes through to the stock behavior.
 */
package com.meldatro.apps.circsched.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingScrollBehavior extends FloatingActionButton.Behavior {
	public FloatingScrollBehavior() {
		super();
	}

	public FloatingScrollBehavior(Context context, AttributeSet attr) {
		super(context, attr);
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout,
	                                   FloatingActionButton child, View directTargetChild, View target, int nestedScrollAxes, int type) {
		return onStartNestedScrollWithFab(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes, type);
	}

	public void onNestedScrollWithFab(CoordinatorLayout coordinatorLayout, FloatingActionButton fab, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		super.onNestedScroll(coordinatorLayout, fab, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);

		// Moves of 5 pixels or less in either direction leave the button as it is, so small
		// jitters don't toggle it.
		if (dyConsumed > 5) { // 아래로 이동
			fab.hide();
		} else if (dyConsumed < -5) {	// 위로 이동
			fab.show();
		}
	}

	public boolean onStartNestedScrollWithFab(CoordinatorLayout coordinatorLayout,FloatingActionButton fab, View directTargetChild, View target, int nestedScrollAxes, int type) {
		// The axes are compared for exact equality, so a purely vertical scroll is accepted even
		// if the stock behavior would decline it; any other axes value is left to the stock
		// behavior.
		return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL || super.onStartNestedScroll(coordinatorLayout, fab, directTargetChild, target, nestedScrollAxes, type);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		return super.onDependentViewChanged(parent, child, dependency);
	}

	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, FloatingActionButton child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
		onNestedScrollWithFab(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
	}
}
