package com.ixrovia.kulushae

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import com.ixrovia.testing.BackendTestRunner
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Runs the app: the stand-in server in-process, MainActivity started as the manifest's launcher
 * inside KulushaeApp, and what the screen shows written to target/run-app/ (a PNG and a text dump of
 * the on-screen nodes) after the start, after skipping the intro and after choosing the region.
 * Not part of `mvn test`; run it with `mvn -B test -Dtest=RunApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(BackendTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp-xhdpi")
class RunApp {
    init {
        System.setProperty("robolectric.screenshot.hwrdr.native", "true")
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private fun show(step: String) {
        compose.waitForIdle()
        val out = File("target/run-app").apply { mkdirs() }
        File(out, "$step.txt").writeText(compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE))
        // captureToImage() times out under Robolectric: draw every window (the activity's and any
        // sheet's) at its place on the screen instead.
        val bitmap = compose.runOnUiThread {
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            @Suppress("UNCHECKED_CAST")
            val windows = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
            val screen = compose.activity.window.decorView
            Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                windows.forEach { window ->
                    val at = IntArray(2).also { window.getLocationOnScreen(it) }
                    canvas.save()
                    canvas.translate(at[0].toFloat(), at[1].toFloat())
                    window.draw(canvas)
                    canvas.restore()
                }
            }
        }
        File(out, "$step.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun awaitText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun runTheApp() {
        awaitText("Skip")
        show("1-intro")
        compose.onNodeWithText("Skip").performClick()
        awaitText("United Arab Emirates")
        show("2-region")
        compose.onNodeWithText("United Arab Emirates").performClick()
        compose.onNodeWithText("Ok").performClick()
        awaitText("Property")
        show("3-home")
    }
}
