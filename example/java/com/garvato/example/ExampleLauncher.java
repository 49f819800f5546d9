/*
 * Runs ExampleActivity under Robolectric as a JUnit test and prints what a user would see: the
 * dialog texts read from its window, the text the barrage draws, and the dialog state and the
 * activity's answer after OK is clicked. Each step reads state that the earlier steps produced, so
 * the order of the steps matters.
 */
package com.garvato.example;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.widget.TextView;

import com.garvato.baseapi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts {@link ExampleActivity} under Robolectric (the host here) and prints what is on screen.
 * Run it with the README's example command.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleLauncher {

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Moves the main looper's clock on by 500 ms so that tasks posted during onCreate, such as
        // the barrage's local message, run before anything is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        android.view.Window dialog = activity.dialogs.mDialog.getWindow();
        System.out.println("dialog title:   " + text(dialog, R.id.message));
        System.out.println("dialog message: " + text(dialog, R.id.message_content));
        System.out.println("dialog buttons: " + text(dialog, R.id.btn_ok) + " / " + text(dialog, R.id.btn_cancel));

        StringBuilder shown = new StringBuilder();
        // This canvas only records drawText calls, as the text and its x cut down to an int; the
        // 10x10 bitmap is just a target, and nothing is read back from it.
        activity.barrage.draw(new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                shown.append(text).append(" (x=").append((int) x).append(") ");
            }
        });
        System.out.println("barrage shows:  " + shown);

        // The next print reads state after the click, so it shows whatever the OK button's handler
        // changed in the dialog manager and in the activity.
        dialog.findViewById(R.id.btn_ok).performClick();
        System.out.println("after OK:       dialog showing=" + activity.dialogs.isDialogShowing()
                + ", answer=" + activity.answer);
    }

    /**
     * The found view is cast to TextView, so the id must name a TextView in that window.
     */
    private static String text(android.view.Window window, int id) {
        return ((TextView) window.findViewById(id)).getText().toString();
    }
}
