package com.yy.mobile.plugin.main.events;

/**
 * The bus event asking the open task web popup to close.
 */
public class IWebViewClient_onCloseTaskWebDialog_EventArgs {
}
