/*
 * Callback for key-down events that also receives whether a menu exists.
 */
package com.dorvizo.paceanorder.util;

import android.view.KeyEvent;

public interface KeyDownListener {

	/**
	 * 按键按下监听事件
	 */
	boolean onKeyDown(int keyCode, KeyEvent event,boolean hasMenu);
	
}
