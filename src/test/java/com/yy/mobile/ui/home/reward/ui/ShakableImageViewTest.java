/*
 * Drives ShakableImageView's rotation animation by hand and checks how ShakeConfig.Builder derives
 * the cycle count and cycle length. The first test reads the private animator by reflection, steps
 * it through one cycle while tracking the rotation, then lets the main looper run past the end.
 * The second test checks the numbers derived from duration with either frequency or an explicit
 * count, plus the defaults.
 */
package com.yy.mobile.ui.home.reward.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Looper;

import com.yy.mobile.ui.home.reward.ui.ShakableImageView.ShakeConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ShakableImageViewTest {

    @Test
    public void shakeSwingsBothWaysAndEndsLevel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShakableImageView view = new ShakableImageView(activity);
        activity.setContentView(view);
        // 1000 ms at frequency 0.25 gives cycles of 1000 × 0.25 = 250 ms, four of them, swinging
        // at most 30 degrees each way.
        view.shake(new ShakeConfig.Builder().duration(1000).frequency(0.25f).swing(30).build());
        ValueAnimator animator = ReflectionHelpers.getField(view, "animator");
        float min = 0, max = 0;
        // Walks one 250 ms cycle frame by frame.
        for (long t = 0; t <= 250; t += 5) {
            animator.setCurrentPlayTime(t);
            min = Math.min(min, view.getRotation());
            max = Math.max(max, view.getRotation());
        }
        // Sampling every 5 ms can miss the exact peak, so any maximum above 25 up to the 30-degree
        // swing passes, and the same holds mirrored for the minimum.
        assertTrue(max > 25 && max <= 30);
        assertTrue(min < -25 && min >= -30);
        // Two seconds outruns the 1000 ms total, so the animator must have stopped and left the
        // rotation at exactly zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(animator.isRunning());
        assertEquals(0f, view.getRotation(), 0f);
    }

    @Test
    public void builderDerivesCountAndCycleLength() {
        ShakeConfig both = new ShakeConfig.Builder().duration(2000).frequency(0.5f).build();
        // Each cycle lasts 1000 × 0.5 = 500 ms, and 2000 / 500 gives 4 cycles.
        assertEquals(4, both.getTime());
        assertEquals(500L, both.getDurationEachTime());
        // 100 ms is shorter than one 500 ms cycle, yet the count is expected to be 1, not 0.
        assertEquals(1, new ShakeConfig.Builder().duration(100).frequency(0.5f).build().getTime());

        // With an explicit count, the duration is split evenly: 900 / 3 = 300 ms per cycle.
        ShakeConfig split = new ShakeConfig.Builder().duration(900).time(3).swing(10).build();
        assertEquals(300L, split.getDurationEachTime());
        assertEquals(3, split.getTime());
        assertEquals(10f, split.getSwing(), 0f);

        ShakeConfig defaults = new ShakeConfig.Builder().build();
        assertEquals(ShakeConfig.DEFAULT_TIME, defaults.getTime());
        assertEquals(ShakeConfig.DEFAULT_DURATION_EACH_TIME, defaults.getDurationEachTime());
    }
}
