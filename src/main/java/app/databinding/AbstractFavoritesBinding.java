/*
 * Base type for the favorites screen binding: it exposes a FavoritesViewModel and a
 * FavoritesActivity as variables, and twelve final view references ranging from the root and
 * bottom layouts through the recycler list, swipe refresh, scroll arrow and toolbar. A subclass
 * supplies every view through the constructor. FavoritesBinding later reads scrollArrow and
 * recyclerView from these fields when it binds.
 */
package app.databinding;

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

import viewmodel.FavoritesViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractFavoritesBinding extends ViewDataBinding {

    /**
     * Public and not final; FavoritesBinding assigns it in its setter without requesting a rebind.
     */
    public FavoritesViewModel viewModel;
    public FavoritesActivity activity;
    // views
    public final RelativeLayout layoutRoot;
    public final LinearLayout layoutBottom;
    public final AppCompatButton buttonAction;
    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton buttonBack;
    public final KRecyclerView recyclerView;
    public final LinearLayout layoutEmpty;
    public final ConstraintLayout layoutContent;
    public final ScrollArrowView scrollArrow;
    public final SwipeRefreshLayout swipeRefresh;
    public final CustomToolbar toolbar;
    public final TextView textTitle;

    /**
     * Arguments are stored in the order given. Several share a type (two LinearLayouts, for
     * instance), so the caller must keep that order or a view lands in the wrong field without any
     * compile error.
     */
    public AbstractFavoritesBinding(Object bindingComponent, View rootView, int localFieldCount
            , RelativeLayout LayoutRoot, LinearLayout LayoutBottom, AppCompatButton ButtonAction, CoordinatorLayout CoordinatorLayout, ImageButton ButtonBack, KRecyclerView RecyclerView, LinearLayout LayoutEmpty, ConstraintLayout LayoutContent, ScrollArrowView ScrollArrow, SwipeRefreshLayout SwipeRefresh, CustomToolbar Toolbar, TextView TextTitle
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.layoutRoot = LayoutRoot;
        this.layoutBottom = LayoutBottom;
        this.buttonAction = ButtonAction;
        this.coordinatorLayout = CoordinatorLayout;
        this.buttonBack = ButtonBack;
        this.recyclerView = RecyclerView;
        this.layoutEmpty = LayoutEmpty;
        this.layoutContent = LayoutContent;
        this.scrollArrow = ScrollArrow;
        this.swipeRefresh = SwipeRefresh;
        this.toolbar = Toolbar;
        this.textTitle = TextTitle;
    }

}
