package com.yy.mobile.ui.common.mvp;

/**
 * Presenter接口
 */
public interface IPresenter {

    /**
     * Paired with onDestroy, which releases what was set up here.
     */
    void onCreate();//初始化

    void onDestroy();//销毁
}
