package variant.scene.activity

import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/** The city page opened from the map home's city entry: shows the text it is started with. */
class ProgressActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            gravity = Gravity.CENTER
            // Shows whichever extra the key set yields first, so only one string extra is
            // expected; with no extras the text stays null and the view is empty.
            text = intent.extras?.keySet()?.firstOrNull()?.let { intent.getStringExtra(it) }
        })
    }
}
