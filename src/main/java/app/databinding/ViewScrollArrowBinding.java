/*
 * Wraps an inflated scroll-arrow layout: views are pulled out by id through the slot table, and
 * the icon and the two containers are handed to RowBindingBase. With nothing to bind, the
 * dirty-flag cycle only schedules one rebind after construction and clears the flag when
 * executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.meldatro.apps.circsched.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the scroll arrow row. It has no variables and only collects its views.
 */
public class ViewScrollArrowBinding extends RowBindingBase  {
/**
 * Maps view ids to slots 1 to 3. Slot 0 is the root layout.
 */
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

  viewsWithIds.put(R.id.icon_view, 1);
  viewsWithIds.put(R.id.left_container, 2);
  viewsWithIds.put(R.id.right_container, 3);
  sViewsWithIds = viewsWithIds;
}

  // views
  @NonNull
  public final RelativeLayout rootLayout;

  public ViewScrollArrowBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree into 4 slots: the root at 0 and one per index in
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  public ViewScrollArrowBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
    , (AppCompatImageView) bindings[1]
    , (RelativeLayout) bindings[2]
    , (RelativeLayout) bindings[3]
    );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings read from the root, before setRootTag ties the root view to this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    // There are no observable fields or variables, so every field change and every variable id is
    // refused.
    return false;
  }

  public long mDirtyFlags = -1;
}
