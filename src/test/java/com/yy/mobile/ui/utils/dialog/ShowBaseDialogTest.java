/*
 * Drives DialogLinkManager under Robolectric. Each test shows one dialog through showDialog and
 * reads its views from the manager's current mDialog. It then clicks buttons or advances the main
 * looper's clock, and checks the labels and the order of recorded callbacks. Every listener and
 * dismiss callback appends to the shared calls list in arrival order, so one equals check proves
 * which callbacks ran and that no extra one did. setUp gives each test a fresh activity and
 * manager.
 */
package com.yy.mobile.ui.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garvato.baseapi.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowBaseDialogTest {

    private DialogLinkManager manager;
    /**
     * Instance field, so it starts empty for every test, since JUnit makes a new test instance per
     * method.
     */
    private final List<String> calls = new ArrayList<>();

    /**
     * Records each outcome under its own name, so a test can tell ok, cancel and timeout apart.
     */
    private final OkCancelTimeoutDialogListener listener = new OkCancelTimeoutDialogListener() {
        public void onOk() { calls.add("ok"); }
        public void onCancel() { calls.add("cancel"); }
        public void onTimeout() { calls.add("timeout"); }
    };

    @Before
    public void setUp() {
        // setup() takes the activity to the resumed state, so dialogs can be shown on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new DialogLinkManager(activity);
    }

    private TextView text(int id) {
        // Reads the manager's mDialog field directly, so it looks in whichever dialog the latest
        // showDialog put up.
        return manager.mDialog.findViewById(id);
    }

    private void idle(long ms) {
        // Runs main-looper tasks that fall due within ms of fake time; for example, idle(1000)
        // moves the countdown label from (3) to (2).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void simpleDialogsShowTheirText() {
        manager.showDialog(new VoiceDialog("Speak now", false, d -> calls.add("dismissed")));
        assertEquals("Speak now", text(R.id.tv_text).getText().toString());
        manager.dismissDialog();
        // Runs tasks already queued on the main looper, so any posted dismiss work finishes before
        // the next dialog replaces mDialog.
        idle(0);

        // The progress visibility is View.GONE and the listener is null; the final check shows
        // this dialog added no callback.
        manager.showDialog(new ProgressBarDialog("Uploading", true, true, View.GONE, null));
        assertEquals("Uploading", text(R.id.tv_tip).getText().toString());
        assertEquals(View.GONE, manager.mDialog.findViewById(R.id.loading_progress).getVisibility());
        assertEquals(Arrays.asList("dismissed"), calls);
    }

    @Test
    public void okCancelColorDialogAnswersAndColoursLabels() {
        manager.showDialog(new OkCancelColorContentDialog("Coloured", "Go", 0xFF112233, "Stay", 0xFF445566,
                2f, 1.5f, true, true, false, listener));
        // The colour given after each label ends up as that button's text colour.
        assertEquals(0xFF112233, text(R.id.btn_ok).getCurrentTextColor());
        assertEquals(0xFF445566, text(R.id.btn_cancel).getCurrentTextColor());
        // The message's line-spacing multiplier is the second float argument, 1.5f.
        assertEquals(1.5f, text(R.id.message).getLineSpacingMultiplier(), 0f);
        // Cancel both closes the dialog and reports exactly once to the listener.
        text(R.id.btn_cancel).performClick();
        assertFalse(manager.isDialogShowing());
        assertEquals(Arrays.asList("cancel"), calls);
    }

    @Test
    public void countDownLabelTicksThenTimesOut() {
        // The last argument, 3, is the countdown in seconds, and the cancel label shows the
        // remaining count in parentheses.
        manager.showDialog(new OkCancelCountDownDialog("Wait", "OK", 0, "Skip", 0, 0f, 1f, true, true, true, listener, 3));
        TextView cancel = text(R.id.btn_cancel);
        assertEquals("Skip(3)", cancel.getText().toString());
        idle(1000);
        assertEquals("Skip(2)", cancel.getText().toString());
        // Another 2000 ms makes 3000 ms in all, when the countdown ends, closes the dialog and
        // reports a timeout rather than cancel.
        idle(2000);
        assertFalse(manager.isDialogShowing());
        assertEquals(Arrays.asList("timeout"), calls);
    }

    @Test
    public void dismissedCountDownNeverTimesOut() {
        manager.showDialog(new OkCancelCountDownDialog("Wait", "OK", 0, "Skip", 0, 0f, 1f, true, true, true, listener, 3));
        idle(1000);
        // Clicking OK mid-countdown must stop the timer: after 5000 more ms, only ok is recorded.
        text(R.id.btn_ok).performClick();
        idle(5000);
        assertEquals(Arrays.asList("ok"), calls);
    }

    @Test
    public void normalDialogStartsAndStopsExBaseDialog() {
        // Anonymous subclass supplying only the hooks the manager calls; start and stop record
        // their order.
        manager.showDialog(new ExBaseDialog() {
            public void start() { calls.add("start"); }
            public void stop() { calls.add("stop"); }
            public void init(Dialog dialog) { dialog.setContentView(getLayoutResId()); }
            public int getLayoutResId() { return R.layout.toast_layout_imvoice; }
        });
        assertTrue(manager.isDialogShowing());
        // Dismissing must call stop after the start recorded on show.
        manager.dismissDialog();
        assertFalse(manager.isDialogShowing());
        assertEquals(Arrays.asList("start", "stop"), calls);
    }
}
