/*
 * Base type for a schedule row binding: a ScheduleData and a ScheduleViewHolder as variables, and
 * eight final views covering start, end and time text, the name, an icon, and place and content
 * layouts. The subclass constructor passes each view from its bindings array, and the variables
 * are plain public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.meldatro.apps.circsched.data.ScheduleData;

import app.schedule.ui.ScheduleViewHolder;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScheduleBinding extends ViewDataBinding {

    // variables
    public ScheduleData schedule;
    public ScheduleViewHolder handler;
    // views
    public final LinearLayout layoutRoot;
    public final TextView textStart;
    public final TextView textEnd;
    public final TextView textTime;
    public final RelativeLayout layoutContent;
    public final AppCompatImageView imageIcon;
    public final TextView textName;
    public final LinearLayout layoutPlace;

    /**
     * Several parameters share types with their neighbours (TextViews, LinearLayouts), so
     * position, not type, decides which field each view lands in.
     */
    public AbstractScheduleBinding(Object bindingComponent, View rootView, int localFieldCount
            , LinearLayout LayoutRoot, TextView TextStart, TextView TextEnd, TextView TextTime, RelativeLayout LayoutContent, AppCompatImageView ImageIcon, TextView TextName, LinearLayout LayoutPlace
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.layoutRoot = LayoutRoot;
        this.textStart = TextStart;
        this.textEnd = TextEnd;
        this.textTime = TextTime;
        this.layoutContent = LayoutContent;
        this.imageIcon = ImageIcon;
        this.textName = TextName;
        this.layoutPlace = LayoutPlace;
    }

}
