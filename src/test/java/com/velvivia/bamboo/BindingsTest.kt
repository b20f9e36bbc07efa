/*
 * Inflates four view bindings from the application context and checks that binding fields hold the
 * views of the matching ids.
 */
package com.velvivia.bamboo

import android.view.LayoutInflater
import android.widget.ImageView
import com.velvivia.bamboo.databinding.ActivityActBinding
import com.velvivia.bamboo.databinding.ActivityActOverBinding
import com.velvivia.bamboo.databinding.ActivityChifuBinding
import com.velvivia.bamboo.databinding.ActivityLoopBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    @Test
    fun pageBindingsInflateAndBindTheirViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

        val act = ActivityActBinding.inflate(inflater)
        assertEquals(R.id.tv_btn_type7, act.tvBtnType7.id)
        assertEquals(R.id.space, act.space.id)
        // ActivityActOverBinding is checked only for inflating without an exception.
        ActivityActOverBinding.inflate(inflater).root
        val chifu = ActivityChifuBinding.inflate(inflater)
        // The root view is also bound as constraintRoot, so both fields must be the same object.
        assertSame(chifu.root, chifu.constraintRoot)
        assertEquals(R.id.iv_flbg, chifu.ivFlbg.id)
        val loop = ActivityLoopBinding.inflate(inflater)
        // tvClose must be an ImageView; the check holds the layout to that view type.
        assertTrue(loop.tvClose is ImageView)
        assertEquals(R.id.tv_dw2, loop.tvDw2.id)
    }
}
