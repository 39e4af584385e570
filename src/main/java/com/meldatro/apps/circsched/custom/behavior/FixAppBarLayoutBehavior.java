/*
 * Extends the app bar's scroll behavior so that a fling stops once the app bar is fully expanded
 * or fully collapsed. Both nested scroll callbacks run the stock handling first, then pass a
 * vertical delta to onScrollEdgeReached, which ends the non-touch nested scroll at either edge.
 */
package com.meldatro.apps.circsched.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {

    public FixAppBarLayoutBehavior() {
        super();
    }
    public FixAppBarLayoutBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout abl, View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        // Pre-scroll passes the whole requested dy, before any view has consumed it.
        onScrollEdgeReached(dy, abl, target, type);
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout abl, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // Only the leftover dyUnconsumed is checked here, after the scrolling child has taken its
        // share.
        onScrollEdgeReached(dyUnconsumed, abl, target, type);
    }

    /**
     * 비터치(플링) 스크롤 중 앱바가 위/아래 끝에 닿았는지 확인합니다.
     */
    public final void onScrollEdgeReached(int dy, AppBarLayout abl, View target, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            final int offset = getTopAndBottomOffset();
            // An offset of 0 is fully expanded and -getTotalScrollRange() is fully collapsed. With
            // a range of 200, a downward fling (dy > 0) stops at offset -200 and an upward one (dy
            // < 0) stops at 0. Touch scrolls are never stopped here.
            if (dy < 0 && offset == 0 || dy > 0 && offset == -abl.getTotalScrollRange()) {
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }
}
