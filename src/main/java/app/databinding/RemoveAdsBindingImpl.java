/*
 * Binds the remove-ads screen by mapping the view tree into ten slots and keeping the restore and
 * remove-ads rows as extra fields. Taps on those rows travel through two BindingClickListener
 * objects back to its own onClick. The constructor's invalidateAll() sets bit 0x4, so the first
 * binding pass attaches both listeners; onClick then forwards to whatever activity is stored when
 * the tap happens. The mask in mDirtyFlags is guarded by synchronized(this), and only bit 0x4
 * leads to any binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;

import callback.BindingClickListener;
import androidx.databinding.DataBindingComponent;

/**
 * Serves as the ClickHandler for both listeners, which it tells apart by the id each one was built
 * with.
 */
public class RemoveAdsBindingImpl extends RemoveAdsBinding implements BindingClickListener.ClickHandler  {

    
            public RemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots 3 to 9 come from removeAdsViewIds; slots 0, 1 and 2, which hold the content layout
        // and the two clickable rows, are not in that table and are resolved by mapBindings from
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null,removeAdsViewIds));
    }
    public RemoveAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                        , (TextView) bindings[8]
                        , (TextView) bindings[7]
                        , (TextView) bindings[9]
                        , (ConstraintLayout) bindings[0]
                        , (NestedScrollView) bindings[5]
                        , (LinearLayout) bindings[6]
                        , (CustomToolbar) bindings[3]
                        , (TextView) bindings[4]
                        );
        // The two clickable rows are kept in this class because the parent constructor has no
        // parameters for them.
        this.restoreButton = (RelativeLayout) bindings[1];
        this.restoreButton.setTag(null);
        this.removeAdsButton = (LinearLayout) bindings[2];
        this.removeAdsButton.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // listeners
        removeAdsListener = new BindingClickListener(this, 2);
        // Id 1 marks the restore listener and id 2 the remove-ads listener; onClick dispatches on
        // these exact numbers.
        restoreListener = new BindingClickListener(this, 1);
        // The listeners must exist before this call, since the first executeBindings() pass attaches them.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x4, dropping any pending 0x1 from setActivity, so the next pass
     * reattaches both listeners.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, so right after setActivity this returns true until a pass
     * clears the mask, even though that pass changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Id 1 goes to setActivity and id 5 to setViewModel; other ids return false, and a value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity) variable);
        }
        else if (5 == variableId) {
            setViewModel((viewmodel.RemoveAdsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        public void setActivity(com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity Activity) {
            // Bit 0x1 is recorded, but executeBindings() only acts on 0x4, so setting the activity does not
            // reattach the listeners; onClick reads the field at click time instead.
            this.activity = Activity;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Property id 1 is the same id setVariable uses for the activity.
            notifyPropertyChanged(1);
            super.requestRebind();
    }
        /**
         * Stores the reference without setting a flag or requesting a rebind.
         */
        public void setViewModel(viewmodel.RemoveAdsViewModel ViewModel) {
        this.viewModel = ViewModel;
    }
    

    /**
     * Always false, so field changes never dirty this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // sourceId 1 is the restore button, 2 the remove-ads button
    @Override
    public final void onClick(int sourceId, View callbackArg) {
                // Ids other than 1 and 2 return without action. Example: a tap on the remove-ads
                // row arrives as sourceId 2, skips the restore branch and calls onClickRemoveAds
                // with the tapped view, provided an activity is set.
                if (sourceId != 1) {
                    if (sourceId != 2) {
                        return;
                    }
                    // Reading the field once into a local keeps the null check and the call on the
                    // same reference, even if setActivity runs in between.
                    com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity Activity = this.activity;
                    if (Activity != null) {
                        Activity.onClickRemoveAds(callbackArg);
                    }
                    return;
                }
                com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity Activity = this.activity;
                if (Activity != null) {
                    Activity.onClickRestorePurchase(callbackArg);
                }
        }

    /**
     * Listeners are set only on passes where 0x4 was pending, which is normally the pass after
     * construction or after a later invalidateAll().
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                    this.restoreButton.setOnClickListener(this.restoreListener);
                    this.removeAdsButton.setOnClickListener(this.removeAdsListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Maps layout view ids to slots 3 to 9 for mapBindings; several keys also appear in the other
     * screens' tables, not always with the same slot, so each table fits only its own layout.
     */
    public static final android.util.SparseIntArray removeAdsViewIds;

    static {
        removeAdsViewIds = new android.util.SparseIntArray();
        removeAdsViewIds.put(2131296919, 3);
        removeAdsViewIds.put(2131296920, 4);
        removeAdsViewIds.put(2131296792, 5);
        removeAdsViewIds.put(2131296857, 6);
        removeAdsViewIds.put(2131296673, 7);
        removeAdsViewIds.put(2131296461, 8);
        removeAdsViewIds.put(2131296747, 9);
    }
    // views
    public final RelativeLayout restoreButton;
    /**
     * Both rows are final and assigned in the constructor before invalidateAll() schedules the
     * pass that attaches the listeners.
     */
    public final LinearLayout removeAdsButton;
    // listeners
    public final android.view.View.OnClickListener removeAdsListener;
    /**
     * Both listeners are created once in the constructor, and each pass with 0x4 attaches these
     * same instances again.
     */
    public final android.view.View.OnClickListener restoreListener;
}
