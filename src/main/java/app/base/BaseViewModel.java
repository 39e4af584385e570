/*
 * Common base for view models, holding the Application through AndroidViewModel.
 */
package app.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class BaseViewModel extends AndroidViewModel
{
    public BaseViewModel(Application application)
    {
        super(application);
    }
}
