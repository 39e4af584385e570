/*
 * Binds a progress row whose progress bar and retry button are found by tag in slots 1 and 2,
 * under root slot 0. A retry click goes through a BindingClickListener built with source id 1 to
 * onClick, which forwards it to the current ContentViewHolder. Three flags drive executeBindings:
 * 0x1 from setCircleItem, 0x2 from setHandler and 0x4 from invalidateAll. Either 0x1 or 0x4 makes
 * both views visible, and only 0x4 attaches the retry listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.model.CircleItem;
import callback.BindingClickListener;
import app.schedule.ui.ContentViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressBinding extends AbstractProgressBinding implements BindingClickListener.ClickHandler {

    /**
     * Null because all three views are tagged, so no id lookup is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // listeners
    public final View.OnClickListener mboundView2RetryListenerAndroidViewViewOnClickListener;

    // dirty flag
    public long mDirtyFlags = -1;

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[1]
            , (ImageButton) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        this.progressBar.setTag(null);
        this.retryButton.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2RetryListenerAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-invalidate bit, which covers both the visibility step and the
            // listener step.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ids 2 and 4 select the circle item and the handler; any other id returns false.
        if (2 == variableId) {
            setCircleItem((CircleItem) variable);
        }
        else if (4 == variableId) {
            setHandler((ContentViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // the value itself is not kept; only a rebind is requested
    public void setCircleItem(CircleItem CircleItem) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setHandler(ContentViewHolder Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Flag 0x2 is not tested in executeBindings, so swapping the handler changes no view;
            // onClick picks up the new handler from the field at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Mask 0x5 is 0x1 | 0x4. A new circle item or a full invalidation sets both views to
        // VISIBLE, whatever the item holds.
        if ((dirtyFlags & 0x5L) != 0) {

            this.progressBar.setVisibility(View.VISIBLE);
            this.retryButton.setVisibility(View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.retryButton.setOnClickListener(mboundView2RetryListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // The local copy keeps one handler for the whole call, and with none set the click is
        // dropped. sourceId is not checked, because only one listener exists.
        final ContentViewHolder handler = this.handler;

        if (handler != null) {
            // handler.onViewClicked(v)
            handler.onViewClicked(callbackArg);
        }
    }
    /* flag mapping
        flag 0 (0x1L): circleItem
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
