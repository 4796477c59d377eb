/*
 * Image view that clips its content to a rounded rectangle the size of the view, then lets the
 * normal image drawing run inside that clip. The corner radius comes from the cornerRadiusPx
 * attribute, defaults to 30, and can be changed at runtime with setRadius.
 */
package com.melvilix.shared.view.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.melvilix.R

class RoundedCornerImageView : androidx.appcompat.widget.AppCompatImageView {

    /**
     * Radius in pixels, used for both the x and y corner radii.
     */
    private var radius = 30

    constructor(context: Context) : super(context)

    /**
     * Only this constructor reads cornerRadiusPx; views built with the one- or three-argument
     * constructor keep 30.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)

        try {
            radius = typedArray.getDimension(
                R.styleable.RoundedCornerImageView_cornerRadiusPx,
                radius.toFloat()
            )
                .toInt()
        } finally {
            // Recycled in finally, so the TypedArray is released even if reading the dimension
            // throws.
            typedArray.recycle()
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setRadius(radius: Int) {
        this.radius = radius
        // Triggers a redraw so the new radius takes effect.
        invalidate()
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        val path = Path()
        val w = this.width
        val h = this.height

        path.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            radius.toFloat(),
            radius.toFloat(),
            Path.Direction.CW
        )

        // The clip must come before super.onDraw so the image is cut; for a 100×100 view with
        // radius 30, each corner outside its 30px arc stays undrawn.
        canvas.clipPath(path)
        super.onDraw(canvas)
    }
}
