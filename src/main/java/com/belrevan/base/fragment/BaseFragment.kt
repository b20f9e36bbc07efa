package com.belrevan.base.fragment

import androidx.fragment.app.Fragment

/** Base of the app's tab and page fragments. */
open class BaseFragment : Fragment()
