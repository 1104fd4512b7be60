package com.softwarepros.dozara

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.ComponentActivity

/** The launcher screen: the root view that the app's content and paywalls are shown over. */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.root })
    }
}
