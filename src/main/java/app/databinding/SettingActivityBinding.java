/*
 * Data binding for the settings screen. The constructor maps thirty-one slots to views, keeps ten
 * of those views itself (nine clickable, plus a title), passes the rest to the base class, and
 * creates one click listener per clickable view. executeBindings reads and clears the dirty bits.
 * On a full rebind it binds the listeners and the static text, and whenever the theme LiveData,
 * the view model or the whole layout changes it binds the theme text. Clicks come back through
 * handleClick, which forwards each one by source ID to the activity variable if one is set.
 * setActivity, setViewModel and the LiveData callback each OR a bit into mDirtyFlags so the next
 * pass knows what changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.meldatro.apps.circsched.R;
import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;
import com.meldatro.apps.circsched.ui.setting.SettingActivity;
import com.meldatro.apps.circsched.view.ScrollArrowView;

import adapters.BindingAdapters;
import ads.NativeAdHolder;
import callback.BindingClickListener;
import common.utils.AppPrefs;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import viewmodel.SettingViewModel;

public class SettingActivityBinding extends SettingBinding implements BindingClickListener.Listener {
public static final SparseIntArray sViewsWithIds;
static {
  final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
  
  // Values 14 to 30 are array slots for these IDs. Slots 0 to 13 are absent here and hold views
  // the constructor takes by position.
  viewsWithIds.put(R.id.toolbar, 14);
  viewsWithIds.put(R.id.toolbar_title, 15);
  viewsWithIds.put(R.id.scroll_view, 16);
  viewsWithIds.put(R.id.setting_layout, 17);
  viewsWithIds.put(R.id.radio_group, 18);
  viewsWithIds.put(R.id.system_mode, 19);
  viewsWithIds.put(R.id.light_mode, 20);
  viewsWithIds.put(R.id.theme_layout, 21);
  viewsWithIds.put(R.id.theme_switch, 22);
  viewsWithIds.put(R.id.coloring_layout, 23);
  viewsWithIds.put(R.id.coloring_switch, 24);
  viewsWithIds.put(R.id.notice_layout, 25);
  viewsWithIds.put(R.id.notice_switch, 26);
  viewsWithIds.put(R.id.title_layout, 27);
  viewsWithIds.put(R.id.title_text, 28);
  viewsWithIds.put(R.id.footer_layout, 29);
  viewsWithIds.put(R.id.banner_layout, 30);
  sViewsWithIds = viewsWithIds;
}

  // views
  
  @NonNull
  
  public final TextView removeAdsView;
  
  @NonNull
  
  public final TextView blogView;
  
  @NonNull
  
  public final TextView privacyPolicyView;
  
  @NonNull
  
  public final LinearLayout themeLayout2;
  
  @NonNull
  
  public final LinearLayout languageLayout;
  
  @NonNull
  
  public final TextView titleText2;
  
  @NonNull
  
  public final TextView moreAppsView;
  
  @NonNull
  
  public final TextView ratingView;
  
  @NonNull
  
  public final TextView shareView;
  
  @NonNull
  
  public final TextView sendEmailView;
  
  // listeners
  public final View.OnClickListener blogListener;

  public final View.OnClickListener shareListener;

  public final View.OnClickListener languageListener;

  public final View.OnClickListener removeAdsListener;

  public final View.OnClickListener privacyPolicyListener;

  public final View.OnClickListener sendEmailListener;

  public final View.OnClickListener ratingListener;

  public final View.OnClickListener moreAppsListener;

  public final View.OnClickListener themeListener;

  public SettingActivityBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the slot count, one past the highest table entry, 30.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
  }
  public SettingActivityBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // Each cast must match the view type at that slot. The 1 is the number of observed fields; onFieldChange
    // handles only local field 0.
    super(bindingComponent, root, 1
    , (RelativeLayout) bindings[30]
    , (LinearLayout) bindings[23]
    , (SwitchCompat) bindings[24]
    , (LinearLayout) bindings[25]
    , (SwitchCompat) bindings[26]
    , (ConstraintLayout) bindings[0]
    , (ScrollArrowView) bindings[13]
    , (NestedScrollView) bindings[16]
    , (LinearLayout) bindings[17]
    , (TextView) bindings[3]
    , (AppCompatRadioButton) bindings[19]
    , (AppCompatRadioButton) bindings[20]
    , (RadioGroup) bindings[18]
    , (LinearLayout) bindings[21]
    , (SwitchCompat) bindings[22]
    , (LinearLayout) bindings[27]
    , (TextView) bindings[28]
    , (CustomToolbar) bindings[14]
    , (TextView) bindings[15]
    , (LinearLayout) bindings[29]
    , (TextView) bindings[12]
    );
    // These ten views are kept in this class instead of the base. Each one's tag is cleared right
    // after it is read, as are the tags of the four base views below, before setRootTag ties the
    // root to this binding.
    this.removeAdsView = (TextView) bindings[1];
    this.removeAdsView.setTag(null);
    this.blogView = (TextView) bindings[10];
    this.blogView.setTag(null);
    this.privacyPolicyView = (TextView) bindings[11];
    this.privacyPolicyView.setTag(null);
    this.themeLayout2 = (LinearLayout) bindings[2];
    this.themeLayout2.setTag(null);
    this.languageLayout = (LinearLayout) bindings[4];
    this.languageLayout.setTag(null);
    this.titleText2 = (TextView) bindings[5];
    this.titleText2.setTag(null);
    this.moreAppsView = (TextView) bindings[6];
    this.moreAppsView.setTag(null);
    this.ratingView = (TextView) bindings[7];
    this.ratingView.setTag(null);
    this.shareView = (TextView) bindings[8];
    this.shareView.setTag(null);
    this.sendEmailView = (TextView) bindings[9];
    this.sendEmailView.setTag(null);
    this.headerLayout.setTag(null);
    this.scrollArrow.setTag(null);
    this.themeText.setTag(null);
    this.footerText.setTag(null);
    setRootTag(root);
    // escuchas
    this.blogListener = new BindingClickListener(this, 8);
    this.shareListener = new BindingClickListener(this, 6);
    this.languageListener = new BindingClickListener(this, 3);
    this.removeAdsListener = new BindingClickListener(this, 1);
    this.privacyPolicyListener = new BindingClickListener(this, 9);
    this.sendEmailListener = new BindingClickListener(this, 7);
    this.ratingListener = new BindingClickListener(this, 5);
    this.moreAppsListener = new BindingClickListener(this, 4);
    this.themeListener = new BindingClickListener(this, 2);
    // Sets flag 8, so the first pass of executeBindings binds listeners and static text. It runs after the
    // listeners exist because executeBindings reads them.
    invalidateAll();
  }

  // 0x1: live data changed, 0x4: view model set, 0x8: full rebind
  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock. A change that arrives while binding runs
    // therefore sets a fresh bit and causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final SettingViewModel viewModel = this.viewModel;
    String themeValue = null;
    // The display name is read only on a full rebind. Otherwise it stays null and goes unused,
    // because the block that binds it also requires 0x8.
    final String displayName = ((dirtyFlags & 0x8L) != 0) ? NativeAdHolder.instance.getDisplayName() : null;

    // 0xd is 0x1, 0x4 and 0x8 together: a LiveData change, a new view model or a full rebind. For
    // example, after setViewModel alone the flags are 0x4, and 0x4 & 0xd is nonzero, so the theme
    // text is read again. After setActivity alone the flags are 0x2, which this mask skips.
    if ((dirtyFlags & 0xdL) != 0) {
      LiveData themeLiveData = null;
      if (viewModel != null) {
        themeLiveData = viewModel.getThemeText();
      }
      // Registering in local field 0 moves the observer onto the current model's LiveData. Passing
      // null when there is no view model drops the old registration, so changes from a replaced
      // model stop reaching onFieldChange.
      updateLiveDataRegistration(0, themeLiveData);
      if (themeLiveData != null) {
        // getValue can be null before the LiveData holds a value, in which case bindValueText
        // receives null.
        themeValue = (String) themeLiveData.getValue();
      }
    }
    // Listeners, the title, the scroll arrow link and the version footer do not depend on the view
    // model, so they are bound only on a full rebind, never on a LiveData or view-model change.
    if ((dirtyFlags & 0x8L) != 0) {
      this.removeAdsView.setOnClickListener(this.removeAdsListener);
      this.blogView.setOnClickListener(this.blogListener);
      this.privacyPolicyView.setOnClickListener(this.privacyPolicyListener);
      this.themeLayout2.setOnClickListener(this.themeListener);
      this.languageLayout.setOnClickListener(this.languageListener);
      BindingAdapters.bindText(this.titleText2, displayName);
      this.moreAppsView.setOnClickListener(this.moreAppsListener);
      this.ratingView.setOnClickListener(this.ratingListener);
      this.shareView.setOnClickListener(this.shareListener);
      this.sendEmailView.setOnClickListener(this.sendEmailListener);
      BindingAdapters.bindScrollView(this.scrollArrow, this.scrollView);
      TextViewBindingAdapter.setText(this.footerText, "ver " + AppPrefs.getVersionName(getRoot().getContext()));
    }
    // The same 0xd mask guards the read above. So whenever this runs, themeValue comes from that
    // read and not from its initial null, unless the model or its value is null.
    if ((dirtyFlags & 0xdL) != 0) {
      BindingAdapters.bindValueText(this.themeText, themeValue);
    }
  }
  // listeners
  @Override
  public final void handleClick(int sourceId , android.view.View view) {
    // The source ID comes from the BindingClickListener built in the constructor. If no activity
    // is set, the case breaks and the click is dropped. An ID with no case does nothing.
    switch(sourceId) {
      case 1: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickRemoveAds(view);
        return;
      }
        break;
      }
      case 2: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickTheme(view);
        return;
      }
        break;
      }
      case 3: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickLanguage(view);
        return;
      }
        break;
      }
      case 4: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickMoreApps(view);
        return;
      }
        break;
      }
      case 5: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickRating(view);
        return;
      }
        break;
      }
      case 6: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickShare(view);
        return;
      }
        break;
      }
      case 7: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickSendEmail(view);
        return;
      }
        break;
      }
      case 8: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickBlog(view);
        return;
      }
        break;
      }
      case 9: {
      // actividad
      SettingActivity activity = this.activity;
      // atributo de actividad no nulo?
      if (activity != null) {
        activity.onClickPrivacyPolicy(view);
        return;
      }
        break;
      }
    }
  }
  /**
   * Replaces all bits with 0x8, which the 0xd mask also covers, so a full rebind reads the theme
   * text again as well.
   */
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  /**
   * Local field 0 is the theme LiveData registered in executeBindings. Any other ID returns false.
   */
  public boolean onFieldChange(int localFieldId
      , Object object
      , int fieldId) {
    switch (localFieldId) {
        case 0:
            return onChangeLiveData((LiveData) object
                , fieldId);
    }
    return false;
  }
  public final boolean onChangeLiveData(LiveData LiveData
      , int fieldId) {
    // Field ID 0 is the ID the library's LiveData observer reports on a change. Setting 0x1 makes
    // the next executeBindings read the theme text again, and returning true tells the library the
    // change matters.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId
      , Object variable) {
    boolean variableSet = true;
    // 1 and 5 are the variable IDs for activity and viewModel. The web view binding uses the same
    // pair.
    if (1 == variableId) {
      setActivity((SettingActivity) variable);
    }
    else if (5 == variableId) {
      setViewModel((SettingViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }
  /**
   * handleClick reads the activity at click time, not during binding, so a new activity takes
   * effect on the next click without any redraw.
   */
  public void setActivity(@Nullable SettingActivity Activity) {
    this.activity = Activity;
    synchronized(this) {
      // Bit 0x2 is not tested in executeBindings, so setting the activity redraws nothing.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  /**
   * Setting 0x4 makes the next pass move the LiveData registration to the new model and read its
   * theme text. A null model clears the registration and binds null text.
   */
  public void setViewModel(@Nullable SettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  // Flag para detectar de forma precisa si hay datos obsoletos en el componente de la base del vínculo.
  public long mDirtyFlags = -1;
}
