package com.softwarepros.dozara

import android.os.Bundle
import android.view.View
import android.view.View.MeasureSpec
import android.view.WindowInsets
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.views.scroll.ReactScrollView
import unnamed.EdgeInsets
import unnamed.Frame
import unnamed.SurfaceController
import unnamed.TopInsetsChangeEvent

/** The launcher screen: the root view that the app's content and paywalls are shown over. */
class MainActivity : ComponentActivity() {
    /** The app's React surface, running the JavaScript module "main". */
    lateinit var surface: SurfaceController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = FrameLayout(this).apply { id = R.id.root }
        setContentView(root)
        val host = (application as MainApplication).reactHost
        surface = SurfaceController(host.currentReactContext, "main", intent.extras ?: Bundle())
        surface.host.set(host)
        // The surface's root view, a scroll view over the app's content, laid out by the surface.
        val context = ThemedReactContext(host.currentReactContext, this, surface.binding.surfaceId)
        val view = ReactScrollView(context).apply { id = View.generateViewId(); addView(View(context).apply { minimumHeight = 4000 }, MATCH_PARENT, 4000) }
        root.addView(view)
        surface.binding.attachRootView(view)
        root.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            surface.updateLayout(MeasureSpec.makeMeasureSpec(v.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(v.height, MeasureSpec.EXACTLY), 0, 0)
        }
        // Safe-area insets go to JavaScript as topInsetsChange events.
        view.setOnApplyWindowInsetsListener { v, insets ->
            val bars = insets.getInsets(WindowInsets.Type.systemBars())
            val edges = EdgeInsets(bars.top.toFloat(), bars.right.toFloat(), bars.bottom.toFloat(), bars.left.toFloat())
            host.eventDispatcher.dispatchEvent(TopInsetsChangeEvent(v.id, surface.binding.surfaceId, edges, edges, edges, Frame(v.x, v.y, v.width.toFloat(), v.height.toFloat())))
            insets
        }
    }
}
