/*
 * Declares a boolean query and a boolean key-down callback taking key code and event.
 */
package app.map.bubble;

import android.view.KeyEvent;

/**
 * 处理按键事件的接口
 */
public interface KeyDownHandler {


    boolean isOnKeyDownAction();

    boolean onKeyDown(int keyCode, KeyEvent event);
}
