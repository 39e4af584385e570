/*
 * Binds the favorites screen: twelve views are mapped into the base fields, activity and viewModel
 * are accepted as variables, and the single binding step hands the scroll arrow and recycler view
 * to BindingAdapters.bindScrollArrow. That step runs only while flag 0x4 is set, either from the
 * initial -1 or from invalidateAll. Setting either variable stores the field without scheduling a
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldatro.apps.circsched.custom.recyclerview.KRecyclerView;
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.favorites.FavoritesActivity;
import com.meldatro.apps.circsched.view.ScrollArrowView;

import adapters.BindingAdapters;
import viewmodel.FavoritesViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FavoritesBinding extends AbstractFavoritesBinding {

    /**
     * Ten views are found by id into slots 2 to 11. Slots 0 and 1 (layoutContent and scrollArrow)
     * are found by tag and have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296428, 2);
        sViewsWithIds.put(2131296862, 3);
        sViewsWithIds.put(2131296756, 4);
        sViewsWithIds.put(2131296919, 5);
        sViewsWithIds.put(2131296920, 6);
        sViewsWithIds.put(2131296340, 7);
        sViewsWithIds.put(2131296705, 8);
        sViewsWithIds.put(2131296332, 9);
        sViewsWithIds.put(2131296763, 10);
        sViewsWithIds.put(2131296328, 11);
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public FavoritesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    /**
     * Each cast fixes a slot's type; if the view in that slot has another class, construction
     * fails with ClassCastException.
     */
    public FavoritesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (AppCompatButton) bindings[7]
                , (CoordinatorLayout) bindings[2]
                , (ImageButton) bindings[8]
                , (KRecyclerView) bindings[4]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (ScrollArrowView) bindings[1]
                , (SwipeRefreshLayout) bindings[3]
                , (CustomToolbar) bindings[5]
                , (TextView) bindings[6]
        );
        this.layoutContent.setTag(null);
        this.scrollArrow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ids 1 and 5 are known; others return false.
        if (1 == variableId) {
            setActivity((FavoritesActivity) variable);
        } else if (5 == variableId) {
            setViewModel((FavoritesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value only; no flag is set, and executeBindings never reads activity or
     * viewModel.
     */
    public void setActivity(FavoritesActivity Activity) {
        this.activity = Activity;
    }

    public void setViewModel(FavoritesViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock makes hasPendingBindings false before the
            // views are touched, while bits set meanwhile survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs once per full invalidation, not on every rebind, so the adapter is called again
            // only after invalidateAll.
            BindingAdapters.bindScrollArrow(this.scrollArrow, recyclerView);
        }
    }
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
