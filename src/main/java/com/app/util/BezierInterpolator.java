package com.app.util;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing with fixed ends at (0,0) and (1,1). startPoint and endPoint are the two
 * inner control points.
 */
public class BezierInterpolator implements Interpolator {

    /** 立方体贝塞尔函数 B(t)= (1-t)^3 * P0 + 3 * t * (1 - t)^2 * P1 + 3 * t^2 * (1 - t) * P2 + t^ 3 * P3 */

    protected PointF startPoint;

    protected PointF endPoint;

    protected PointF polyA = new PointF();

    protected PointF polyB = new PointF();

    protected PointF polyC = new PointF();

    public BezierInterpolator(double x1,double y1,double x2,double y2){
        this((float) x1, (float) y1, (float) x2, (float) y2);
    }
    public BezierInterpolator(float startX, float startY, float endX, float endY) {
        this(new PointF(startX, startY), new PointF(endX, endY));
    }

    /**
     * Only x is range-checked, so y may leave [0, 1] and the eased value can overshoot.
     */
    public BezierInterpolator(PointF startPoint, PointF endPoint) throws IllegalArgumentException {
        if (startPoint.x < 0.0f || startPoint.x > 1.0f) {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (endPoint.x < 0.0f || endPoint.x > 1.0f) {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    /**
     * 求解贝塞尔函数
     */
    private float sampleCurveX(float t) {
        // `ax t^3 + bx t^2 + cx t' expanded using Horner'x rule.
        polyC.x = 3.0f * startPoint.x;
        // Coefficients for ends fixed at 0 and 1: c = 3*p1, b = 3*(p2-p1) - c, a = 1 - c - b. The
        // fields are rewritten on every sample, so calls on one instance share state.
        polyB.x = 3.0f * (endPoint.x - startPoint.x) - polyC.x;
        polyA.x = 1.0f - polyC.x - polyB.x;
        return ((polyA.x * t + polyB.x) * t + polyC.x) * t;
    }

    /**
     * 求解贝塞尔函数导数
     */
    private float sampleCurveDerivativeX(float t) {
        // Reuses the x coefficients left by the last sampleCurveX call, so it must run after it.
        return (3.0f * polyA.x * t + 2.0f * polyB.x) * t + polyC.x;
    }

    /**
     * 求解贝塞尔函数
     */
    protected float sampleCurveY(float t) {
        // `ay t^3 + by t^2 + cy t' expanded using Horner'x rule.
        polyC.y = 3.0f * startPoint.y;
        polyB.y = 3.0f * (endPoint.y - startPoint.y) - polyC.y;
        polyA.y = 1.0f - polyC.y - polyB.y;
        return ((polyA.y * t + polyB.y) * t + polyC.y) * t;
    }

    /**
     * Given an x value, find a parametric value it came from.
     *
     * @param x value of x along the bezier curve, 0.0 <= x <= 1.0
     */
    protected float solveCurveX(float x) {
        // Newton's method starts at t = x, runs at most 13 steps, and stops once x(t) is within
        // 0.001 of the target.
        final double epsilon = 0.001;
        float t = x;
        float error;
        float slope;

        // Perform a fixed number of iterations of Newton's method...
        for (int i = 1; i < 14; ++i) {
            error = sampleCurveX(t) - x;
            if (Math.abs(error) < epsilon) {
                break;
            }
            slope = sampleCurveDerivativeX(t);
            t = t - error / slope;
        }

        return t;
    }

    @Override
    public float getInterpolation(float input) {
        // input is the time fraction. It is mapped to the curve parameter first, then to the eased
        // y.
        return sampleCurveY(solveCurveX(input));
    }
}
