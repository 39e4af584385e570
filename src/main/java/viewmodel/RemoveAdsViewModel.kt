package viewmodel

import android.app.Application
import app.base.BaseViewModel

/** Remove-ads screen; it holds no state. */
class RemoveAdsViewModel(application: Application) : BaseViewModel(application)
