/*
 * Binds one HourItem row. From the item it takes an icon resource, time and count text with their
 * colour resources, and a list of four dp paddings, then applies them to an ImageView, two
 * TextViews and the root LinearLayout. All four views come from tags with no id map, and slot 0 is
 * the root. setItem marks flag 0x1 and requests a rebind. When 0x1 or the full-invalidate flag 0x2
 * is set, executeBindings resolves the resources against the root's context, converts the paddings
 * with AppPrefs.dpToPx, and writes every view.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.model.HourItem;
import common.utils.AppPrefs;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HourItemBinding extends AbstractHourItemBinding {

    /**
     * Null because every bound view is found through its tag, so mapBindings needs no id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag
    public long mDirtyFlags = -1;

    public HourItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    public HourItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.imageIcon.setTag(null);
        this.layoutRoot.setTag(null);
        this.textCount.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The full-invalidate flag here is 0x2, because 0x1 belongs to item.
            mDirtyFlags = 2;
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
        // Only variable id 2, the item, is known; other ids return false.
        if (2 == variableId) {
            setItem((HourItem) variable);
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

    public void setItem(HourItem Item) {
        this.item = Item;
        synchronized(this) {
            // Marks flag 0x1 so the next executeBindings recomputes every value from the new item,
            // including when that item is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int itemIconId = 0;
        List<Integer> itemPaddingList = null;
        int itemTimeColorId = 0;
        int itemCountColorId = 0;
        String itemCount = null;
        int itemCountColor = 0;
        Drawable itemIconDrawable = null;
        Integer padding0 = null;
        Integer padding1 = null;
        Integer padding2 = null;
        Integer padding3 = null;
        int unboxedPadding0 = 0;
        int unboxedPadding1 = 0;
        int unboxedPadding2 = 0;
        int unboxedPadding3 = 0;
        int paddingPx0 = 0;
        int paddingPx1 = 0;
        int paddingPx2 = 0;
        int paddingPx3 = 0;
        String itemTime = null;
        int itemTimeColor = 0;
        // Read once, so a concurrent setItem cannot swap the item partway through the pass.
        HourItem item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the resource ids stay 0 and the texts and list stay null. The
                // views get null text and zero paddings, and 0 is passed to ContextCompat as the
                // drawable and colour resource id.
                if (item != null) {
                    // read item.icon
                    itemIconId = item.getIcon();
                    // read item.paddings
                    itemPaddingList = item.getPaddings();
                    // read item.time
                    itemTime = item.getTime();
                    // read item.timeColor
                    itemTimeColorId = item.getTimeColor();
                    // read item.countColor
                    itemCountColorId = item.getCountColor();
                    // read item.count
                    itemCount = item.getCount();
                }

                itemIconDrawable = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), itemIconId);
                itemTimeColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemTimeColorId);
                itemCountColor = androidx.core.content.ContextCompat.getColor(getRoot().getContext(), itemCountColorId);

                // A non-null list needs at least four entries, or get throws
                // IndexOutOfBoundsException; a null list leaves all four paddings at 0.
                if(itemPaddingList != null) {
                    padding1 = itemPaddingList.get(1);
                    padding2 = itemPaddingList.get(2);
                    padding3 = itemPaddingList.get(3);
                    padding0 = itemPaddingList.get(0);
                }

                // Each entry is unboxed through safeUnbox before the dp conversion, so a null entry in
                // the list is not unboxed directly.
                unboxedPadding1 = ViewDataBinding.safeUnbox(padding1);
                unboxedPadding2 = ViewDataBinding.safeUnbox(padding2);
                unboxedPadding3 = ViewDataBinding.safeUnbox(padding3);
                unboxedPadding0 = ViewDataBinding.safeUnbox(padding0);

                // Each side is converted from dp to pixels with the root view's context before it
                // reaches the layout.
                paddingPx1 = AppPrefs.dpToPx(getRoot().getContext(), unboxedPadding1);
                paddingPx2 = AppPrefs.dpToPx(getRoot().getContext(), unboxedPadding2);
                paddingPx3 = AppPrefs.dpToPx(getRoot().getContext(), unboxedPadding3);
                paddingPx0 = AppPrefs.dpToPx(getRoot().getContext(), unboxedPadding0);
        }
        // Same mask as the computing block, so computed values are applied in the same pass. When
        // neither flag is set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageIcon, itemIconDrawable);
            // Index 0 goes to start, 1 to top, 2 to end and 3 to bottom on the root layout, so the order of the
            // list is fixed by this mapping.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.layoutRoot, paddingPx0);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.layoutRoot, paddingPx1);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.layoutRoot, paddingPx2);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.layoutRoot, paddingPx3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCount, itemCount);
            // The colour is set directly on the view with the resolved colour int, not the
            // resource id, after the text.
            this.textCount.setTextColor(itemCountColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, itemTime);
            this.textTime.setTextColor(itemTimeColor);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
