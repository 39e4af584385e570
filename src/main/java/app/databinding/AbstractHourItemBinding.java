/*
 * Holds the hour row's views and the HourItem shown in them; concrete subclasses find the views,
 * pass them in and write the item into them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import app.model.HourItem;

/**
 * Base for the hour row: an icon and two texts inside a padded root layout.
 */
public abstract class AbstractHourItemBinding extends ViewDataBinding {

    // variables
    public HourItem item;
    // views
    public final ImageView imageIcon;
    public final LinearLayout layoutRoot;
    public final TextView textCount;
    public final TextView textTime;

    public AbstractHourItemBinding(Object bindingComponent, View rootView, int localFieldCount
        , ImageView ImageIcon, LinearLayout LayoutRoot, TextView TextCount, TextView TextTime
        ) {
        // localFieldCount is the number of observable fields the subclass tracks; it goes straight
        // to ViewDataBinding.
        super(bindingComponent, rootView, localFieldCount);
        this.imageIcon = ImageIcon;
        this.layoutRoot = LayoutRoot;
        this.textCount = TextCount;
        this.textTime = TextTime;
    }

}
