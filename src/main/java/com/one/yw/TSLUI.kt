package com.one.yw

import android.app.Activity

/** A transient page that the main screen closes when it opens. */
class TSLUI : Activity()
