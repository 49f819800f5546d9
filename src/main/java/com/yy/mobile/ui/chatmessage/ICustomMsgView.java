/*
 * A custom public-chat message view that exposes its root view and its text view.
 */
package com.yy.mobile.ui.chatmessage;

import android.view.View;
import android.widget.TextView;

/**
 * 自定义公聊类型
 */
public interface ICustomMsgView {

    View getRootView();

    /**
     * 获取文字内容，以免某公聊类型需要进行高亮
     */
    TextView getMessageView();
}
