/*
 * A LinearLayout acting as a keypad: after inflation it registers itself as the click listener of
 * each direct child, and a click sends that child's button text to the OnclickText callback, if
 * one is set.
 */
package com.evrolix.wxyq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * 按钮键盘, 点击子按钮时回调按钮文字
 */
public class LinearLayoutBfyq extends LinearLayout implements View.OnClickListener{
    OnclickText onclickText;
    public LinearLayoutBfyq(Context context) {
        super(context);
    }

    public LinearLayoutBfyq(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutBfyq(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only children present at inflation get the listener; views added later are not wired.
        for (int i=0;i<getChildCount();i++){
            View view=getChildAt(i);
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (onclickText!=null){
            // Every direct child must be a Button, since the clicked view is cast to one.
            onclickText.clickText(((Button)view).getText().toString());
        }
    }
    public interface OnclickText{
        void clickText(String text);
    }

    public void setOnclickText(OnclickText onclickText) {
        this.onclickText = onclickText;
    }
}
