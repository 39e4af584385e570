/*
 * Holds the remove-ads screen's views as final public fields, with settable slots for its activity
 * and view model; RemoveAdsBindingImpl passes the views in from its mapped array and routes button
 * taps to the activity field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.purchase.RemoveAdsActivity;

import androidx.databinding.ViewDataBinding;
import viewmodel.RemoveAdsViewModel;

public abstract class RemoveAdsBinding extends ViewDataBinding {

    
    public RemoveAdsViewModel viewModel;
    
    
    /**
     * Read by RemoveAdsBindingImpl.onClick at tap time; while it is null, taps on the restore and
     * remove-ads rows do nothing.
     */
    public RemoveAdsActivity activity;

    /**
     * Stores each view as given, so the argument order must match the slot casts in
     * RemoveAdsBindingImpl, where contentLayout comes from slot 0.
     */
    public RemoveAdsBinding(Object component, View root, int count,
            TextView removeAdsPriceText,
            TextView restoreText,
            TextView priceLabel,
            ConstraintLayout contentLayout,
            NestedScrollView scrollView,
            LinearLayout buttonContainer,
            CustomToolbar toolbar,
            TextView descriptionText) {
        super(component, root, count);
        
        this.removeAdsPriceText = removeAdsPriceText;
        this.restoreText = restoreText;
        this.priceLabel = priceLabel;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.buttonContainer = buttonContainer;
        this.toolbar = toolbar;
        this.descriptionText = descriptionText;
    }

    public final TextView removeAdsPriceText;
    public final TextView restoreText;
    public final TextView priceLabel;
    public final ConstraintLayout contentLayout;
    public final NestedScrollView scrollView;
    public final LinearLayout buttonContainer;
    public final CustomToolbar toolbar;
    public final TextView descriptionText;
    
}
