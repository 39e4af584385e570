/*
 * Base type for a card layout binding: it holds a title string and a CallbackViewHolder as
 * bindable variables, plus three final view references that a subclass passes in once through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

import app.schedule.ui.CallbackViewHolder;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardBinding extends ViewDataBinding {

    // variables
    public String title;
    public CallbackViewHolder handler;
    // views
    public final LinearLayout layoutContent;
    public final CardView cardView;
    public final RelativeLayout layoutInner;

    public AbstractCardBinding(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout LayoutContent, CardView CardView, RelativeLayout LayoutInner
        ) {
        // The view fields are final, so each must be supplied here and keeps the reference it
        // receives for the binding's lifetime.
        super(bindingComponent, rootView, localFieldCount);
        this.layoutContent = LayoutContent;
        this.cardView = CardView;
        this.layoutInner = LayoutInner;
    }

}
