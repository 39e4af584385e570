/*
 * Data binding for a layout with a relative-layout container that holds an image view and a text
 * view. The constructor finds the views once through mapBindings and the static ID table, then
 * hands them to the base class. The layout declares no variables and observes no fields, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.meldatro.apps.circsched.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageTextBinding extends ImageTextBindingBase  {
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  
  // Each value is the slot that mapBindings fills for that view ID in the array the constructor
  // reads. Slot 0 is not listed here and holds the container.
  viewsWithIds.put(R.id.image_view, 1);
  viewsWithIds.put(R.id.text_view, 2);
  sViewsWithIds = viewsWithIds;
}

  public ImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of that array, one more than the highest slot used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  public ImageTextBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // The 0 means no observed fields, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
    , (ImageView) bindings[1]
    , (RelativeLayout) bindings[0]
    , (TextView) bindings[2]
    );

    // The container's tag is cleared once it has been captured, and setRootTag then ties the root
    // view to this binding.
    this.container.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // no requiere actualizaciones variables
  }

  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value makes hasPendingBindings report pending work until executeBindings runs.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Always returns false because no field was registered for observation.
   */
  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    // Returns true for any variableId and stores nothing, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  // Flag para detectar de forma precisa si hay datos obsoletos en el componente de la base del vínculo.
  public long mDirtyFlags = -1;
}
