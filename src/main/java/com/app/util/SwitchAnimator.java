/*
 * Chains two TimedValueAnimators on one clock. The first drives the output for its duration, then
 * the second for its own, after which the sequence finishes. init must be called before start or
 * update, and it copies the durations, so duration changes made on the animators afterwards are
 * not seen here. Each update copies the active animator's position and aux value into
 * currentPosition and currentVelocity.
 */
package com.app.util;

import android.os.SystemClock;

public class SwitchAnimator {

    private TimedValueAnimator currentAnimator;

    private TimedValueAnimator firstAnimator;

    private TimedValueAnimator secondAnimator;

    private long startTime;

    private int firstDuration;

    private int secondDuration;

    private float currentPosition;

    private float currentVelocity;

    private boolean finished;

    /**
     * 获取当前速度值
     */
    public float getCurrentVelocity() {
        return currentVelocity;
    }

    /**
     * 获取当前的位置值
     */
    public float getCurrentPosition() {
        return currentPosition;
    }

    /**
     * 判断动画是否已结束
     */
    public boolean isFinished() {
        return finished;
    }

    /**
     * 开始动画
     */
    public void start() {
        startTime = SystemClock.elapsedRealtime();

        // Only the first animator is started here; the second is started by update once its window
        // is reached.
        firstAnimator.start(startTime);

        finished = false;
    }

    /**
     * 初始化
     */
    public void init(TimedValueAnimator firstAnimator, TimedValueAnimator secondAnimator) {

        this.firstAnimator = firstAnimator;
        this.secondAnimator = secondAnimator;
        firstDuration = this.firstAnimator.getDuration();
        secondDuration = this.secondAnimator.getDuration();
    }

    /**
     * 更新动画
     */
    public boolean update() {

        // Once finished is set, the next call marks both animators finished and returns false
        // until start().
        if (finished) {
            firstAnimator.setFinished(true);
            secondAnimator.setFinished(true);
        } else {

            long now = SystemClock.elapsedRealtime();

            // With durations 300 and 200, elapsed 250 uses the first animator, 400 uses the
            // second, and 600 marks the sequence finished.
            int elapsed = (int) (now - startTime);

            if (elapsed <= firstDuration) {
                currentAnimator = firstAnimator;
                finished = false;
            } else if (elapsed > firstDuration && elapsed <= firstDuration + secondDuration) {
                currentAnimator = secondAnimator;
                // The second animator starts at the first update that lands in its window, not
                // exactly at firstDuration, so its timeline is shifted by that gap.
                if (currentAnimator.isFinished()) {
                    currentAnimator.start(now);
                }
                finished = false;
            } else {
                // If the second animator is still finished here because no update fell inside its
                // window, its update changes nothing and the last values are kept.
                currentAnimator = secondAnimator;
                finished = true;

            }


            currentAnimator.update(now);

            currentPosition = currentAnimator.getCurrentPosition();
            currentVelocity = currentAnimator.getCurrentAuxValue();

            // Returns true on the finishing call as well, so callers see the final values once
            // before update returns false.
            return true;
        }

        return false;
    }
}
