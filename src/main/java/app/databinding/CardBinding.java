/*
 * Concrete card binding: it pulls three views out of the root into the base fields and accepts a
 * title and a CallbackViewHolder. No view depends on either variable, so executeBindings only
 * clears the dirty state. mapBindings fills a three-slot array: slot 0 holds the RelativeLayout
 * passed on as layoutInner, and slots 1 and 2 are found by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.schedule.ui.CallbackViewHolder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardBinding extends AbstractCardBinding {

    /**
     * Keys are view ids and values are slots in the bindings array: slot 1 becomes cardView and
     * slot 2 becomes layoutContent.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296330, 1);
        sViewsWithIds.put(2131296329, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public CardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CardView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.layoutInner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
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
        if (2 == variableId) {
            // Only ids 2 and 4 are known; any other id returns false.
            setTitle((String) variable);
        }
        else if (4 == variableId) {
            setHandler((CallbackViewHolder) variable);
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

    /**
     * Stores the value only. No flag is set and no rebind is requested, which matches
     * executeBindings reading nothing.
     */
    public void setTitle(String Title) {
        this.title = Title;
    }

    public void setHandler(CallbackViewHolder Handler) {
        this.handler = Handler;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Do not execute anything without variable dependencies
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
