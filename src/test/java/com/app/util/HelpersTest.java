/*
 * Checks three helpers in isolation under Robolectric: a cubic Bézier easing curve, a two-phase
 * animator that hands over from one timed range to the next, and two small helpers for view
 * elevation and remote-input bundles. The animator test advances time with SystemClock.sleep,
 * which in Robolectric moves the simulated clock rather than blocking. This gives each update() an
 * exact elapsed time.
 */
package com.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Helpers with a public call and no caller: they do what their names and comments say.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void animatorsEaseAndRunTheirTwoPhases() {
        // The control points mirror each other about the curve's centre, so 0.5 maps to 0.5. The
        // flat start keeps the output at 0.2 below 0.2.
        BezierInterpolator ease = new BezierInterpolator(0.42, 0, 0.58, 1);
        assertEquals(0f, ease.getInterpolation(0f), 0.01f);
        assertEquals(0.5f, ease.getInterpolation(0.5f), 0.01f);
        assertEquals(1f, ease.getInterpolation(1f), 0.01f);
        assertTrue(ease.getInterpolation(0.2f) < 0.2f);

        // With a linear interpolator, position grows in step with time, so the first phase stands
        // at 5 after 50 of its 100 ms.
        TimedValueAnimator first = new TimedValueAnimator(RuntimeEnvironment.getApplication(), new LinearInterpolator());
        first.setRange(0, 0, 10, 1, 100);
        TimedValueAnimator second = new TimedValueAnimator(RuntimeEnvironment.getApplication(), new LinearInterpolator());
        second.setRange(10, 1, 10, -1, 100);
        SwitchAnimator animator = new SwitchAnimator();
        animator.init(first, second);
        animator.start();
        SystemClock.sleep(50);
        // update() keeps returning true while the animation is still running.
        assertTrue(animator.update());
        assertEquals(5f, animator.getCurrentPosition(), 0.01f);
        SystemClock.sleep(100);
        // By the next position check, 200 ms of simulated time have passed in three updates. All
        // three must report that the animation is running.
        assertTrue(animator.update());
        SystemClock.sleep(50);
        assertTrue(animator.update());
        assertEquals(15f, animator.getCurrentPosition(), 0.01f);
        assertEquals(0.5f, animator.getCurrentVelocity(), 0.01f);
        SystemClock.sleep(200);
        assertTrue(animator.update());
        // At 400 ms the animator rests at 20 and reports finished, so one more update returns
        // false.
        assertEquals(20f, animator.getCurrentPosition(), 0.01f);
        assertTrue(animator.isFinished());
        assertFalse(animator.update());
    }

    @Test
    public void elevationAndRemoteInputHelpers() {
        View view = new View(RuntimeEnvironment.getApplication());
        // The effect is checked only through the view's state list animator, which must be set
        // afterwards.
        ElevationHelper.applyElevation(view, 4f);
        assertNotNull(view.getStateListAnimator());

        // Only the first bundle of the returned array is checked, which is the one built from this
        // single input.
        Bundle bundle = RemoteInputBundles.toBundleArray(new RemoteInputBase.RemoteInput[]{
                new RemoteInputBase.RemoteInput() {
                    public String getResultKey() {
                        return "reply";
                    }

                    public CharSequence getLabel() {
                        return "Reply";
                    }

                    public CharSequence[] getChoices() {
                        return null;
                    }

                    public boolean getAllowFreeFormInput() {
                        return true;
                    }

                    public Bundle getExtras() {
                        return new Bundle();
                    }

                    public Set<String> getAllowedDataTypes() {
                        return Collections.singleton("image/png");
                    }
                }})[0];
        assertEquals("reply", bundle.getString("resultKey"));
        assertTrue(bundle.getBoolean("allowFreeFormInput"));
        // The allowed types come back as a string ArrayList, which equals the singleton list
        // element by element.
        assertEquals(Collections.singletonList("image/png"), bundle.getStringArrayList("allowedDataTypes"));
    }
}
