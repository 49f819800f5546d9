package com.garvato.core.mobilelive;

/**
 * How the mobile live title may be edited, as the app's {@link IMobileLiveCore} keeps it.
 */
public class EditTextMode {
}
