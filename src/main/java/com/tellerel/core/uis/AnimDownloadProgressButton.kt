/*
 * A centred white-text button whose background is drawn in onDraw. Normally the background is one
 * full colour. While buttonState is DOWNLOADING, it is a faint full-width rectangle with an opaque
 * one covering the finished share. Callers set text and progress through setProgressText and the
 * look through setState, and each setter redraws.
 */
package com.tellerel.core.uis

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** The download button: its text, and while downloading the part done drawn over a lighter background. */
class AnimDownloadProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    enum class ButtonState { NORMAL, DOWNLOADING, INSTALLING }

    var buttonState = ButtonState.NORMAL
        private set
    /**
     * Percent from 0 to 100; it affects drawing only in the DOWNLOADING state.
     */
    var progress = 0f
        private set
    private var backgroundColor = Color.parseColor("#FFB444")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    var currentText: String
        get() = text.toString()
        set(value) {
            text = value
        }

    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
    }

    fun setProgressText(text: String, progress: Float) {
        this.progress = progress
        currentText = text
        invalidate()
    }

    fun setState(state: ButtonState) {
        buttonState = state
        invalidate()
    }

    fun setProgressBtnBackgroundColor(color: Int) {
        backgroundColor = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = backgroundColor
        if (buttonState == ButtonState.DOWNLOADING) {
            // Alpha 100 of 255 is used for the whole track, then 255 for the finished part; for
            // example, a width of 300 and progress of 40 fill 120 px.
            paint.alpha = 100
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
            paint.alpha = 255
            canvas.drawRect(0f, 0f, width * progress / 100, height.toFloat(), paint)
        } else {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        }
        // Drawn last so the text sits over the rectangles.
        super.onDraw(canvas)
    }
}
