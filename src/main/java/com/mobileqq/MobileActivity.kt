package com.mobileqq

import android.app.Activity

/** The activity the analytics configuration names as its mobile page (SensorsTracker.buildConfig); nothing opens it. */
class MobileActivity : Activity()
