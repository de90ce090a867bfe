/*
 * Moves a position and an aux value from start values to end values over a fixed duration in
 * milliseconds, shaped by the given Interpolator. setRange sets the values and the duration, start
 * arms the animator, and update or updateToNow computes the current values from the elapsed time.
 * The animator begins finished, so update changes nothing until start is called.
 */
package com.app.util;

import android.content.Context;
import android.os.SystemClock;
import android.view.animation.Interpolator;

public class TimedValueAnimator {

    private boolean finished;

    private Interpolator interpolator;

    private float startPosition;
    private float currentPosition;
    private float endPosition;
    private float endAuxValue;

    private float currentAuxValue;

    private float startAuxValue;
    private long startTime;
    private int duration;

    public TimedValueAnimator(Context context, Interpolator interpolator) {
        this.interpolator = interpolator;
        finished = true;
    }

    public boolean updateToNow() {
        return update(SystemClock.elapsedRealtime());
    }

    /**
     * 获取当前的附加值
     */
    public float getCurrentAuxValue() {
        return currentAuxValue;

    }

    /**
     * 判断是否结束
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 获取持续时间
     */
    public int getDuration() {
        return duration;
    }

    public void start() {
        start(SystemClock.elapsedRealtime());

    }

    /**
     * @param startPosition        起始位置
     * @param startAux             起始的Aux值
     * @param duration             持续时间
     */
    public void setRange(float startPosition, float startAux, float positionDeltaToStart, float auxValueDeltaToStart, int duration) {
        this.startPosition = startPosition;
        this.startAuxValue = startAux;

        // End values are stored as start plus delta; for example, start 10 with delta 100 ends at
        // 110.
        this.endPosition = startPosition + positionDeltaToStart;
        this.endAuxValue = startAux + auxValueDeltaToStart;

        this.duration = duration;
    }

    public void start(long now) {
        startTime = now;
        finished = false;
    }

    /**
     * 设置完成
     *
     * @param v 完成
     */
    public void setFinished(boolean v) {
        this.finished = v;

    }

    /**
     * 获取当前的位置
     */
    public float getCurrentPosition() {
        return currentPosition;
    }

    public boolean update(long now) {
        if (!finished) {
            // Elapsed milliseconds divided by duration; for example, 50 ms into a 200 ms run gives
            // 0.25.
            float elapsed = 1.0f * (int) (now - startTime) / duration;

            // At or past the end, both values are set exactly to their end values and the animator
            // finishes.
            if (elapsed >= 1.0f) {
                finished = true;
                currentPosition = endPosition;
                currentAuxValue = endAuxValue;

            } else {
                finished = false;
                float progress = interpolator.getInterpolation(elapsed);

                // Interpolates by progress; with a linear interpolator, 0.25 of a 10→110 range
                // gives 35.
                currentPosition = startPosition + (endPosition - startPosition) * progress;
                currentAuxValue = startAuxValue + (endAuxValue - startAuxValue) * progress;
            }

            // Returns true on the call that finishes as well, and false afterwards until start
            // runs again.
            return true;
        }

        return false;
    }
}
