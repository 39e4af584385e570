/*
 * Base type for a circle item binding: it keeps a CircleData and a FavoriteViewHolder as public
 * variables and eight final view references handed in by a subclass constructor. The subclass
 * decides which slot of its bindings array fills each view, and this class stores the views in the
 * order they arrive.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meldatro.apps.circsched.ui.viewholder.FavoriteViewHolder;
import com.meldatro.apps.circsched.view.CircleScheduleView;

import model.CircleData;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCircleBinding extends ViewDataBinding {

    // variables
    public CircleData circle;
    public FavoriteViewHolder holder;
    // views
    public final CircleScheduleView circleView;
    public final LinearLayout layoutCircle;
    public final ImageButton buttonLeft;
    public final ImageButton buttonRight;
    public final ImageButton buttonAdd;
    public final LinearLayout layoutFrame;
    public final TextView textTitle;
    public final LinearLayout layoutFavorite;

    /**
     * Parameter order must match the subclass call exactly. Several parameters share a type (three
     * ImageButtons, three LinearLayouts), so a swap would still compile but wire the wrong view
     * into a field.
     */
    public AbstractCircleBinding(Object bindingComponent, View rootView, int localFieldCount
        , CircleScheduleView CircleView, LinearLayout LayoutCircle, ImageButton ButtonLeft, ImageButton ButtonRight, ImageButton ButtonAdd, LinearLayout LayoutFrame, TextView TextTitle, LinearLayout LayoutFavorite
        ) {
        super(bindingComponent, rootView, localFieldCount);
        this.circleView = CircleView;
        this.layoutCircle = LayoutCircle;
        this.buttonLeft = ButtonLeft;
        this.buttonRight = ButtonRight;
        this.buttonAdd = ButtonAdd;
        this.layoutFrame = LayoutFrame;
        this.textTitle = TextTitle;
        this.layoutFavorite = LayoutFavorite;
    }

}
