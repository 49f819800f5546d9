package com.garvato.example;

import android.app.Activity;
import android.os.Bundle;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.utils.dialog.DialogLinkManager;
import com.yy.mobile.ui.widget.barrage.BarrageView;

/**
 * What an app module does with the library: it hands in its context, puts a barrage over its
 * screen with a message of the viewer's own, and asks an OK/Cancel question.
 */
public class ExampleActivity extends Activity {
    /**
     * Package-private, like dialogs and answer, so ExampleLauncher can read them.
     */
    BarrageView barrage;
    DialogLinkManager dialogs;
    /**
     * Stays "no answer yet" until a dialog button is pressed; ExampleLauncher prints it after
     * clicking OK.
     */
    String answer = "no answer yet";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Done before the barrage and dialog are made, so the library finds its context in
        // BasicConfig from the start.
        BasicConfig.getInstance().setAppContext(this);

        barrage = new BarrageView(this);
        setContentView(barrage);
        barrage.start();
        // Once laid out, the local message enters from the right edge.
        barrage.post(() -> barrage.displayLocalMsg("Hello from the example!", 0));

        dialogs = new DialogLinkManager(this);
        dialogs.showTitleMessageOkCancelDialog("Follow this anchor?", "You will hear when the show starts.",
                "Follow", "Not now", true, true, new DialogLinkManager.OkCancelDialogListener() {
                    @Override
                    public void onOk() {
                        answer = "followed";
                    }

                    @Override
                    public void onCancel() {
                        answer = "not now";
                    }
                });
    }
}
