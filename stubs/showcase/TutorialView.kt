// Stand-in for the showcase (tutorial overlay) library: shows title and text by the outlined target; a tap dismisses it.
package showcase

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Build
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import showcaseconfig.TutorialCancelable
import showcaseconfig.TutorialGravity
import showcaselistener.TutorialClickListener

/**
 * Draws a dimmed full-window overlay that outlines a target view and places a title-and-text box
 * beside it; show() adds it to the activity's decor view, and dismiss() removes it. Each layout
 * pass measures the target relative to the overlay, then puts the box 12dp below it, or above it
 * when the box would not fit below. Below Android 8.0 the target is dimmed too. Every touch is
 * consumed; each completed tap dismisses the overlay, then passes the target (or the overlay when
 * none was set) to the listener.
 */
@SuppressLint("ViewConstructor")
class TutorialView private constructor(private val activity: Activity, private val builder: Builder) :
    FrameLayout(activity) {
    private val density = resources.displayMetrics.density
    private val targetRect = Rect()
    private val outline = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * density
    }
    private val messageBox = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        val padding = (16 * density).toInt()
        setPadding(padding, padding, padding, padding)
        addView(TextView(activity).apply {
            text = builder.title
            setTextColor(builder.titleColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleTextSize.toFloat())
            setTypeface(typeface, Typeface.BOLD)
        })
        addView(TextView(activity).apply {
            text = builder.contentText
            setTextColor(builder.contentTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentTextSize.toFloat())
        })
    }

    init {
        setWillNotDraw(false)
        val horizontal = when (builder.gravity) {
            TutorialGravity.center -> Gravity.CENTER_HORIZONTAL
        }
        val margin = (16 * density).toInt()
        addView(messageBox, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, horizontal).apply {
            setMargins(margin, 0, margin, 0)
        })
    }

    fun show() {
        if (isShowing()) return
        (activity.window.decorView as ViewGroup).addView(
            this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun isShowing(): Boolean = parent != null

    fun dismiss() {
        (parent as? ViewGroup)?.removeView(this)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val target = builder.targetView ?: return
        val own = IntArray(2).also { getLocationInWindow(it) }
        val at = IntArray(2).also { target.getLocationInWindow(it) }
        targetRect.set(at[0] - own[0], at[1] - own[1], at[0] - own[0] + target.width, at[1] - own[1] + target.height)
        // The message goes below the target, or above it when there is no room below.
        val gap = 12 * density
        val below = targetRect.bottom + gap
        messageBox.translationY =
            if (below + messageBox.height <= height) below else maxOf(0f, targetRect.top - gap - messageBox.height)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !targetRect.isEmpty) canvas.clipOutRect(targetRect)
        canvas.drawColor(DIM)
        canvas.restore()
        if (!targetRect.isEmpty) canvas.drawRect(targetRect, outline)
    }

    // Every touch stays on the overlay; a completed tap counts as a click.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
        return true
    }

    override fun performClick(): Boolean {
        super.performClick()
        if (builder.dismissType == TutorialCancelable.anywhere) dismiss()
        builder.clickListener?.onClick(builder.targetView ?: this)
        return true
    }

    class Builder(private val activity: Activity) {
        internal var title: String = ""
        internal var titleColor: Int = Color.BLACK
        internal var titleTextSize: Int = 20
        internal var contentText: String = ""
        internal var contentTextColor: Int = Color.BLACK
        internal var contentTextSize: Int = 15
        internal var gravity: TutorialGravity = TutorialGravity.center
        internal var dismissType: TutorialCancelable = TutorialCancelable.anywhere
        internal var targetView: View? = null
        internal var clickListener: TutorialClickListener? = null

        fun setTitle(title: String) = apply { this.title = title }

        fun setTitleColor(color: Int) = apply { titleColor = color }

        // In sp.
        fun setTitleTextSize(size: Int) = apply { titleTextSize = size }

        fun setContentText(text: String) = apply { contentText = text }

        fun setContentTextColor(color: Int) = apply { contentTextColor = color }

        // In sp.
        fun setContentTextSize(size: Int) = apply { contentTextSize = size }

        fun setGravity(gravity: TutorialGravity) = apply { this.gravity = gravity }

        fun setDismissType(dismissType: TutorialCancelable) = apply { this.dismissType = dismissType }

        fun setTargetView(view: View) = apply { targetView = view }

        fun setClickListener(listener: TutorialClickListener) = apply { clickListener = listener }

        fun build() = TutorialView(activity, this)
    }

    private companion object {
        const val DIM = 0xB3000000.toInt()
    }
}
