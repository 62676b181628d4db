/*
 * Draws a circular progress ring in three layers: a wide translucent shadow circle, a full
 * background circle, and an arc whose length follows progress, stroked with a green sweep
 * gradient. Sizes and colours come from dp defaults or XML attributes read once during
 * construction. onMeasure fixes the centre and radius, and onDraw rebuilds the gradient around
 * that centre on every pass. Setting progress invalidates the view, so the new arc appears on the
 * next draw.
 */
package com.ixdalio.questionbank.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import com.ixdalio.questionbank.R

class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : View(context, attrs, defStyle) {

    /**
     * Centre of the ring in pixels. It stays zero until onMeasure runs, and the gradient is built
     * around it.
     */
    private var circleX = 0f
    private var circleY = 0f
    private var width = 0f
    private var height = 0f
    /**
     * 画笔。
     */
    private var paint = Paint()
    private var bgPaint = Paint()
    private var shadowPaint = Paint()
    /**
     * 进度条的半径。
     */
    private var progressRadius = dpToPx(45f)

    /**
     * 进度条的宽度。
     */
    private var progressStrokeWidth = dpToPx(5f)

    /**
     * Width of the background stroke. onDraw also adds half of it to the radius when sizing the
     * arc bounds, so all three layers share one path.
     */
    private var progressBgStrokeWidth = dpToPx(5f)
    /**
     * Fixed at 18dp and not read from XML, so the shadow reaches past both sides of the thinner
     * strokes drawn on the same path.
     */
    private var shadowStrokeWidth = dpToPx(18f)
    /**
     * 进度条的背景。
     */
    private var progressBackgroundColor = Color.WHITE
    /**
     * 阴影颜色
     */
    private var shadowBgColor = Color.parseColor("#22000374")

    /**
     * 进度条开始的角度。
     */
    private var progressStartAngle = -90f

    /**
     * 进度值。
     */
    var progress = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val circleF: RectF = RectF()

    /**
     * Property initializers and init blocks run in declaration order. This block reads the XML
     * before radius below copies progressRadius, so radius keeps the XML value rather than the
     * 45dp default.
     */
    init {
        init(context, attrs)
    }

    /**
     * The radius as set, default or XML, from which each measure pass takes the padding.
     */
    private val radius = progressRadius

    /**
     * An attribute missing from XML keeps the current field value as its fallback. Only the
     * progress paint gets anti-aliasing and round caps.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            // 初始化加载属性。
            val mTypedArray = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.CircleProgressView
            )
            // 进度值。
            progress = mTypedArray.getFloat(R.styleable.CircleProgressView_progress, 0f)
            // 进度条背景颜色。
            progressBackgroundColor = mTypedArray.getColor(R.styleable.CircleProgressView_progress_background_color, progressBackgroundColor)
            // 进度条背景的宽度。
            progressBgStrokeWidth = mTypedArray.getDimension(R.styleable.CircleProgressView_progress_bg_stroke_width, progressBgStrokeWidth)
            // 进度条开始角度。
            progressStartAngle = mTypedArray.getFloat(R.styleable.CircleProgressView_progress_start_angle, progressStartAngle)
            // 进度条宽度。
            progressStrokeWidth = mTypedArray.getDimension(R.styleable.CircleProgressView_progress_stroke_width, progressStrokeWidth)
            // 进度条半径。
            progressRadius = mTypedArray.getDimension(R.styleable.CircleProgressView_progress_radius, progressRadius)

            mTypedArray.recycle()
        }

        shadowPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = shadowStrokeWidth
            color = shadowBgColor
        }

        bgPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = progressBgStrokeWidth
            color = progressBackgroundColor
        }

        // 设置画笔。
        paint.apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            strokeCap = Paint.Cap.ROUND
            strokeWidth = progressStrokeWidth
        }
    }

    /**
     * 初始化扫描渐变渲染器。
     */
    private fun initSweepGradient() {
        val colors = intArrayOf(
                Color.parseColor("#09D212"),
                Color.parseColor("#4AE86F"),
        )
        val matrix = Matrix()
        val positions: FloatArray
        // The second colour stop sits at the progress fraction: progress 60 gives stops [0, 0.6].
        // Both branches use the same stops and differ only in rotating the gradient about the
        // centre, 280 degrees below 100 and 270 at 100 or more.
        if (progress < 100f) {
            // 设置渐变颜色，不设置均分颜色。
            positions = floatArrayOf(0f, progress / 100)
            matrix.setRotate(280f, circleX, circleY);
        } else {
            // 设置渐变颜色，不设置均分颜色。
            positions = floatArrayOf(0f, progress / 100)
            matrix.setRotate(270f, circleX, circleY);
        }
        // 设置渐变。
        val sweepGradient = SweepGradient(circleX, circleY, colors, positions)
        // 设置渐变变换（可以根据需要设置矩阵变换）。
        sweepGradient.setLocalMatrix(matrix)
        // 设置渐变的Shader。
        paint.shader = sweepGradient
    }

    /**
     * The radius is recomputed from radius on each pass rather than from itself, so repeated
     * measures do not shrink it. With radius 135 px, paddingLeft 20 and paddingRight 10 it is 125
     * px every time.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 进度条位置参数相关。
        this.width = measuredWidth.toFloat()
        this.height = measuredHeight.toFloat()
        circleX = width / 2
        circleY = height / 2
        // 需要处理一下外面的paddingLeft和paddingRight，确保尺寸跟布局一致。
        progressRadius = radius - (paddingLeft - paddingRight)
    }

    /**
     * The shader is built just before the arc and cleared after it, so each frame uses a gradient
     * for the current progress and centre.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The bounds reach half a background stroke past the radius on each side. Centre (150,
        // 100), radius 80 and stroke 10 give left 65, top 15, right 235 and bottom 185.
        circleF.left = circleX - progressRadius - progressBgStrokeWidth / 2
        circleF.top = circleY - progressRadius - progressBgStrokeWidth / 2
        circleF.right = circleX + progressRadius + progressBgStrokeWidth / 2
        circleF.bottom = circleY + progressRadius + progressBgStrokeWidth / 2
        // 阴影
        canvas.drawArc(circleF, 360f, 360f, false, shadowPaint)

        // 绘制背景。
        canvas.drawArc(circleF, 360f, 360f, false, bgPaint)
        // 绘制渐变圆环。
        initSweepGradient()

        // A negative sweep runs counter-clockwise from the start angle, and -90 is the top. At 90
        // or below, and at 100 or above, the sweep is -3.6 per point, so 50 gives -180. Strictly
        // between 90 and 100 it is 10 degrees shorter, so 95 gives -332.
        paint.color = Color.parseColor("#09D212")
        // 进度在90到100之间时需要处理下end值
        canvas.drawArc(
                circleF,
                progressStartAngle,
                if (progress <= 90f || progress >= 100f) -360 * (progress) / 100 else -(360 * (progress) / 100 - 10),
                false,
                paint
        )

        // 清理一下Shader。
        paint.shader = null
    }

    /**
     * 获取屏幕的密度。
     *
     * @return 屏幕的密度。
     */
    private fun getScreenDensity(): Float = Resources.getSystem().displayMetrics.density

    /**
     * 转换密度的方法。
     *
     * @param dp 需要转换的dp。
     * @return 转换完成，返回结果。
     */
    private fun dpToPx(dp: Float): Float = dp * getScreenDensity()
}
