/*
 * An ImageView that rocks back and forth by rotating itself with a ValueAnimator. shake takes a
 * ShakeConfig, using defaults when it is null, and animation replaces the previous animator; stop
 * ends a running one. A ShakeConfig can only be made through its Builder. The Builder turns an
 * optional swing, cycle count, total duration and seconds-per-shake into a per-cycle duration, a
 * cycle count and a swing angle.
 */
package com.yy.mobile.ui.home.reward.ui;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ShakableImageView extends ImageView {

    /**
     * Only the latest animator is kept; each shake stops a running one before replacing it.
     */
    private ValueAnimator animator;

    public ShakableImageView(Context context) {
        super(context);
    }

    public ShakableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShakableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ShakableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void shake(@Nullable ShakeConfig config) {
        // Null means use the builder defaults: 250 ms per cycle, 5 cycles and a 20 degree swing.
        if (config == null) {
            config = new ShakeConfig.Builder().build();
        }
        animation(config.getDurationEachTime(), config.getTime(), config.getSwing());
    }

    private void animation(long durationEachTime, final int loop, final float angle) {
        // Ending the old animator jumps it to its last value, 0, so rotation is reset before the
        // new one starts.
        stop();
        // One cycle goes from centre to one side, back, to the other side and back; the value
        // stays within -1 to 1 and is scaled by angle in the listener.
        animator = ValueAnimator.ofFloat(0.0f, 1f, 0.0f, -1f, 0.0f);
        animator.setDuration(durationEachTime);
        animator.setRepeatMode(ValueAnimator.RESTART);
        // The repeat count comes on top of the first run, so loop cycles take loop - 1 repeats.
        // With the default of 5, the shake plays 5 cycles of 250 ms each, about 1.25 s in all.
        animator.setRepeatCount(loop - 1);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                // With the default 20 degree swing, a value of 0.5 gives 10 degrees of rotation.
                float degrees = value * angle;
                setRotation(degrees);
            }
        });
        animator.start();
    }

    public void stop() {
        // An animator that has finished or never started is left as it is; end puts rotation back
        // at 0.
        if (animator != null && animator.isRunning()) {
            animator.end();
        }
    }

    public static class ShakeConfig {
        /**
         * Marks a Builder field as unset; build treats any value of 0 or less the same way.
         */
        public static final int INVALID = -1;

        public static final long DEFAULT_DURATION_EACH_TIME = 250L;

        public static final int DEFAULT_TIME = 5;

        public static final float DEFAULT_SWING = 20f;

        private long durationEachTime = DEFAULT_DURATION_EACH_TIME;

        private int time = DEFAULT_TIME;

        private float swing = DEFAULT_SWING;

        /**
         * Private, so instances come only from Builder.build.
         */
        private ShakeConfig() {
        }

        public long getDurationEachTime() {
            return durationEachTime;
        }

        public int getTime() {
            return time;
        }

        public float getSwing() {
            return swing;
        }

        public static class Builder {
            /**
             * All four fields start at INVALID so build can tell which ones the caller set.
             */
            private float frequency = INVALID;
            private int time = INVALID;
            private long duration = INVALID;
            private float swing = INVALID;

            public Builder frequency(float frequency) {
                this.frequency = frequency;
                return this;
            }

            public Builder swing(float amplitude) {
                this.swing = amplitude;
                return this;
            }

            public Builder time(int time) {
                this.time = time;
                return this;
            }

            public Builder duration(long duration) {
                this.duration = duration;
                return this;
            }

            /**
             * Fields left at INVALID (-1) keep the ShakeConfig defaults.
             */
            public ShakeConfig build() {
                ShakeConfig config = new ShakeConfig();
                // A non-positive swing or time leaves the default of 20 degrees or 5 cycles.
                if (swing > 0) config.swing = swing;
                if (time > 0) config.time = time;
                // frequency is seconds per shake
                long eachDuration = (long) (frequency * 1000);
                // With both set, the duration is cut into whole shakes of the given length, at
                // least 1, and any time that was set is ignored. For example, 1100 ms with
                // frequency 0.25 gives 250 ms each and 1100 / 250 = 4 cycles, while 100 ms gives
                // 0, raised to 1.
                if (duration > 0 && eachDuration > 0) {
                    config.time = Math.max((int) (duration / eachDuration), 1);
                    config.durationEachTime = eachDuration;
                } else if (duration > 0) {
                    // With only duration set, it is split over the given time, or over the default
                    // 5 if none is set. For example, 1000 ms gives 200 ms per cycle.
                    config.durationEachTime = duration / (time > 0 ? time : config.time);
                } else {
                    // With no positive duration, a positive frequency sets only the cycle length
                    // and the cycle count stays as set; without either, 250 ms stays.
                    if (eachDuration > 0) {
                        config.durationEachTime = eachDuration;
                    }
                }
                return config;
            }
        }
    }
}
