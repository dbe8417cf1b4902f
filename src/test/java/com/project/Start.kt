package com.project

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.Gravity
import android.view.View
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (mvn test -Pstart): boots the app as Android does, lets the splash settle, starts what
 * it asks for, then prints what the screen shows and writes it to target/screen.png. Not a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun start() {
        var activity = Host.launch()
        while (true) activity = Host.startNext() ?: break
        println("== top activity: ${activity.javaClass.name}${if (activity.isFinishing) " (finishing)" else ""}")
        println("== texts: ${Host.texts(activity.window.decorView)}")
        for (dialog in Host.dialogs()) {
            println("== open ${dialog.javaClass.simpleName}: ${Host.texts(dialog.window!!.decorView)}")
        }
        val screen = activity.window.decorView
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        for (dialog in Host.dialogs()) {
            canvas.drawColor(Color.argb(100, 0, 0, 0))
            draw(canvas, dialog.window!!.decorView, dialog.window!!.attributes.gravity)
        }
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screen: ${file.absolutePath}")
    }

    /** A dialog's window drawn where Android places it: at the bottom or in the middle. */
    private fun draw(canvas: Canvas, view: View, gravity: Int) {
        if (view.width == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(canvas.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(canvas.height, View.MeasureSpec.AT_MOST))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val top = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM) canvas.height - view.height
        else (canvas.height - view.height) / 2
        canvas.save()
        canvas.translate((canvas.width - view.width) / 2f, top.toFloat())
        view.draw(canvas)
        canvas.restore()
    }
}
