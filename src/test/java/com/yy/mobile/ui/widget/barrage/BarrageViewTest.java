/*
 * Checks BarrageView's frame loop under Robolectric. Each frame() call advances the fake system
 * clock by 33 ms and then draws the view onto a canvas that only records drawText calls. The tests
 * can then see which texts were drawn and at what x. Bullets come from displayLocalMsg or from
 * BarrageData whose broadTime the tests treat as a due time in milliseconds. Between frames the
 * tests read bullets' x and y to check movement, launch timing, row placement, and the effect of
 * hide, pause and their reverses.
 */
package com.yy.mobile.ui.widget.barrage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BarrageViewTest {

    private BarrageView view;
    /** x of each text drawn in the last frame, by text. */
    private final List<String> drawn = new ArrayList<>();
    /**
     * Parallel to drawn: entry i holds the x passed with drawn text i.
     */
    private final List<Float> drawnX = new ArrayList<>();
    /**
     * A real 10x10 bitmap backs the canvas, but this drawText overload records instead of
     * painting, so only calls to this overload are seen.
     */
    private final Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            drawn.add(text);
            drawnX.add(x);
        }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new BarrageView(activity);
        activity.setContentView(view);
        // Idling 100 ms lets pending work for the attached view run, so it has a width and height
        // before start().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        view.start();
    }

    /** One refresh: 33 ms pass, then the view computes and draws a frame. */
    private void frame() {
        // The clock moves before drawing, and both lists are cleared, so they hold only this
        // frame's texts.
        ShadowSystemClock.advanceBy(Duration.ofMillis(33));
        drawn.clear();
        drawnX.clear();
        view.draw(canvas);
    }

    /**
     * Server-style bullet: content is its text, and broadTime is its due time as a decimal string.
     */
    private static BarrageView.Bullet bullet(String text, long ts) {
        BarrageInfo.BarrageData data = new BarrageInfo.BarrageData();
        data.content = text;
        data.broadTime = String.valueOf(ts);
        return new BarrageView.Bullet(data);
    }

    @Test
    public void localMessageMovesLeftAndLeavesAtLeftEdge() {
        assertTrue(view.getWidth() > 0);
        view.displayLocalMsg("hello", 0);
        frame();
        float last = drawnX.get(0);
        // On its first frame, the text already starts left of a point just past the right edge
        // (width + 100).
        assertTrue(last < view.getWidth() + 100);
        int frames = 0;
        // Steps until nothing is drawn, with a 1000-frame cap so a stuck bullet fails instead of
        // looping; each drawn x must be strictly left of the previous one.
        while (!drawn.isEmpty() && frames++ < 1000) {
            frame();
            if (!drawn.isEmpty()) {
                assertTrue(drawnX.get(0) < last);
                last = drawnX.get(0);
            }
        }
        assertTrue(drawn.isEmpty());
        // The last drawn x was already negative, so the text left by the left edge rather than
        // vanishing mid-screen.
        assertTrue(last < 0);
        // A further 100 frames (3.3 s of fake time) confirm the message does not come back.
        for (int i = 0; i < 100; i++) {
            frame();
            assertTrue(drawn.isEmpty());
        }
    }

    @Test
    public void queuedBulletsShowOnceInOrderAtTheirTimes() {
        // The list order is reversed on purpose (1500 before 300), yet the expected display order
        // follows the due times.
        view.appendBullets(Arrays.asList(bullet("second", 1500), bullet("first", 300)));
        List<String> shown = new ArrayList<>();
        List<Integer> shownAt = new ArrayList<>();
        List<String> before = new ArrayList<>();
        // t is the fake time after each frame: 33, 66, and so on up to 11979 ms, over 363 frames.
        for (int t = 33; t <= 12000; t += 33) {
            frame();
            for (String text : drawn) {
                // A text counts as newly shown only if the previous frame did not draw it, so a
                // bullet drawn across many frames is counted once.
                if (!before.contains(text)) {
                    shown.add(text);
                    shownAt.add(t);
                }
            }
            before = new ArrayList<>(drawn);
        }
        assertEquals(Arrays.asList("first", "second"), shown);
        // Each bullet gets a 1000 ms window after its due time to allow for frame steps: 300 to
        // 1300 ms for the first, 1500 to 2500 ms for the second.
        assertTrue(shownAt.get(0) >= 300 && shownAt.get(0) <= 1300);
        assertTrue(shownAt.get(1) >= 1500 && shownAt.get(1) <= 2500);
    }

    @Test
    public void appendedBulletLaunchesInItsWindowOnGravityRows() {
        int h = view.getHeight();
        BarrageView.Bullet top = bullet("top", 0);
        view.appendBullet(top);
        view.appendBullet(bullet("later", 5000));
        // A server bullet with no text, at the same time as another.
        view.appendBullet(bullet(null, 5000));
        // After one 33 ms frame, only the bullet due at 0 is drawn; both bullets due at 5000 are
        // still waiting.
        frame();
        assertEquals(1, drawn.size());
        // An x left of width + textWidth shows it has launched from near the right edge; with no
        // gravity set, its row lies in the upper half.
        assertTrue(top.x() < view.getWidth() + top.textWidth());
        assertTrue(top.y() > 0 && top.y() < h / 2);

        // After switching to bottom gravity, a newly appended bullet's row lies in the lower half.
        view.setBarrageGravity(BarrageView.BARRAGE_GRAVITY_BOTTOM);
        BarrageView.Bullet bottom = bullet("bottom", 0);
        view.appendBullet(bottom);
        frame();
        assertTrue(bottom.y() > h / 2 && bottom.y() < h);
    }

    @Test
    public void hideAndPauseStopDrawingAndMoving() {
        BarrageView.Bullet b = bullet("msg", 0);
        view.displayAndAppend(b);
        frame();
        // hide() leaves the next frame with nothing drawn.
        view.hide();
        frame();
        assertTrue(drawn.isEmpty());
        view.show();
        frame();
        // x is taken from a frame drawn while shown, as the reference for the pause check.
        int x = b.x();
        view.pause();
        // Two paused frames still draw the bullet (one text each) but leave its x unchanged; after
        // resume, the next frame moves it left.
        frame();
        frame();
        assertEquals(1, drawn.size());
        assertEquals(x, b.x());
        view.resume();
        frame();
        assertTrue(b.x() < x);
    }
}
