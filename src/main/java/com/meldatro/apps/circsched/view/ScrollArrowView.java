/*
 * Inflates a row layout into this RelativeLayout, then styles it from XML attributes. The row's
 * leftContainer gets a background, its iconView gets a tint, and an arrowDirection of 1 turns the
 * icon 180 degrees. init runs from the constructor and then calls initViews and initListeners,
 * whose bodies are empty. setVisibleArrow later shows or hides the container.
 */
package com.meldatro.apps.circsched.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import checks.NullChecks;

import com.meldatro.apps.circsched.R;

import androidx.core.widget.ImageViewCompat;

import app.databinding.RowBindingBase;

public final class ScrollArrowView extends RelativeLayout {
    /**
     * Every use checks this for null before reaching a child view.
     */
    public RowBindingBase binding;
    public int arrowDirection;

    public ScrollArrowView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public final void initListeners() {
    }

    public final void initViews() {
    }

    public final void init(Context context, AttributeSet attributeSet) {
        // attachToRoot is true, so the inflated row becomes a child of this layout.
        this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.row_scroll_arrow, this, true);
        // Without an AttributeSet, the whole styling step is skipped and the layout's own defaults
        // stay in place.
        if (!NullChecks.isNull(attributeSet)) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.scrollArrowView);
            try {
                int resourceId = styledAttributes.getResourceId(R.styleable.scrollArrowView_arrowBackground, R.drawable.selector_blank);
                RowBindingBase backgroundBinding = this.binding;
                View view;
                if (backgroundBinding != null && (view = backgroundBinding.leftContainer) != null) {
                    view.setBackgroundResource(resourceId);
                }
                // When no colour is given, the tint comes from the transparent colour resource.
                int tintResourceId = styledAttributes.getResourceId(R.styleable.scrollArrowView_arrowColor, android.R.color.transparent);
                RowBindingBase tintBinding = this.binding;
                AppCompatImageView appCompatImageView;
                if (tintBinding != null && (appCompatImageView = tintBinding.iconView) != null) {
                    ImageViewCompat.setImageTintList(appCompatImageView, ContextCompat.getColorStateList(getContext(), tintResourceId));
                }
                this.arrowDirection = styledAttributes.getInt(R.styleable.scrollArrowView_arrowDirection, 0);
                // Direction 1 points the arrow the other way
                if (this.arrowDirection == 1) {
                    RowBindingBase rotationBinding = this.binding;
                    View iconView;
                    if (rotationBinding != null && (iconView = rotationBinding.iconView) != null) {
                        iconView.setRotation(180.0f);
                    }
                }
            } finally {
                // The finally block recycles the array even when a lookup throws.
                styledAttributes.recycle();
            }
        }
        initViews();
        initListeners();
    }

    public final RowBindingBase getMBinding() {
        return this.binding;
    }

    /**
     * Acts on leftContainer, the view that received the background, and does nothing when the
     * binding or container is null.
     */
    public final void setVisibleArrow(int visibility) {
        View view;
        RowBindingBase rowBindingBase = this.binding;
        if (rowBindingBase == null || (view = rowBindingBase.leftContainer) == null) {
            return;
        }
        view.setVisibility(visibility);
    }
}
