/*
 * Maps animation progress through a fixed cubic Bézier easing curve with control points (0.25,
 * 0.1) and (0.25, 1.0). Each getInterpolation call rebuilds the polynomial coefficients in shared
 * fields. It then solves x(t) = time by Newton steps and returns y(t).
 */
package ui.animation

import android.graphics.PointF
import android.view.animation.Interpolator

import kotlin.math.abs

/**
三次贝塞尔曲线，估算近似方法
 */
class CubicBezierInterpolator : Interpolator {

    private var end: PointF
    private var start: PointF
    /**
     * These coefficient fields are working state that every getInterpolation call overwrites.
     */
    private var coefficientA: PointF
    private var coefficientB: PointF
    private var coefficientC: PointF

    init {
        // 自定义通过三阶贝塞尔曲线来实现动画速度曲线
        // 根据以下 4 个点 计算曲线函数
        // P1(0,0) P2(x1,y1) P3(x2,y2) P4(1,1)
        // 贝塞尔公式为：
        // P = (1-t)^3 * P1 + 3 * (1-t)^2 * t * P2 + 3 * (1-t) * t^2 * P3 + t^3 * P4
        val startPointF = PointF(0.25f, 0.1f)
        val endPointF = PointF(0.25f, 1.0f)

        coefficientA = PointF()
        coefficientB = PointF()
        coefficientC = PointF()
        // Only the x values are range-checked, because time is solved against x(t); the y values
        // are not checked.
        require(!(startPointF.x < 0.0f || startPointF.x > 1.0f)) {
            "startX value must be in the range [0, 1]"
        }
        require(!(endPointF.x < 0.0f || endPointF.x > 1.0f)) { "endX value must be in the range [0, 1]" }
        start = startPointF
        end = endPointF
    }

    // 牛顿迭代法求出 x(t) = time 对应的 t，再计算 y(t)
    override fun getInterpolation(time: Float): Float {
        var x = time
        // At most 13 Newton steps run. If the error never falls below 0.001, the last estimate is
        // used.
        var i = 1
        while (true) {
            if (i < 14) {
                coefficientC.x = 3.0f * start.x
                // With start.x = end.x = 0.25, this gives C = 0.75, B = -0.75 and A = 1.
                coefficientB.x = 3.0f * (end.x - start.x) - coefficientC.x
                coefficientA.x = 1.0f - coefficientC.x - coefficientB.x
                val error = ((coefficientA.x * x + coefficientB.x) * x + coefficientC.x) * x - time
                if (abs(error.toDouble()) < 0.001) {
                    break
                }
                // For time 0.5, starting at t = 0.5, the error is -0.1875 and the slope is 0.75,
                // so the next t is 0.75.
                x -= error / (((3.0f * coefficientA.x * x + 2.0f * coefficientB.x) * x) + coefficientC.x)
                i += 1
            } else {
                break
            }
        }
        coefficientC.y = 3.0f * start.y
        coefficientB.y = 3.0f * (end.y - start.y) - coefficientC.y
        coefficientA.y = 1.0f - coefficientC.y - coefficientB.y
        // Here y(t) = -1.7t³ + 2.4t² + 0.3t, which reaches 1 at t = 1.
        return ((coefficientA.y * x + coefficientB.y) * x + coefficientC.y) * x
    }

}
