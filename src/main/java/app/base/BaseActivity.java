/*
 * Base activity that sets up a data-bound layout and a ViewModel for each screen, with an optional
 * toolbar. onCreate fixes the order: the subclass hook beforeCreate, then the framework, then
 * binding setup, then afterCreate. By the time afterCreate runs, the binding and view model fields
 * are filled. The context is wrapped by a helper before attachment, and a shared native-ad holder
 * is refreshed at construction and on every resume.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.meldatro.apps.circsched.custom.toolbar.CustomToolbar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import checks.NullChecks;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

import util.ContextHelper;
import ads.NativeAdHolder;

public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity
{
    public final int layoutId;
    public final KClass<VM> viewModelClass;

    public B viewDataBinding;
    public VM viewModel;

    public CustomToolbar toolbar;
    public TextView titleView;

    public ToolbarListener toolbarListener;

    public interface ToolbarListener
    {
        void onToolbarClick();
    }

    /**
     * The ad refresh runs here, before any lifecycle callback, and runs again in each onResume.
     */
    public BaseActivity(int layoutId, KClass<VM> clazz)
    {
        this.layoutId = layoutId;
        this.viewModelClass = clazz;

        NativeAdHolder.INSTANCE.refresh(this);
    }

    /**
     * Click handlers are attached only when a toolbar is given. A null titleView leaves any
     * earlier stored title view in place instead of clearing it.
     */
    public final void initToolbar(CustomToolbar toolbar, TextView titleView)
    {
        this.toolbar = toolbar;
        if (this.toolbar != null)
        {
            this.toolbar.setOnClickListener(view -> onToolbarClick(view));
            this.toolbar.setOnBackClickListener(view -> onBackClick(view));
        }

        if (titleView != null)
            this.titleView = titleView;
    }

    /**
     * A toolbar click is silently dropped when no listener has been set.
     */
    private void onToolbarClick(View view)
    {
        if (this.toolbarListener != null)
            this.toolbarListener.onToolbarClick();
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    public final void initBinding()
    {

        // The Kotlin class is turned into a Java class for ViewModelProvider. Because the provider
        // is scoped to this activity, it returns the same view model again after a configuration
        // change.
        this.viewModel = new ViewModelProvider(this).get(JvmClassMappingKt.getJavaClass(this.viewModelClass));

        this.viewDataBinding = DataBindingUtil.setContentView(this, layoutId);
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout update while
        // the activity is active.
        this.viewDataBinding.setLifecycleOwner(this);

        // binding variable ids: 5 is the view model, 1 is this activity
        this.viewDataBinding.setVariable(5, this.viewModel);
        this.viewDataBinding.setVariable(1, this);

        // Forces the two variables into the views now rather than on the next frame, so
        // afterCreate sees populated views.
        getViewDataBinding().executePendingBindings();
    }

    public abstract void beforeCreate(Bundle savedInstanceState);

    public abstract void afterCreate(Bundle savedInstanceState);

    /**
     * The cast is unchecked, so asking for the wrong binding type fails with a ClassCastException
     * at the caller's assignment, not here.
     */
    @SuppressWarnings("unchecked")
    public final <T extends ViewDataBinding> T getViewDataBinding()
    {
        return (T) this.viewDataBinding;
    }

    public final B getBinding()
    {
        return getViewDataBinding();
    }

    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T getViewModel()
    {
        return (T) this.viewModel;
    }

    public final void setViewDataBinding(B viewDataBinding)
    {
        this.viewDataBinding = viewDataBinding;
    }

    public final void setToolbarListener(ToolbarListener listener)
    {
        toolbarListener = listener;
    }

    public final void setViewModel(VM viewModel)
    {
        this.viewModel = viewModel;
    }

    @Override
    public void attachBaseContext(Context newBase)
    {
        var context = ContextHelper.INSTANCE.wrap(newBase);
        // If the helper returns null, the original context is attached unchanged.
        if (NullChecks.isNull(context))
            super.attachBaseContext(newBase);
        else
            super.attachBaseContext(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Runs before super.onCreate, so subclass work here happens before the framework restores
        // saved state.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);


        // Must follow super.onCreate and come before afterCreate, because subclasses use the
        // binding and view model there.
        initBinding();
        afterCreate(savedInstanceState);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        NativeAdHolder.INSTANCE.refresh(this);

    }
}
