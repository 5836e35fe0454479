/*
 * Lets a screen veto opening a filter tab by its index.
 */
package com.cydefen.haoxueyun.ui.view;

/**
 * 是否可以点击其他页面信息
 */
public interface ScreenConditionTouchOther {
    /**
     * When this returns false, ScreeningConditionView ignores the tap on that tab.
     */
    public boolean canTouchOther(int index);
}
