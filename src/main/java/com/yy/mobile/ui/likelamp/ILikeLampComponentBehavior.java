/*
 * Contract for a component whose single operation adds a lamp.
 */
package com.yy.mobile.ui.likelamp;

public interface ILikeLampComponentBehavior {


    /**
     * 添加跑道
     */
    public void addLamp();
}
