/*
 * Base type for a progress row binding: a ContentViewHolder variable plus final references to a
 * progress bar, a retry button and the root layout, all set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.schedule.ui.ContentViewHolder;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {

    // variables
    public ContentViewHolder handler;
    // views
    public final ProgressBar progressBar;
    /**
     * ProgressBinding attaches its click listener to this button and forwards each click to
     * handler.
     */
    public final ImageButton retryButton;
    public final RelativeLayout layoutRoot;

    public AbstractProgressBinding(Object bindingComponent, View rootView, int localFieldCount
        , ProgressBar ProgressBar, ImageButton RetryButton, RelativeLayout LayoutRoot
        ) {
        super(bindingComponent, rootView, localFieldCount);
        this.progressBar = ProgressBar;
        this.retryButton = RetryButton;
        this.layoutRoot = LayoutRoot;
    }

}
