/*
 * Helpers for EditText and the soft keyboard: placing the cursor at the end of the text, and
 * showing or hiding the input method either for one field or for an activity's whole window.
 */
package com.evrolix.wxyq.utils;

import android.app.Activity;
import android.content.Context;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 跟控件密切相关的工具类
 */
public class ViewUtils {

    private ViewUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 移动 EditText光标至末尾
     */
    public static void moveEdtCursor(EditText mEdt) {
        CharSequence text = mEdt.getText();
        if (text != null) {
            // The cast holds because an EditText's text is editable; a selection at length() puts
            // the cursor after the last character.
            Selection.setSelection((Spannable) text, text.length());
        }
    }

    /**
     * 开启软键盘
     */
    public static void openKeyboard(Context context, EditText edt) {
        edt.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state rather than forcing it open, so the
        // field is focused first to receive the input.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭虚拟软键盘
     */
    public static void closeKeyboard(Context context, EditText edt) {
        edt.clearFocus();
        // 得到InputMethodManager的实例
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(context.INPUT_METHOD_SERVICE);
        // 隐藏软键盘
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

    // 关闭键盘
    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm;
        // peekDecorView returns null when the window has no decor view yet; then there is no
        // window token to hide against and nothing happens.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            imm = (InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
