/*
 * Base type for an editable schedule item binding: a ScheduleData and a ScheduleInputViewHolder as
 * variables, and eleven final views. These include edit and delete buttons, time, span, name and
 * space text, an icon and several layouts. A subclass supplies each view once through the
 * constructor, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldatro.apps.circsched.data.ScheduleData;

import app.schedule.ui.ScheduleInputViewHolder;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScheduleItemBinding extends ViewDataBinding {

    // variables
    public ScheduleData schedule;
    /**
     * Stored as a public field only; ScheduleItemBinding sets it without a rebind and does not
     * read it while binding.
     */
    public ScheduleInputViewHolder handler;
    // views
    public final LinearLayout layoutRoot;
    public final AppCompatImageButton buttonEdit;
    public final TextView textTime;
    public final AppCompatImageButton buttonDelete;
    public final TextView textSpan;
    public final LinearLayout layoutItem;
    public final TextView textName;
    public final RelativeLayout layoutContent;
    public final AppCompatImageView imageIcon;
    public final TextView textSpace;
    public final LinearLayout layoutPlace;

    /**
     * With four TextViews, three LinearLayouts and two image buttons among the arguments, the
     * compiler cannot catch a reordered call. Position alone maps each view to its field.
     */
    public AbstractScheduleItemBinding(Object bindingComponent, View rootView, int localFieldCount
        , LinearLayout LayoutRoot, AppCompatImageButton ButtonEdit, TextView TextTime, AppCompatImageButton ButtonDelete, TextView TextSpan, LinearLayout LayoutItem, TextView TextName, RelativeLayout LayoutContent, AppCompatImageView ImageIcon, TextView TextSpace, LinearLayout LayoutPlace
        ) {
        super(bindingComponent, rootView, localFieldCount);
        this.layoutRoot = LayoutRoot;
        this.buttonEdit = ButtonEdit;
        this.textTime = TextTime;
        this.buttonDelete = ButtonDelete;
        this.textSpan = TextSpan;
        this.layoutItem = LayoutItem;
        this.textName = TextName;
        this.layoutContent = LayoutContent;
        this.imageIcon = ImageIcon;
        this.textSpace = TextSpace;
        this.layoutPlace = LayoutPlace;
    }

}
