package com.yy.comm.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

/**
 * View model base; screens may also add it to their lifecycle as an observer.
 */
open class BaseViewModel : ViewModel(), LifecycleObserver
