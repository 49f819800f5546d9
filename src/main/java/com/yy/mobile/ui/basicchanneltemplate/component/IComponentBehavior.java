package com.yy.mobile.ui.basicchanneltemplate.component;

/**
 * The base of the behaviours a channel component exposes to the rest of the app.
 */
public interface IComponentBehavior {
}
