/*
 * RecyclerView that turns off split touch dispatch and attaches an empty-state observer to
 * adapters as they are set. The observer is given this view, whose public recyclerEmptyData and
 * isViewPager fields are set through the setters.
 */
package com.meldatro.apps.circsched.custom.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.model.HourItem;

import observer.KRecyclerViewDataObserver;

public final class KRecyclerView extends RecyclerView {
	public KRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// With splitting off, a second finger landing on another child is not dispatched to that
		// child on its own.
		this.disableMotionEventSplitting(context);
	}

	public HourItem recyclerEmptyData;

	public final HourItem getRecyclerEmptyData() {
		return this.recyclerEmptyData;
	}

	public final void setRecyclerEmptyData(HourItem recyclerEmptyData) {
		this.recyclerEmptyData = recyclerEmptyData;
	}

	public boolean isViewPager;

	public final void setIsViewPager(boolean isViewPager) {
		this.isViewPager = isViewPager;
	}

	private final void disableMotionEventSplitting(Context context) {
		this.setMotionEventSplittingEnabled(false);
	}

	@Override
	public void setAdapter(@Nullable Adapter adapter) {
		// hasObservers() is read before super.setAdapter, because that call registers the view's
		// own observer and would make it true.
		Boolean hasObservers;
		if (adapter != null) {
			hasObservers = adapter.hasObservers();
		} else {
			hasObservers = null;
		}

		// The observer is registered only when hasObservers() returns false, and never when the adapter is
		// null.
		if (hasObservers != null && !hasObservers && adapter != null) {
			adapter.registerAdapterDataObserver(this.emptyObserver);
		}

      super.setAdapter(adapter);
	}

	/**
	 * One instance per view, reused across setAdapter calls. Setting the same adapter again does
	 * not register it twice, because hasObservers() is already true by then.
	 */
	public final AdapterDataObserver emptyObserver = new KRecyclerViewDataObserver(this);


}
