package com.belrevan.base.fragment

import androidx.fragment.app.Fragment

/** The app's tab and page fragments. */
open class BaseFragment : Fragment()
