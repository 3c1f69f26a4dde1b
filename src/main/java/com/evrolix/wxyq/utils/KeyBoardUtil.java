/*
 * Shows and hides the soft keyboard through the system InputMethodManager, either for a given
 * EditText or for whichever view currently has focus in an activity. Each method fetches the
 * manager from the passed context or activity and does nothing if it comes back null. The private
 * constructor throws, so only the static methods are used.
 */
package com.evrolix.wxyq.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * description 键盘弹出收回工具类
 */

public class KeyBoardUtil {
	
	private KeyBoardUtil() {
		throw new UnsupportedOperationException("cannot be instantiated");
	}
	
	//打开软键盘的方法
	public static void openKeyboard(Context ctx,EditText mEditText) {
		InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm!=null) {
			// The forced toggle runs after the show request regardless of whether that request
			// took effect.
			imm.showSoftInput(mEditText, InputMethodManager.HIDE_NOT_ALWAYS);
			imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
		}
	}
	//关闭软键盘
	public static void closeKeyboard(Context ctx,EditText mEditText) {
		InputMethodManager imm = (InputMethodManager)ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm!=null) {
			// Hiding goes by the window token of the EditText rather than by the view itself.
			imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
		}
	}
	
	/**
	 * 显示或隐藏软键盘
	 * @param isOpen true 为打开，false为关闭
	 */
	public static void showKeyboard(Activity activity, boolean isOpen) {
	    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	    if (imm == null) return;
	    // This is null when no view in the activity holds focus; the keyboard can then only be
	    // toggled open, not shown for a view.
	    View focusView = activity.getCurrentFocus();
	    if (isOpen) {
	        if (focusView != null) {
	            imm.showSoftInput(focusView, 0);
	        } else {
	            //没有焦点控件时切换输入法的显示状态
	            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
	        }
	    } else {
	        // When nothing has focus, the decor view's window token is used instead, so the
	        // keyboard can still be hidden for this activity's window.
	        if (focusView != null) {
	            imm.hideSoftInputFromWindow(focusView.getWindowToken(),
	                    InputMethodManager.HIDE_NOT_ALWAYS);
	        } else {
	            //没有焦点控件时从窗口收起输入法
	            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
	        }
	    }
	}
	
}
