/*
 * Builds and shows Android dialogs for one Context that is held weakly: two-button confirm
 * prompts, OK-only messages, text and number input boxes, list popups, a loading dialog, a
 * caller-defined BaseDialog and a cascading picker of up to three columns. Each show method
 * follows the same order: checkActivityValid, dismiss the current mDialog if it is showing, put a
 * new dialog in mDialog, show it, and then fill its window and wire its views. The single mDialog
 * field is the shared state. Click handlers read that field when they are clicked, so they act on
 * whichever dialog is current at that moment. isDialogShowing, getShowingDialogId,
 * hideProgressDialog and dismissDialog read the same field. Results go back to callers through the
 * listener interfaces, and each interface has an empty adapter class.
 */
package com.yy.mobile.ui.utils.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.SpannableUtils;
import com.yy.mobile.ui.utils.multiPicker.MultiPickerControl;
import com.yy.mobile.ui.widget.NumberPickerView;
import com.yy.mobile.ui.widget.dialog.ButtonItem;
import com.yy.mobile.ui.widget.dialog.CommonPopupDialog;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.log.PerfLog;
import com.yy.mobile.util.valid.BlankUtil;
import com.garvato.baseapi.R;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 每个直链dialog使用该类的方法来显示
 */
public class DialogLinkManager {

    private static final String TAG = "DialogLinkManager";
    /**
     * Created once from the constructor's context. Most show methods call create() on it to get a
     * fresh AlertDialog, so those dialogs share its theme. It is null when the constructor
     * received a null context.
     */
    public AlertDialog.Builder mBuilder;
    /**
     * The one dialog this manager tracks. Each show method overwrites it, so a dialog that has
     * been replaced can no longer be reached through this manager.
     */
    public Dialog mDialog;
    /**
     * A weak reference, so the manager does not keep the context alive. Each use reads get()
     * again, because the result turns null once the context has been collected.
     */
    public WeakReference<Context> mContext;
    /**
     * Set only when the constructor receives null. It then holds the stack of the code that made
     * that call.
     */
    private String mStackTraceString;

    /**
     * A null context is logged with its stack trace and leaves mContext and mDialog null, so
     * checkActivityValid refuses every show. Otherwise the first dialog is created here so mDialog
     * is not null before any show method checks isShowing on it.
     */
    public DialogLinkManager(Context context) {
        if (context == null) {
            // new Throwable() records the caller's stack without throwing anything, so both the
            // log and the web report show which code passed the null context.
            mStackTraceString = Log.getStackTraceString(new Throwable());
            MLog.error(TAG, mStackTraceString);
            PerfLog.webLog("Orwin", mStackTraceString);
            return;
        }
        this.mContext = new WeakReference<>(context);
        mBuilder = new AlertDialog.Builder(context);
        mDialog = mBuilder.create();
    }

    /**
     * Reads a weak reference without failing on null. It returns null both when the reference
     * itself is null and when it has been cleared.
     */
    public Context getContext(WeakReference<Context> contextRef){
        Context activity = null;
        if(contextRef != null){
            activity = contextRef.get();
        }
        return activity;
    }

    /**
     * 检查context状态以及dialog状态,用来判断是否可以show出dialog
     * @return true 可以show的状态
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        Context activity = getContext(mContext);
        // A cleared reference means the context is gone, so there is nothing to attach a dialog
        // to.
        if (mContext == null || activity == null) {
            MLog.warn(TAG, "Fragment " + this + " not attached to Activity");
            return false;
        }
        // Every show method goes on to use getWindow() on a new dialog, so a current dialog that
        // has no window is taken as a sign that showing is not possible.
        if (mDialog != null && mDialog.getWindow() == null) {
            MLog.warn(TAG, "window null");
            return false;
        }
        // A context that is not an Activity, such as an application context, skips the lifecycle
        // checks below and passes.
        if (activity instanceof Activity) {
            Activity actInstance = (Activity) activity;
            if (actInstance.isFinishing()) {
                MLog.warn(TAG, "activity is finishing");
                return false;
            }
            // isDestroyed exists only from API 17, so on older versions only isFinishing is
            // checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && actInstance.isDestroyed()) {
                MLog.warn(TAG, "activity is isDestroyed");
                return false;
            }
        }
        return true;
    }


    public boolean isDialogShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    /**
     * Returns the id of a CommonPopupDialog while it is showing. It returns 0 for any other dialog
     * type or when nothing is showing, so a popup created with id 0 cannot be told apart from no
     * popup.
     */
    public int getShowingDialogId() {
        if (isDialogShowing() && mDialog instanceof CommonPopupDialog) {
            return ((CommonPopupDialog) mDialog).getId();
        } else {
            return 0;
        }
    }

    /**
     * Dismisses whatever dialog is current, not only a loading dialog. Unlike dismissDialog, it
     * does not check the context first.
     */
    public void hideProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Dismisses only while the context can still be reached and the dialog has a window. For an
     * Activity it also skips the dismiss when the Activity is finishing. In every skipped case the
     * dialog stays in mDialog without being closed.
     */
    public void dismissDialog() {
        if (mContext != null && mContext.get() != null) {
            if (mDialog != null && mDialog.getWindow() != null) {
                if(mContext.get() instanceof Activity) {
                    Activity activity = ((Activity) mContext.get());
                    if(activity != null && !activity.isFinishing()){
                        mDialog.dismiss();
                    }
                } else {
                    mDialog.dismiss();
                }
            }
        }
    }

    /**
     * A single flag, cancelable, controls both the back key and a touch outside the dialog.
     * isHideOk removes the OK button, so only cancel remains and it gets the background with both
     * bottom corners.
     */
    public void showOkCancelFollowDialog(CharSequence title, CharSequence message, CharSequence okLabel, CharSequence cancelLabel, boolean cancelable, boolean isHideOk, final OkCancelDialogListener l) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkCancelDialog ActivityInvalid....");
            return;
        }
        // The old dialog must be dismissed before the field is overwritten, because afterwards
        // this manager can no longer reach it.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        // The AlertDialog sets up its own content when it is first shown, so the custom layout is
        // set on the window after show(); a layout set earlier would be replaced.
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);
        final TextView titleView = (TextView) window.findViewById(R.id.message);
        titleView.setText(title);
        final TextView tip = (TextView) window.findViewById(R.id.message_content);
        tip.setText(message);
        final TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        ok.setText(okLabel);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs. A listener that shows another
                // dialog through this manager therefore finds nothing showing.
                mDialog.dismiss();
                if (l != null) {
                    l.onOk();
                }
            }
        });
        final TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelLabel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (l != null) {
                    l.onCancel();
                }
            }
        });
        //  满足条件隐藏确定按钮
        if (isHideOk) {
            // The background drawables depend on how many buttons are visible. A lone cancel
            // button gets both bottom corners rounded; with two buttons, each gets its own outer
            // corner.
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            cancel.setBackgroundResource(R.drawable.dialog_btn_color_2bottom_corner);
        } else {
            ok.setVisibility(View.VISIBLE);
            ok.setBackgroundResource(R.drawable.dialog_btn_color_ok_rb_corner);
            cancel.setVisibility(View.VISIBLE);
            cancel.setBackgroundResource(R.drawable.dialog_btn_color_cancel_lb_corner);
        }
    }

    /**
     * 弹出一个包含了ok和cancel按钮的dialog
     *
     * @param title            对话框标题
     * @param message          对话框要显示的消息
     * @param okLabel          确定按钮显示文字
     * @param cancelLabel      取消按钮显示文字
     * @param backCancelable   设置屏幕返回键是否可用
     * @param outsideCancelable 设置点击屏幕是否可用
     * @param listener         dialog中按钮的点击事件回调
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, CharSequence okLabel, CharSequence cancelLabel, boolean outsideCancelable, boolean backCancelable, final OkCancelDialogListener listener) {
        // Delegates with a centered title, a message that is not clickable and no color map.
        showTitleMessageClickableOkCancelDialog(title, true, message, false, okLabel, cancelLabel, outsideCancelable, backCancelable, null, listener);
    }

    /**
     * 弹出一个包含了ok和cancel按钮的dialog
     *
     * @param title            对话框标题
     * @param message          对话框要显示的消息
     * @param okLabel          确定按钮显示文字
     * @param cancelLabel      取消按钮显示文字
     * @param backCancelable   设置屏幕返回键是否可用
     * @param outsideCancelable 设置点击屏幕是否可用
     * @param colorInfoMap     kv作为参数 OkButtonColorKey CancelButtonColorKey
     * @param listener         dialog中按钮的点击事件回调
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, CharSequence okLabel, CharSequence cancelLabel, boolean outsideCancelable, boolean backCancelable, Map<String, String> colorInfoMap, final OkCancelDialogListener listener) {
        // Same as the overload above, but passes the color map so either button's text color can
        // be overridden.
        showTitleMessageClickableOkCancelDialog(title, true, message, false, okLabel, cancelLabel, outsideCancelable, backCancelable, colorInfoMap, listener);
    }

    /**
     * Here the back key (backCancelable) and the outside touch (outsideCancelable) are set
     * separately. Both labels must be non-null, because their length() is read below.
     */
    public void showTitleMessageClickableOkCancelDialog(CharSequence title, boolean isTitleCenter, CharSequence message, boolean messageClickable, CharSequence okLabel, CharSequence cancelLabel, boolean outsideCancelable, boolean backCancelable, Map<String, String> colorInfoMap, final OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(outsideCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);
        final TextView titleTv = (TextView) window.findViewById(R.id.message);
        if (isTitleCenter) {
            titleTv.setGravity(Gravity.CENTER);
        } else {
            titleTv.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        titleTv.setText(title);
        final TextView messageTv = (TextView) window.findViewById(R.id.message_content);
        messageTv.setText(message);
        // A LinkMovementMethod lets ClickableSpans in the message respond to taps. Plain text is
        // shown as usual.
        if (messageClickable) {
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        }
        // Read once for both width checks below. The value may be null if the reference has been
        // cleared since the validity check.
        Context activity = getContext(mContext);
        final TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        ok.setText(okLabel);
        // A missing or empty value keeps the layout's color. A present value goes through
        // Color.parseColor, which accepts forms such as #FF8800 and throws
        // IllegalArgumentException for a string it cannot parse.
        if(colorInfoMap != null && colorInfoMap.containsKey(OkButtonColorKey)) {
            String okButtonColor = colorInfoMap.get(OkButtonColorKey);
            if(!StringUtils.isEmpty(okButtonColor)) {
                ok.setTextColor(Color.parseColor(okButtonColor));
            }
        }
        // Labels longer than four characters get an explicit size: 14sp on screens 480 px wide or
        // narrower, otherwise 16sp. For example, a five-character label on a 720 px wide screen
        // gets 16sp. A label of four characters or fewer keeps the size from the layout.
        if (okLabel.length() > 4) {
            if(mContext != null && activity != null) {
                if (activity.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
        final TextView cancel = (TextView) window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelLabel);
        if(colorInfoMap != null && colorInfoMap.containsKey(CancelButtonColorKey)) {
            String cancelButtonColor = colorInfoMap.get(CancelButtonColorKey);
            if(!StringUtils.isEmpty(cancelButtonColor)){
                cancel.setTextColor(Color.parseColor(cancelButtonColor));
            }
        }

        // Uses the same size rule as the OK label: more than four characters gives 14sp at a width
        // of 480 px or less, otherwise 16sp, and 16sp when no context is available.
        if (cancelLabel.length() > 4) {
            if(mContext != null && activity != null) {
                if (activity.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * A layoutRes of 0 selects the default input layout. A custom layout must provide tv_title,
     * et_input_text, btn_ok and btn_cancel, because they are used without a null check. It also
     * needs tv_description when desc is non-empty and exit_dismiss when isNeedExit is true.
     */
    public void showInputDialog(@LayoutRes int layoutRes, CharSequence message, CharSequence desc, final CharSequence defaultInput, CharSequence inputHint, String okBtnText, boolean backcancelable, final boolean autoShowIme, final boolean autoHideIme, final InputDialogListener listener, boolean isNeedExit) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showInputDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Only the back key is configured here; the outside-touch setting is left as the builder's
        // dialog has it.
        mDialog.setCancelable(backcancelable);
        mDialog.show();
        Window window = mDialog.getWindow();

        window.setContentView(layoutRes == 0 ? R.layout.layout_link_input_dialog : layoutRes);
        // The AlertDialog sets FLAG_ALT_FOCUSABLE_IM when its own content has no text field.
        // Clearing that flag lets the EditText from the custom layout bring up the keyboard, and
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gets focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        TextView tvTitle = (TextView) window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(message)) {
            tvTitle.setText(message);
        }

        final EditText etInput = (EditText) window.findViewById(R.id.et_input_text);
        if (autoShowIme) {
            // Waits for a layout pass in which the field has focus, requests the keyboard at that
            // point and then removes itself, so the request happens once. Until the field gets
            // focus, the listener runs on every layout pass.
            etInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (etInput.isFocused()) {
                        if (mContext != null && mContext.get() != null && mContext.get() instanceof Activity) {
                            ImeUtil.showIME((Activity) mContext.get(), etInput);
                        }
                        // The removal method was renamed in API 16, so the older name is used on
                        // earlier versions.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            etInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            etInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
            });
        }

        if (!TextUtils.isEmpty(inputHint)) {
            etInput.setHint(inputHint);
        }

        if (!TextUtils.isEmpty(desc)) {
            TextView tvDesc = (TextView) window.findViewById(R.id.tv_description);
            tvDesc.setText(desc);
            tvDesc.setVisibility(View.VISIBLE);
        }

        View closeView = window.findViewById(R.id.exit_dismiss);
        if (isNeedExit) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExit();
                    }
                    // The listener is told about the exit before the keyboard is hidden and the
                    // dialog closed, so it still sees the dialog open.
                    if (autoHideIme && mContext != null && mContext.get() != null) {
                        ImeUtil.hideIME(mContext.get(), etInput);
                    }
                    dismissDialog();
                }
            });
        } else {
            // The null check covers custom layouts that have no close view when isNeedExit is
            // false.
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }
        }

        final TextView btnOk = (TextView) window.findViewById(R.id.btn_ok);
        if (okBtnText != null) {
            btnOk.setText(okBtnText);
        }
        // The text watcher is added after this setText, so the default text never passes through
        // it. Any non-null default, even an empty one, leaves OK enabled. With a null default, OK
        // keeps the enabled state from the layout until the user types.
        if (defaultInput != null) {
            etInput.setText(defaultInput);
            btnOk.setEnabled(true);
        }
        etInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Input that BlankUtil judges blank disables OK, and any other input enables it
                // again. This runs after every edit.
                if (BlankUtil.isBlank(s.toString())) {
                    btnOk.setEnabled(false);
                } else {
                    btnOk.setEnabled(true);
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the dialog always closes. With one, confirm decides: false
                // keeps the dialog open. The keyboard is hidden before that check, so when
                // autoHideIme is true a rejected input leaves the dialog open with the keyboard
                // closed.
                boolean confirmResult = true;
                if (listener != null) {
                    String input = etInput.getText().toString();
                    confirmResult = listener.confirm(input);
                }
                if (autoHideIme && mContext != null && mContext.get() != null) {
                    ImeUtil.hideIME(mContext.get(), etInput);
                }
                if (confirmResult) {
                    dismissDialog();
                }
            }
        });
        // Cancel always closes the dialog, after calling listener.cancel and, if autoHideIme is
        // set, hiding the keyboard.
        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                if (autoHideIme && mContext != null && mContext.get() != null) {
                    ImeUtil.hideIME(mContext.get(), etInput);
                }
                dismissDialog();
            }
        });

    }

    /**
     * 弹出包含输入框的对话框，确定和取消按钮
     *
     * @param message        对话框消息
     * @param desc           详情描述
     * @param defaultInput   默认输入框文字
     * @param inputHint      默认输入框文字提示
     * @param okBtnText      确定按钮文字
     * @param backcancelable 设置屏幕返回键是否可用
     * @param autoShowIme    设置是否自动显示输入法
     * @param autoHideIme    设置确定和取消后是否隐藏输入法
     * @param listener       输入框中按钮的点击事件回调
     * @param isNeedExit     设置是否显示关闭图标，点击时回调onExit
     */
    public void showInputDialog(CharSequence message, CharSequence desc, CharSequence defaultInput, CharSequence inputHint, String okBtnText, boolean backcancelable, boolean autoShowIme, boolean autoHideIme, InputDialogListener listener, boolean isNeedExit) {
        // Passes 0 as the layout, which selects the default input layout.
        showInputDialog(0, message, desc, defaultInput, inputHint, okBtnText, backcancelable, autoShowIme, autoHideIme, listener, isNeedExit);
    }

    /**
     * 弹出包含输入框的对话框
     */
    public void showInputDialog(String message, String desc, String defaultInput, String inputHint, boolean backcancelable, boolean autoShowIme, boolean autoHideIme, InputDialogListener listener, boolean isNeedExit) {
        // Passes null as the OK text, so the button keeps the text from the layout.
        showInputDialog(message, desc, defaultInput, inputHint, null, backcancelable, autoShowIme, autoHideIme, listener, isNeedExit);
    }

    /**
     * 弹出包含输入框的对话框
     */
    public void showInputDialog(String message, String desc, String inputHint, boolean backcancelable, boolean autoShowIme, boolean autoHideIme, InputDialogListener listener, boolean isNeedExit) {
        // Passes null as the default input, so the field starts empty and OK keeps its enabled
        // state from the layout.
        showInputDialog(message, desc, null, inputHint, backcancelable, autoShowIme, autoHideIme, listener, isNeedExit);
    }

    /**
     * 弹出包含输入框的对话框
     */
    public void showInputDialog(String message, String desc, boolean backcancelable, boolean autoShowIme, boolean autoHideIme, InputDialogListener listener, boolean isNeedExit) {
        // Passes no input hint, so the field keeps any hint from the layout.
        showInputDialog(message, desc, null, backcancelable, autoShowIme, autoHideIme, listener, isNeedExit);
    }

    /**
     * 弹出包含输入框的对话框
     */
    public void showInputDialog(String message, boolean backcancelable, boolean autoShowIme, boolean autoHideIme, InputDialogListener listener) {
        // Passes no description and no close icon.
        showInputDialog(message, null, backcancelable, autoShowIme, autoHideIme, listener, false);
    }

    /**
     * @see #showTitleAndMessageOkDialog(CharSequence, CharSequence, CharSequence, boolean, boolean, OkDialogListener, TipTextListener, boolean)
     */
    public void showTitleAndMessageOkDialog(CharSequence message, CharSequence content,boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l) {
        // Passes an empty OK label. The full method skips empty labels, so the button keeps the
        // text from the layout.
        showTitleAndMessageOkDialog(message, content, "", backcancelable, canceledOnClickOutside, l);
    }

    /**
     * @see #showTitleAndMessageOkDialog(CharSequence, CharSequence, CharSequence, boolean, boolean, OkDialogListener, TipTextListener, boolean)
     */
    public void showTitleAndMessageOkDialog(CharSequence message, CharSequence content,CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l) {
        // Shows the text as plain text rather than HTML.
        showTitleAndMessageOkDialog(message, content, okLable, backcancelable, canceledOnClickOutside, l, false);
    }
    /**
     * @see #showTitleAndMessageOkDialog(CharSequence, CharSequence, CharSequence, boolean, boolean, OkDialogListener, TipTextListener, boolean)
     */
    public void showTitleAndMessageOkDialog(CharSequence message, CharSequence content,CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l, boolean isHtmlText) {
        // Passes no tip listener, but a tap on the content still closes the dialog.
        showTitleAndMessageOkDialog(message, content,okLable, backcancelable, canceledOnClickOutside, l, null, isHtmlText);
    }

    /**
     * @see #showTitleAndMessageOkDialog(CharSequence, CharSequence, CharSequence, boolean, boolean, OkDialogListener, TipTextListener, boolean, boolean, boolean)
     */
    public void showTitleAndMessageOkDialog(CharSequence message, CharSequence content,CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l, final TipTextListener textListener, boolean isHtmlText) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backcancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);
        TextView msg = (TextView) window.findViewById(R.id.message);
        TextView tip = (TextView) window.findViewById(R.id.message_content);
        // Only String values are parsed as HTML. Any other CharSequence, such as a
        // SpannableString, is not set at all in this branch, so that view keeps the layout's text.
        if (isHtmlText) {
            if (!TextUtils.isEmpty(message) && message instanceof String) {
                msg.setText(Html.fromHtml((String) message));
            }
            if (!TextUtils.isEmpty(content) && content instanceof String) {
                tip.setText(Html.fromHtml((String) content));
            }
            // Only the title gets a LinkMovementMethod here, so its links respond to taps. Both
            // views are then passed to SpannableUtils.setUrlSpans.
            msg.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableUtils.setUrlSpans(msg);
            SpannableUtils.setUrlSpans(tip);
        } else {
            if (!TextUtils.isEmpty(message)) {
                msg.setText(message);
            }
            if (!TextUtils.isEmpty(content)) {
                tip.setText(content);
            }
        }

        // The tap listener is attached even when no textListener is given, so any tap on the
        // content closes the dialog. cancel() runs before the optional callback.
        tip.setOnClickListener(new View.OnClickListener() {// handle the special click action for some string
                @Override
                public void onClick(View view) {
                    mDialog.cancel();
                    if (textListener != null)
                        textListener.onClick();
                }
            });

        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okLable)) {
            ok.setText(okLable);
        }
        // cancel() is used rather than dismiss(), so any cancel listener on the dialog also runs
        // before onOk.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (l != null) {
                    l.onOk();
                }
            }
        });
    }
    
    /**
     * Follows the same flow as the eight-argument overload, and also sets the gravity of the title
     * and content from the two extra flags before the text is applied.
     */
    public void showTitleAndMessageOkDialog(CharSequence message, CharSequence content,CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l, final TipTextListener textListener, boolean isHtmlText,boolean tilteIsCenter,boolean contenIsCenter) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backcancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);
        TextView msg = (TextView) window.findViewById(R.id.message);
        if(tilteIsCenter) {
            msg.setGravity(Gravity.CENTER);
        } else {
            msg.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        
        TextView tip = (TextView) window.findViewById(R.id.message_content);
        if(contenIsCenter) {
            tip.setGravity(Gravity.CENTER);
        } else {
            tip.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        // In HTML mode only String values are parsed, as in the overload above. Any other
        // CharSequence leaves the view's text unchanged.
        if (isHtmlText) {
            if (!TextUtils.isEmpty(message) && message instanceof String) {
                msg.setText(Html.fromHtml((String) message));
            }
            if (!TextUtils.isEmpty(content) && content instanceof String) {
                tip.setText(Html.fromHtml((String) content));
            }
            msg.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableUtils.setUrlSpans(msg);
            SpannableUtils.setUrlSpans(tip);
        } else {
            if (!TextUtils.isEmpty(message)) {
                msg.setText(message);
            }
            if (!TextUtils.isEmpty(content)) {
                tip.setText(content);
            }
        }

        // Any tap on the content cancels the dialog, whether or not a textListener was passed.
        tip.setOnClickListener(new View.OnClickListener() {// handle the special click action for some string
                @Override
                public void onClick(View view) {
                    mDialog.cancel();
                    if (textListener != null)
                        textListener.onClick();
                }
            });

        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okLable)) {
            ok.setText(okLable);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (l != null) {
                    l.onOk();
                }
            }
        });
    }    

    /**
     * Passes no tip listener and plain text, with the content centered.
     */
    public void showContentOkDialog(CharSequence content, CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l) {
        showContentOkDialog(content, okLable, backcancelable, canceledOnClickOutside, l,null, false, true);
    }
    
    /**
     * Uses the content-only layout, which has no title view. The content view gets no
     * LinkMovementMethod, so only SpannableUtils.setUrlSpans is applied in HTML mode.
     */
    public void showContentOkDialog(CharSequence content, CharSequence okLable, boolean backcancelable, boolean canceledOnClickOutside, final OkDialogListener l,final TipTextListener textListener, boolean isHtmlText,boolean isNeedCenter) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backcancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnClickOutside);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_content_text_link_dialog);
        TextView tip = (TextView) window.findViewById(R.id.message_content);
        if (isHtmlText) {
            // Only a String is parsed as HTML here. Any other CharSequence leaves the layout's
            // text in place.
            if (!TextUtils.isEmpty(content) && content instanceof String) {
                tip.setText(Html.fromHtml((String) content));
            }
            SpannableUtils.setUrlSpans(tip);
        } else if (!TextUtils.isEmpty(content)) {
            tip.setText(content);
        }
        
        if (isNeedCenter) {
            tip.setGravity(Gravity.CENTER);
        } else {
            tip.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        
        // Any tap on the content cancels the dialog, with the same order as the other OK dialogs:
        // cancel first, then the optional callback.
        tip.setOnClickListener(new View.OnClickListener() {// handle the special click action for some string
                @Override
                public void onClick(View view) {
                    mDialog.cancel();
                    if (textListener != null)
                        textListener.onClick();
                }
            });

        TextView ok = (TextView) window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okLable)) {
            ok.setText(okLable);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (l != null) {
                    l.onOk();
                }
            }
        });
    }    
    
    /**
     * Uses a plain Dialog with its own style instead of mBuilder. The result of confirm is
     * ignored, and neither OK nor the done key closes the dialog, so the caller has to close it,
     * for example with dismissDialogHideIME.
     */
    public void showSimpleNumberInputDialog(
            String message,
            boolean backcancelable,
            boolean outsideCancelable,
            int maxLength,
            final InputDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showSimpleNumberInputDialog ActivityInvalid....");
            return;
        }
        Context activity = getContext(mContext);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The Dialog constructor below takes the context directly, so it is fetched and checked
        // once more after the old dialog is dismissed.
        if (mContext == null || activity == null) {
            return;
        }
        mDialog = new Dialog(activity, R.style.Dialog_Simple_Number_Input);
        mDialog.setCancelable(backcancelable);
        mDialog.setCanceledOnTouchOutside(outsideCancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_link_input_number);

        // 横屏时全屏显示
        if (activity != null && Configuration.ORIENTATION_LANDSCAPE == activity.getResources().getConfiguration().orientation) {
            // The orientation is read only when the dialog is shown, so rotating the screen later
            // does not change this flag.
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // ADJUST_RESIZE shrinks the window so the input stays above the keyboard, and
        // ALWAYS_VISIBLE requests the keyboard whenever the window gets focus.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // A tap on the root area reports cancel to the listener but does not close the dialog
        // itself.
        window.findViewById(R.id.rl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                
            }
            
        });

        final EditText etInput = (EditText) window.findViewById(R.id.et_input_text);

        if (!TextUtils.isEmpty(message)) {
            etInput.setHint(message);
        }
        // Limits both typed and pasted text. For example, a maxLength of 6 keeps at most six
        // characters.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action triggers confirm. Returning false lets the editor go on
                // with its default handling of that action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (listener != null) {
                        String input = etInput.getText().toString();
                        listener.confirm(input);
                    }
                }
                return false;
            }
        });

        //弹出键盘
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after setup, after the window has been shown, and asks for the
                // keyboard only when the context is an Activity.
                if (mContext.get() instanceof Activity) {
                    ImeUtil.showIME((Activity) mContext.get(), etInput);
                }
            }
        }, 100);

        window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    String input = etInput.getText().toString();
                    listener.confirm(input);
                }
            }
        });

        // The back key or a touch outside cancels the dialog and reaches listener.cancel. A plain
        // dismiss() does not trigger this listener.
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    /**
     * 隐藏键盘，并且dismiss Dialog
     */
    public void dismissDialogHideIME() {
        // Acts only when the context is an Activity; with any other context, the keyboard is not
        // hidden and the dialog is not dismissed. The view passed is the dialog's focused view,
        // which is null when nothing in it has focus.
        if (mContext != null && mContext.get() != null && mDialog != null && mDialog.getWindow() != null && mContext.get() instanceof Activity) {
            Activity activity = (Activity) mContext.get();
            ImeUtil.hideIME(activity, mDialog.getCurrentFocus());
            dismissDialog();
        }
    }

    /**
     * 弹出列表对话框，对话框的cancel button不能设置
     * 
     * @param title                  对话框标题
     * @param btnItems               列表项目
     * @param backCancelable         设置屏幕返回键是否可用
     * @param outsideCancelable       设置点击屏幕是否可用
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, boolean backCancelable, boolean outsideCancelable) {
        // Passes an empty cancel text to the five-argument overload.
        showCommonPopupDialog(title, btnItems, "", backCancelable, outsideCancelable);
    }

    /**
     * 弹出列表对话框，对话框的title不能设置
     * 
     * @param btnItems             列表项目
     * @param cancelBtnText        取消按钮显示文字
     * @param backCancelable         设置屏幕返回键是否可用
     * @param outsideCancelable       设置点击屏幕是否可用
     */
    public void showCommonPopupDialog(List<ButtonItem> btnItems, String cancelBtnText, boolean backCancelable, boolean outsideCancelable) {
        // Passes a null title to the five-argument overload.
        showCommonPopupDialog(null, btnItems, cancelBtnText, backCancelable, outsideCancelable);
    }

    /**
     * 弹出列表对话框
     */
    public void showCommonPopupDialog(int id, String title, List<ButtonItem> btnItems, ButtonItem bottomButton , boolean backCancelable, boolean outsideCancelable) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // getShowingDialogId reads getId() from this popup while it is showing.
        mDialog = new CommonPopupDialog(id, mContext.get(), title, btnItems, bottomButton);
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(outsideCancelable);
        mDialog.show();
    }

    /**
     * 弹出列表对话框
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, String cancelBtnText, boolean backCancelable, boolean outsideCancelable) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // The context is read through get() again for the popup constructor, so a reference
        // cleared since the validity check stops the show here.
        if (mContext == null || mContext.get() == null) {
            return;
        }
        mDialog = new CommonPopupDialog(mContext.get(), title, btnItems, cancelBtnText);
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(outsideCancelable);
        mDialog.show();
    }

    /**
     * 根据传入的baseDialog参数显示不同样式的對話框
     *@param baseDialog 参数
     */
    public void showDialog(BaseDialog baseDialog) {
        // Any dialog that is showing is dismissed and replaced by a NormalDialog wrapping
        // baseDialog.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new NormalDialog(mContext.get(), baseDialog);
        // The dialog is shown before baseDialog.init receives it, so init works on a dialog whose
        // window already exists. For an ExBaseDialog, start() has already run inside show().
        mDialog.show();
        baseDialog.init(mDialog);
    }

    /**
     * An AlertDialog that calls start() on an ExBaseDialog when it is shown and stop() when it is
     * dismissed. It skips the real dismiss when its context is no longer a live Activity.
     */
    public  static class NormalDialog extends AlertDialog{
        private final BaseDialog baseDialog;

        NormalDialog(Context context,BaseDialog dialog){
            super(context);
            this.baseDialog = dialog;
        }

        @Override
        public void show() {
            // start() runs after the window is up, because super.show() comes first.
            super.show();
            if (baseDialog instanceof ExBaseDialog) {
                ((ExBaseDialog) baseDialog).start();
            }
        }

        public BaseDialog getBaseDialog() {
            return baseDialog;
        }

        @Override
        public void dismiss() {
            // stop() runs before the context check, so it is called even when the dismiss itself
            // is then skipped.
            if (baseDialog instanceof ExBaseDialog) {
                ((ExBaseDialog) baseDialog).stop();
            }
            if(isValidContext(getContext())){
                super.dismiss();
            }
        }

        /**
         * Accepts only an Activity that is not finishing, or a ContextWrapper whose direct base
         * context is such an Activity. Any other context, such as an application context, gives
         * false, and the dismiss is then skipped.
         */
        private boolean isValidContext(Context c){
            if(null == c){
                return false;
            }
            // Activity is itself a ContextWrapper, so it must be tested first to be checked
            // directly rather than through its base context.
            if(c instanceof Activity){
                return isValidActivity((Activity)c);
            }else if(c instanceof ContextWrapper){
                return isValidContextWrapper((ContextWrapper)c);
            }
            return false;
        }

        private boolean isValidContextWrapper(ContextWrapper contextWrapper){
            Context baseContext = contextWrapper.getBaseContext();
            // Only one level is unwrapped. A wrapper around another wrapper gives false.
            if(null != baseContext && baseContext instanceof Activity){
                return isValidActivity((Activity)baseContext);
            }else{
                return false;
            }
        }

        /**
         * The result depends only on isFinishing: every finishing activity gives false, whether or
         * not it is destroyed, and every other activity gives true.
         */
        private boolean isValidActivity(Activity activity){
            if(activity.isFinishing()){
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
                    if(activity.isDestroyed()){
                        return false;
                    }
                }
                return false;
            }else{
                return true;
            }
        }

    }

    /**
     * 确定和取消两个按钮的对话框的点击事件回调
     */
    public interface OkCancelDialogListener {
        void onOk();
        void onCancel();
    }

    /**
     * 只有确定按钮的对话框的点击事件回调
     */
    public interface OkDialogListener {

        void onOk();
    }

    /**
     * An empty implementation that callers can pass or subclass without overriding onOk.
     */
    public static class OkDialogListenerAdapter implements OkDialogListener {

        @Override
        public void onOk() {
        }
    }

    /**
     * 输入框对话框的按钮的点击事件回调
     */
    public interface InputDialogListener {
        void cancel();
        /**
         * In showInputDialog, the return value decides whether OK closes the dialog.
         * showSimpleNumberInputDialog ignores it.
         */
        boolean confirm(String input);
        void onExit();
    }

    /**
     * Its confirm returns false, so if this adapter is used without overriding confirm, OK in
     * showInputDialog never closes the dialog; only cancel or exit do.
     */
    public static class InputDialogAdapter implements InputDialogListener {

        @Override
        public void cancel() {
        }

        @Override
        public boolean confirm(String input) {
            return false;
        }

        @Override
        public void onExit() {
        }
    }

    /**
     * colorMap中确定按钮文字颜色的key
     */
    public static final String OkButtonColorKey = "OkButtonColorKey";
    /**
     * colorMap中取消按钮文字颜色的key
     */
    public static final String CancelButtonColorKey = "CancelButtonColorKey";
    
    /**
     * An empty implementation of both callbacks, so callers can override only the one they need.
     */
    public static class OkCancelDialogListenerAdapter implements  OkCancelDialogListener {


        @Override
        public void onOk() {
        }

        @Override
        public void onCancel() {
        }
    }

    public interface TipTextListener {
        void onClick();
    }
    
    /**
     * An empty implementation for callers that need a TipTextListener instance but no action.
     */
    public static class TipTextListenerAdapter implements TipTextListener {
        
        @Override
        public void onClick() {
        }
    }
    
    public interface NoMoreNoticeOkDialogListener {
        /**
         * Receives a boolean along with OK, named for a checked state.
         */
        void onOk(boolean isChecked);
        void onCancel();
    }

    /**
     * An empty implementation of both callbacks, for callers that override only one of them.
     */
    public static class NoMoreNoticeOkDialogListenerAdapter implements NoMoreNoticeOkDialogListener {
        @Override
        public void onOk(boolean isChecked) {
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * A four-callback listener for a dialog with exit, OK, cancel and a clickable message.
     */
    public interface OkExitDialogListener {
        void onExit();
        void onOk();
        void onCancel();
        void onMessageClick();
    }

    /**
     * An empty implementation of all four callbacks, so callers can override only the ones they
     * need.
     */
    public static class OkExitDialogListenerAdapter implements OkExitDialogListener {
        @Override
        public void onExit() {
        }

        @Override
        public void onOk() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onMessageClick() {
        }
    }
    
    /**
     * 加载中的时候显示的Dialog
     * @param stateMsg 显示的文字
     * @param cancelabe 是否可以被取消
     */
    public void showLoadingDialog(String stateMsg, Boolean cancelabe) {
        if (!checkActivityValid()) {
            // Unlike the other show methods, this returns without logging when the context is not
            // valid.
            return;
        }
        // A dialog that is already showing is dismissed. The loading style goes to this dialog
        // alone; mBuilder keeps its theme for the later show methods.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new AlertDialog.Builder(mContext.get(), R.style.MyLoadingDialogStyle).create();
        // The Boolean argument is unboxed here, so a null value throws NullPointerException. The
        // same flag controls both the back key and a touch outside.
        mDialog.setCancelable(cancelabe);
        mDialog.setCanceledOnTouchOutside(cancelabe);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_dialog_state);
        final TextView tvStateMessage = (TextView) window.findViewById(R.id.state_text);
        tvStateMessage.setText(stateMsg);
    }
    
    public interface OnMultiPickerCallback {
        /**
         * Receives the JSON string built by the OK handler in showMultiPickerDialog.
         */
        void onOk(String info);
    }
    
    /**
     * 显示最多三个picker的选择器
     * @param picketConfig 初始化配置数据
     * @param listener 选择回调
     */
    public void showMultiPickerDialog(String picketConfig, final OnMultiPickerCallback listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showUpdateDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        Window window = mDialog.getWindow();
        // The layout and gravity are set after show(), which turns the window into a full-width
        // sheet at the bottom of the screen.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.multi_picker);
        final NumberPickerView picker1 = (NumberPickerView) window.findViewById(R.id.picker1);
        final NumberPickerView picker2 = (NumberPickerView) window.findViewById(R.id.picker2);
        final NumberPickerView picker3 = (NumberPickerView) window.findViewById(R.id.picker3);
        // Built from the config string. Its pickerInfo map and its needListenVauleChange flag
        // decide which of the two filling modes below runs.
        final MultiPickerControl multiPickerControl = new MultiPickerControl(picketConfig);
        // The dialog has already been shown at this point, so bad data shows a toast and dismisses
        // it right away.
        if (multiPickerControl.pickerInfo == null || multiPickerControl.pickerInfo.size() == 0) {
            SingleToastUtil.showToast("数据异常，请重试");
            mDialog.dismiss();
            return;
        }
        // Cascading mode: picker1 lists topString, and the later columns are looked up in
        // pickerInfo by the text currently picked in the column before, so in this mode the keys
        // of pickerInfo are display strings.
        if (multiPickerControl.needListenVauleChange) {
            picker1.setDisplayedValues(multiPickerControl.topString);
            picker1.setMinValue(0);
            picker1.setMaxValue(multiPickerControl.topString.length - 1);
            // Starts on the middle entry. With 5 entries, (5-1)/2 = 2, which is the third entry;
            // with 4 entries, (4-1)/2 = 1, which is the second.
            picker1.setValue((multiPickerControl.topString.length - 1) / 2);
            picker1.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    updatePickersState(picker1, picker2, picker3, multiPickerControl);
                }
            });
            // The change listener fires only on later changes, so the dependent columns are filled
            // once here for the starting value.
            updatePickersState(picker1, picker2, picker3, multiPickerControl);
        } else {
            // Fixed mode: the keys "0", "1" and "2" give the three columns. A missing "0" leaves
            // picker1 visible with whatever the layout gives it, while a missing "1" or "2" hides
            // that column.
            if (multiPickerControl.pickerInfo.get("0") != null) {
                updatePickerStringArray(multiPickerControl.pickerInfo.get("0"), picker1);
            }
            if (multiPickerControl.pickerInfo.get("1") != null) {
                updatePickerStringArray(multiPickerControl.pickerInfo.get("1"), picker2);
            } else {
                picker2.setVisibility(View.GONE);
            }
            if (multiPickerControl.pickerInfo.get("2") != null) {
                updatePickerStringArray(multiPickerControl.pickerInfo.get("2"), picker3);
            } else {
                picker3.setVisibility(View.GONE);
            }
        }
        final TextView cancel = (TextView) window.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the dialog; the callback is not called.
                mDialog.dismiss();
            }
        });
        final TextView ok = (TextView) window.findViewById(R.id.tv_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the result is built. The picker views stay
                // readable, because they are still held by final local variables.
                mDialog.dismiss();
                if (listener != null) {
                    try {
                        // The result has the form {"title":[...],"index":[...]}, with one entry
                        // per visible column, in column order. For example, two visible columns
                        // give two arrays of two elements each.
                        JSONObject result = new JSONObject();
                        JSONArray stringArray = new JSONArray();
                        JSONArray indexArray = new JSONArray();
                        stringArray.put(picker1.getContentByCurrValue());
                        indexArray.put(picker1.getPickedIndexRelativeToRaw());
                        // Visibility decides which columns are included, so a hidden column adds
                        // nothing. picker1 is always included.
                        if (picker2.getVisibility() == View.VISIBLE) {
                            stringArray.put(picker2.getContentByCurrValue());
                            indexArray.put(picker2.getPickedIndexRelativeToRaw());
                        }
                        if (picker3.getVisibility() == View.VISIBLE) {
                            stringArray.put(picker3.getContentByCurrValue());
                            indexArray.put(picker3.getPickedIndexRelativeToRaw());
                        }
                        result.put("title", stringArray);
                        result.put("index", indexArray);
                        listener.onOk(result.toString());
                    } catch (Exception e) {
                        MLog.error(TAG, e);
                    }
                }
            }
        });
    }

    /**
     * Refills picker2 from the text picked in picker1, and picker3 from the text picked in
     * picker2, hiding any column that has no entries.
     */
    private void updatePickersState(final NumberPickerView picker1, final NumberPickerView picker2, final NumberPickerView picker3, final MultiPickerControl multiPickerControl) {
        String[] picker2String = multiPickerControl.pickerInfo.get(picker1.getContentByCurrValue());
        // Without entries for the current picker1 text, both later columns are hidden, because
        // picker3 depends on picker2.
        if (picker2String == null || picker2String.length == 0) {
            picker2.setVisibility(View.GONE);
            picker3.setVisibility(View.GONE);
        } else {
            updatePickerStringArray(picker2String, picker2);
            // picker2's change listener is set again on every change in picker1, each time with
            // the same lookup for picker3's entries.
            picker2.setOnValueChangedListener(new NumberPickerView.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerView picker, int oldVal, int newVal) {
                    String[] picker3String = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());
                    if (picker3String == null || picker3String.length == 0) {
                        // A picker3 hidden here becomes visible again when a later lookup finds
                        // entries, because updatePickerStringArray sets it visible.
                        picker3.setVisibility(View.GONE);
                    } else {
                        updatePickerStringArray(picker3String, picker3);
                    }
                }
            });

            // picker2 has just been reset to its middle entry, so picker3 is filled for that entry
            // now, without waiting for a change in picker2.
            String[] picker3String = multiPickerControl.pickerInfo.get(picker2.getContentByCurrValue());
            if (picker3String == null || picker3String.length == 0) {
                picker3.setVisibility(View.GONE);
            } else {
                updatePickerStringArray(picker3String, picker3);
            }
        }
    }

    /**
     * Makes the picker visible, loads the strings, sets the range to 0 through length-1 and
     * selects the middle entry. For example, 3 strings give a maximum of 2 and a selected value of
     * 1.
     */
    private void updatePickerStringArray(String[] strings, NumberPickerView picker) {
        picker.setVisibility(View.VISIBLE);
        picker.setDisplayedValuesAndPickedIndex(strings, 0, false);
        picker.setMinValue(0);
        picker.setMaxValue(strings.length - 1);
        picker.setValue((strings.length - 1) / 2);
    }
}
