/*
 * Shows one fixed layout through LayoutBaseFragment and keeps a view cache that is emptied when
 * the fragment's view is destroyed.
 */
package com.jj.business.fuli

import android.view.View

import com.belrevan.base.fragment.LayoutBaseFragment

import java.util.LinkedHashMap

class BlankFragment : LayoutBaseFragment(){



    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here stops cached views from outliving the destroyed view hierarchy.
        clearViews()
    }
    fun clearViews() {
        viewCache.clear()
    }
    override fun getLayoutId(): Int {
        // layout resource id
        return 2131427428
    }

}
