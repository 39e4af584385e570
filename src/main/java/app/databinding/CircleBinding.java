/*
 * Binds a circle item: it attaches click listeners to the add, left and right buttons and the
 * favorite layout, and routes each click to the current FavoriteViewHolder. Each listener is a
 * BindingClickListener built with this binding and a source id, and onClick switches on that id.
 * Listeners are attached only when flag 0x4 is set, which happens on the first pass and after
 * invalidateAll. setHolder marks 0x2, which binding never tests, because onClick reads the holder
 * field at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatro.apps.circsched.ui.viewholder.FavoriteViewHolder;
import com.meldatro.apps.circsched.view.CircleScheduleView;

import model.CircleData;
import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CircleBinding extends AbstractCircleBinding implements BindingClickListener.ClickHandler {

    /**
     * Four views are found by id into slots 4 to 7. Slots 0 to 3 (the favorite layout and the add,
     * left and right buttons) are found by tag and have their tags cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296403, 4);
        sViewsWithIds.put(2131296425, 5);
        sViewsWithIds.put(2131296673, 6);
        sViewsWithIds.put(2131296635, 7);
    }

    // listeners
    public final View.OnClickListener mboundView1AddListenerAndroidViewViewOnClickListener;
    public final View.OnClickListener mboundView2LeftListenerAndroidViewViewOnClickListener;
    public final View.OnClickListener mboundView3FavoriteListenerAndroidViewViewOnClickListener;
    public final View.OnClickListener mboundView4RightListenerAndroidViewViewOnClickListener;

    // dirty flag
    public long mDirtyFlags = -1;

    public CircleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    public CircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleScheduleView) bindings[4]
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[2]
            , (ImageButton) bindings[3]
            , (ImageButton) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[0]
            );
        this.buttonLeft.setTag(null);
        this.buttonRight.setTag(null);
        this.buttonAdd.setTag(null);
        this.layoutFavorite.setTag(null);
        setRootTag(root);
        // listeners
        mboundView1AddListenerAndroidViewViewOnClickListener = new BindingClickListener(this, 2);
        mboundView2LeftListenerAndroidViewViewOnClickListener = new BindingClickListener(this, 3);
        mboundView3FavoriteListenerAndroidViewViewOnClickListener = new BindingClickListener(this, 1);
        mboundView4RightListenerAndroidViewViewOnClickListener = new BindingClickListener(this, 4);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set; invalidating does not mark 0x2, since the holder needs no view
            // update.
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
            setCircle((CircleData) variable);
        }
        else if (4 == variableId) {
            setHolder((FavoriteViewHolder) variable);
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
     * Stores the value only; no flag is set, since no view binding reads circle.
     */
    public void setCircle(CircleData Circle) {
        this.circle = Circle;
    }

    public void setHolder(FavoriteViewHolder Holder) {
        this.holder = Holder;
        synchronized(this) {
            // Marks 0x2 and requests a rebind, yet executeBindings tests only 0x4. The new holder
            // still takes effect because onClick reads the field on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setter that runs during binding
            // therefore sets bits that schedule the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonLeft.setOnClickListener(mboundView2LeftListenerAndroidViewViewOnClickListener);
            this.buttonRight.setOnClickListener(mboundView4RightListenerAndroidViewViewOnClickListener);
            this.buttonAdd.setOnClickListener(mboundView1AddListenerAndroidViewViewOnClickListener);
            this.layoutFavorite.setOnClickListener(mboundView3FavoriteListenerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        // Read once into a local, so every branch sees the same holder even if setHolder runs
        // meanwhile; with a null holder the click does nothing.
        final FavoriteViewHolder holder = this.holder;
        // An unknown sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                if (holder != null) {
                    // holder.onFavoriteClick(v)
                    holder.onFavoriteClick(callbackArg);
                }
                break;
            }
            case 2: {
                if (holder != null) {
                    // holder.onAddClick(v)
                    holder.onAddClick(callbackArg);
                }
                break;
            }
            case 3: {
                if (holder != null) {
                    // holder.onLeftClick(v)
                    holder.onLeftClick(callbackArg);
                }
                break;
            }
            case 4: {
                if (holder != null) {
                    // holder.onRightClick(v)
                    holder.onRightClick(callbackArg);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): holder
        flag 2 (0x4L): null
    flag mapping end*/
}
