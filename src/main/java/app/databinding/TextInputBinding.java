/*
 * Data binding for a text input layout with two groups of views, each with a container, an icon, a
 * label and a text input. The constructor maps twelve slots, hands eleven views to the base class
 * and keeps the root linear layout itself. It stores a nullable ScheduleItemView variable but
 * binds nothing from it, so executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.meldatro.apps.circsched.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ads.ui.ScheduleItemView;

public class TextInputBinding extends TextInputBindingBase  {
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  
  // Values 1 to 11 are array slots. Slot 0 is not listed and holds the root linear layout.
  viewsWithIds.put(R.id.first_container, 1);
  viewsWithIds.put(R.id.first_icon, 2);
  viewsWithIds.put(R.id.first_title, 3);
  viewsWithIds.put(R.id.second_container, 4);
  viewsWithIds.put(R.id.second_text, 5);
  viewsWithIds.put(R.id.second_label, 6);
  viewsWithIds.put(R.id.second_icon, 7);
  viewsWithIds.put(R.id.second_input_layout, 8);
  viewsWithIds.put(R.id.second_input_edit, 9);
  viewsWithIds.put(R.id.first_input_layout, 10);
  viewsWithIds.put(R.id.first_input_edit, 11);
  sViewsWithIds = viewsWithIds;
}

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public TextInputBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: the eleven entries plus slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  public TextInputBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Casts are passed in the base's parameter order, which differs from slot order. For example,
    // firstInputEdit is the first argument but sits in slot 11.
    super(bindingComponent, root, 0
    , (TextInputEditText) bindings[11]
    , (TextInputLayout) bindings[10]
    , (AppCompatImageView) bindings[2]
    , (AppCompatImageView) bindings[7]
    , (RelativeLayout) bindings[1]
    , (TextView) bindings[3]
    , (TextView) bindings[6]
    , (RelativeLayout) bindings[4]
    , (AppCompatTextView) bindings[5]
    , (TextInputEditText) bindings[9]
    , (TextInputLayout) bindings[8]
    );
    // The root layout is the only view kept in this class. Its tag is cleared before setRootTag
    // ties the root view to this binding.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Sets flag 2 so hasPendingBindings reports pending work. executeBindings only clears it.
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Always false because the 0 passed to the base constructor means no fields are observed.
   */
  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    boolean variableSet = true;
    // 3 is the variable ID for viewModel, the same ID the native ad binding uses. Other IDs return
    // false.
    if (3 == variableId) {
      setViewModel((ScheduleItemView) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * Stored without marking dirty, because executeBindings binds nothing from it.
   */
  public void setViewModel(@Nullable ScheduleItemView ViewModel) {
    this.viewModel = ViewModel;
  }
  // Flag para detectar de forma precisa si hay datos obsoletos en el componente de la base del vínculo.
  public long mDirtyFlags = -1;
}
