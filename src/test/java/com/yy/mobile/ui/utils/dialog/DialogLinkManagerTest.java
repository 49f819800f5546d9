/*
 * Exercises DialogLinkManager's dialog kinds on a real Robolectric activity: ok/cancel, ok-only
 * with HTML, text and number input, popup lists, loading, and the multi-level picker. Each test
 * shows a dialog, finds views through the manager's mDialog, and clicks them. It then drains the
 * main looper so posted callbacks and dismissals run, and checks isDialogShowing and the shared
 * calls list. That list records every listener call in order. confirmResult lets a test choose
 * what the input listener's confirm returns. setUp points BasicConfig at the activity before
 * building the manager.
 */
package com.yy.mobile.ui.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContextWrapper;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.garvato.baseapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager.OkCancelDialogListener;
import com.yy.mobile.ui.widget.NumberPickerView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DialogLinkManagerTest {

    private Activity activity;
    private DialogLinkManager manager;
    /**
     * Shared by every listener, so a test can assert the exact order of callbacks across several
     * dialogs.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Returned by confirm. It starts false, which is expected to keep an input dialog open; true
     * is expected to close it.
     */
    private boolean confirmResult;

    private final OkCancelDialogListener okCancel = new OkCancelDialogListener() {
        public void onOk() { calls.add("ok"); }
        public void onCancel() { calls.add("cancel"); }
    };

    private final DialogLinkManager.InputDialogListener input = new DialogLinkManager.InputDialogListener() {
        public void cancel() { calls.add("cancel"); }
        public boolean confirm(String s) { calls.add("confirm:" + s); return confirmResult; }
        public void onExit() { calls.add("exit"); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        BasicConfig.getInstance().setAppContext(activity);
        manager = new DialogLinkManager(activity);
    }

    /**
     * Always reads from the dialog currently in mDialog, so results refer to the latest dialog
     * shown.
     */
    private <T extends View> T view(int id) {
        return manager.mDialog.findViewById(id);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Idling after the click runs whatever the click posted, such as listener calls and dismissal,
     * before the test checks state.
     */
    private void click(int id) {
        view(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okCancelDialogsShowTextsAndAnswer() {
        // The title lands in R.id.message and the body in R.id.message_content.
        manager.showOkCancelFollowDialog("Title", "Body", "Yes", "No", true, false, okCancel);
        assertEquals("Title", text(R.id.message));
        assertEquals("Body", text(R.id.message_content));
        assertEquals("Yes", text(R.id.btn_ok));
        click(R.id.btn_ok);
        assertFalse(manager.isDialogShowing());

        Map<String, String> colors = new HashMap<>();
        // Colors are hex strings under the manager's key constants. "#FF0000" is expected to read
        // back as the opaque int 0xFFFF0000.
        colors.put(DialogLinkManager.OkButtonColorKey, "#FF0000");
        colors.put(DialogLinkManager.CancelButtonColorKey, "#00FF00");
        manager.showTitleMessageOkCancelDialog("T2", "B2", "Sure", "Never", true, true, colors, okCancel);
        assertEquals("Never", text(R.id.btn_cancel));
        assertEquals(0xFFFF0000, ((TextView) view(R.id.btn_ok)).getCurrentTextColor());
        assertEquals(0xFF00FF00, ((TextView) view(R.id.btn_cancel)).getCurrentTextColor());
        click(R.id.btn_cancel);
        assertFalse(manager.isDialogShowing());
        // One entry per dialog: the first dialog's ok and the second's cancel.
        assertEquals(Arrays.asList("ok", "cancel"), calls);
    }

    @Test
    public void okDialogsShowHtmlAndCallListeners() {
        // Title and content are HTML. Tags are stripped from the visible text, and the anchor
        // becomes a URLSpan that keeps its href.
        manager.showTitleAndMessageOkDialog("<b>Head</b>", "see <a href=\"http://a.b/c\">link</a>", "Got it",
                true, true, () -> calls.add("ok"), () -> calls.add("tip"), true);
        assertEquals("Head", text(R.id.message));
        assertEquals("see link", text(R.id.message_content));
        Spanned content = (Spanned) ((TextView) view(R.id.message_content)).getText();
        assertEquals("http://a.b/c", content.getSpans(0, content.length(), URLSpan.class)[0].getURL());
        // Tapping the content, not a button, is expected to run the second listener and close the
        // dialog, which is why "tip" comes first in calls.
        click(R.id.message_content);
        assertFalse(manager.isDialogShowing());

        manager.showContentOkDialog("Only content", "Fine", true, true, () -> calls.add("ok"));
        assertEquals("Only content", text(R.id.message_content));
        assertEquals("Fine", text(R.id.btn_ok));
        click(R.id.btn_ok);
        assertFalse(manager.isDialogShowing());
        assertEquals(Arrays.asList("tip", "ok"), calls);
    }

    @Test
    public void inputDialogEnablesOkForNonBlankAndClosesOnlyWhenConfirmed() {
        manager.showInputDialog("Name", "Your name", "hint", true, false, true, input, true);
        assertEquals("Name", text(R.id.tv_title));
        assertEquals("Your name", text(R.id.tv_description));
        EditText et = view(R.id.et_input_text);
        assertEquals("hint", et.getHint().toString());
        // Ok starts disabled for an empty field and stays disabled for whitespace only; any
        // non-blank text enables it.
        assertFalse(view(R.id.btn_ok).isEnabled());
        et.setText("   ");
        assertFalse(view(R.id.btn_ok).isEnabled());
        et.setText("Ann");
        assertTrue(view(R.id.btn_ok).isEnabled());

        // confirm receives "Ann" both times; only its return value decides whether the dialog
        // closes.
        confirmResult = false;
        click(R.id.btn_ok);
        assertTrue(manager.isDialogShowing());
        confirmResult = true;
        click(R.id.btn_ok);
        assertFalse(manager.isDialogShowing());

        // This overload takes preset text before the hint, and a non-empty preset enables ok at
        // once.
        manager.showInputDialog("Name", "d", "preset", "hint", true, false, false, input, true);
        assertEquals("preset", ((EditText) view(R.id.et_input_text)).getText().toString());
        assertTrue(view(R.id.btn_ok).isEnabled());
        // The exit control reports through onExit, recorded as "exit".
        click(R.id.exit_dismiss);
        assertFalse(manager.isDialogShowing());

        // This overload is expected to leave the exit control GONE.
        manager.showInputDialog("Name", true, false, false, input);
        assertEquals(View.GONE, view(R.id.exit_dismiss).getVisibility());
        click(R.id.btn_cancel);
        assertFalse(manager.isDialogShowing());
        // The two confirms come from the false and the true confirmResult clicks; exit and cancel
        // come from the last two dialogs.
        assertEquals(Arrays.asList("confirm:Ann", "confirm:Ann", "exit", "cancel"), calls);
    }

    @Test
    public void numberInputFiltersLengthAndReportsConfirmAndCancel() {
        // 3 is the maximum length, so typing "12345" is expected to be cut to "123".
        manager.showSimpleNumberInputDialog("Amount", true, true, 3, input);
        EditText et = view(R.id.et_input_text);
        assertEquals("Amount", et.getHint().toString());
        et.setText("12345");
        assertEquals("123", et.getText().toString());
        click(R.id.btn_ok);
        // The IME done action is expected to confirm just like the ok button. confirmResult is
        // still false, so both leave the dialog up.
        et.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(manager.isDialogShowing());
        // Tapping the root area and cancelling the dialog each report a cancel, which gives the
        // two "cancel" entries.
        click(R.id.rl_root);
        manager.mDialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("confirm:123", "confirm:123", "cancel", "cancel"), calls);

        // A manager on a context that wraps the activity; the keyboard request comes 100 ms later.
        manager = new DialogLinkManager(new ContextWrapper(activity));
        manager.showSimpleNumberInputDialog("Amount", true, true, 3, input);
        // The dialog must survive that delayed step when the manager's context is a ContextWrapper
        // rather than an Activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(manager.isDialogShowing());
    }

    @Test
    public void popupListRunsTappedRowAndKeepsId() {
        List<ButtonItem> items = Arrays.asList(new ButtonItem("First", () -> calls.add("first")),
                new ButtonItem("Second", () -> calls.add("second")));
        // Id 7 is held while the popup shows. Tapping a row is expected to run that row's action
        // and reset the showing id to 0.
        manager.showCommonPopupDialog(7, "Choose", items, new ButtonItem("Back", () -> calls.add("back")), true, true);
        assertEquals(7, manager.getShowingDialogId());
        assertEquals("Choose", text(R.id.tv_popup_title));
        ViewGroup rows = view(R.id.ll_popup_items);
        assertEquals(2, rows.getChildCount());
        assertEquals("Second", ((TextView) rows.getChildAt(1)).getText().toString());
        // No idling here: the row's action and the id reset are expected before the next
        // assertions run.
        rows.getChildAt(1).performClick();
        assertEquals(0, manager.getShowingDialogId());

        // This overload takes no id or title, so the title view is expected to be GONE. Its cancel
        // button records nothing, which is why calls holds only "second".
        manager.showCommonPopupDialog(items, "Close", true, true);
        assertEquals(View.GONE, view(R.id.tv_popup_title).getVisibility());
        assertEquals("Close", text(R.id.btn_popup_cancel));
        click(R.id.btn_popup_cancel);
        assertFalse(manager.isDialogShowing());
        assertEquals(Arrays.asList("second"), calls);
    }

    @Test
    public void loadingDialogShowsAndHides() {
        // The message goes to R.id.state_text, and hideProgressDialog is expected to dismiss the
        // dialog.
        manager.showLoadingDialog("Please wait", false);
        assertEquals("Please wait", text(R.id.state_text));
        assertTrue(manager.isDialogShowing());
        manager.hideProgressDialog();
        assertFalse(manager.isDialogShowing());

        manager.showLoadingDialog("Again", true);
        // dismissDialogHideIME is expected to close a loading dialog as well.
        manager.dismissDialogHideIME();
        assertFalse(manager.isDialogShowing());
    }

    @Test
    public void invalidContextRefusesToShow() {
        // With a null context the manager counts as invalid. A show call is then expected to do
        // nothing rather than throw, leaving the id at 0.
        DialogLinkManager noContext = new DialogLinkManager(null);
        assertFalse(noContext.checkActivityValid());
        noContext.showContentOkDialog("x", "ok", true, true, null);
        assertFalse(noContext.isDialogShowing());
        assertEquals(0, noContext.getShowingDialogId());

        // A finishing activity also counts as invalid, so the manager refuses to show on it.
        activity.finish();
        assertFalse(manager.checkActivityValid());
        manager.showOkCancelFollowDialog("T", "B", "Y", "N", true, false, okCancel);
        assertFalse(manager.isDialogShowing());
    }

    /**
     * Linked mode: each name in one level keys the next level's list in pickerInfo. A has one
     * child, B has three, b2 has two, and C has none.
     */
    private static final String LINKED = "{\"needListenVauleChange\":true,\"topString\":[\"A\",\"B\",\"C\"],"
            + "\"pickerInfo\":{\"A\":[\"a1\"],\"B\":[\"b1\",\"b2\",\"b3\"],\"b2\":[\"x\",\"y\"],\"C\":[]}}";

    @Test
    public void multiPickerLinkedModeCascadesAndHandsResult() {
        manager.showMultiPickerDialog(LINKED, calls::add);
        NumberPickerView p1 = view(R.id.picker1);
        NumberPickerView p2 = view(R.id.picker2);
        NumberPickerView p3 = view(R.id.picker3);
        // The starting picks fit index (size - 1) / 2 at each level: (3 - 1) / 2 = 1 gives B, (3 -
        // 1) / 2 = 1 gives b2, and (2 - 1) / 2 = 0 gives x.
        assertEquals("B", p1.getContentByCurrValue());
        assertEquals("b2", p2.getContentByCurrValue());
        assertEquals("x", p3.getContentByCurrValue());
        click(R.id.tv_ok);
        // The callback gets a JSON string holding the picked title and its index for each visible
        // level.
        assertEquals("{\"title\":[\"B\",\"b2\",\"x\"],\"index\":[1,1,0]}", calls.get(0));

        manager.showMultiPickerDialog(LINKED, calls::add);
        p1 = view(R.id.picker1);
        // A user's move to "C", whose level has no entries.
        ReflectionHelpers.callInstanceMethod(android.widget.NumberPicker.class, p1, "setValueInternal",
                ClassParameter.from(int.class, 2), ClassParameter.from(boolean.class, true));
        // setValueInternal is called with notify set so the value-change listener fires, which
        // NumberPicker.setValue would not do. Moving to C, whose list is empty, is expected to
        // hide both lower pickers, so the result covers one level only.
        assertEquals(View.GONE, view(R.id.picker2).getVisibility());
        assertEquals(View.GONE, view(R.id.picker3).getVisibility());
        click(R.id.tv_ok);
        assertEquals("{\"title\":[\"C\"],\"index\":[2]}", calls.get(1));
    }

    @Test
    public void multiPickerFixedModeAndBadConfig() {
        // Fixed mode: without the listen flag, keys "0" and "1" give independent columns, and with
        // only two keys the third picker is hidden.
        manager.showMultiPickerDialog("{\"pickerInfo\":{\"0\":[\"a\",\"b\",\"c\"],\"1\":[\"x\",\"y\"]}}", calls::add);
        assertEquals(View.GONE, view(R.id.picker3).getVisibility());
        click(R.id.tv_ok);
        // The same start rule holds: (3 - 1) / 2 = 1 gives b, and (2 - 1) / 2 = 0 gives x.
        assertEquals("{\"title\":[\"b\",\"x\"],\"index\":[1,0]}", calls.get(0));

        // A config that is not JSON is expected to show no dialog and a toast with this text
        // instead.
        manager.showMultiPickerDialog("not json", calls::add);
        assertFalse(manager.isDialogShowing());
        assertEquals("数据异常，请重试", ShadowToast.getTextOfLatestToast());
    }
}
