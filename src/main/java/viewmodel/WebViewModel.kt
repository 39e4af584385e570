package viewmodel

import android.app.Application
import app.base.BaseViewModel

/** Web page screen; it holds no state. */
class WebViewModel(application: Application) : BaseViewModel(application)
