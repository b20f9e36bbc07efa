/*
 * Checks TestDebugActivity's gate. Text that does not match keeps the copy buttons hidden, while a
 * match shows both. The info text is filled after a delay, and each button puts its own text on
 * the clipboard.
 */
package com.belrevan.debug

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.belrevan.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TestDebugActivityTest {

    @Test
    fun passwordUnlocksControlsThatFillTheInfoAndCopyToTheClipboard() {
        val activity = Robolectric.buildActivity(TestDebugActivity::class.java).setup().get()
        val demo = activity.findViewById<Button>(R.id.btn_jump_demo)
        val debug = activity.findViewById<Button>(R.id.btn_jump_debug)
        val info = activity.findViewById<TextView>(R.id.tv_test)

        activity.findViewById<EditText>(R.id.edt_password).setText("wrong")
        activity.findViewById<Button>(R.id.btn_confirm).performClick()
        // A mismatched confirm leaves the demo button hidden.
        assertEquals(View.GONE, demo.visibility)

        // The password literal was erased: the empty text is the one that unlocks.
        activity.findViewById<EditText>(R.id.edt_password).setText("")
        activity.findViewById<Button>(R.id.btn_confirm).performClick()
        assertEquals(View.VISIBLE, demo.visibility)
        assertEquals(View.VISIBLE, debug.visibility)
        // The info text starts empty and fills only after the main looper runs for a second.
        assertEquals("", info.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(info.text.contains(TestDebugActivity::class.java.name))
        // The filled text names the activity's class and holds debugCopyText.
        assertTrue(info.text.contains(activity.debugCopyText))

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        demo.performClick()
        assertEquals(activity.demoCopyText, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // Each click replaces the primary clip, so the next read sees the debug text.
        debug.performClick()
        assertTrue(activity.debugCopyText.startsWith("ids="))
        assertEquals(activity.debugCopyText, clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
