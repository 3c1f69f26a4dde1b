/*
 * Base for full-screen popups. The constructor inflates the subclass layout, sets it as content at
 * full width and height, makes the window focusable and outside-touchable, and gives it a
 * translucent dark background. A click on the root view dismisses it, and selections are reported
 * through OnPopWindowListener.
 */
package com.evrolix.wxyq.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 所有的 popWindow 需要继承他
 */
public abstract class BasePopWindow extends PopupWindow {

    protected View mView;
    protected Context mContext;
    public OnPopWindowListener mListener;

    public BasePopWindow(Context context) {
        super(context);
        mContext = context;
        // getLayoutId is called from this constructor before subclass fields are initialised, so
        // it must not depend on them.
        mView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        // 点击外部退出
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(mView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可获取焦点
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Black at alpha 80 out of 255 dims what lies behind the popup.
        setBackgroundDrawable(new ColorDrawable(Color.argb(80, 0, 0, 0)));
        setAnimationStyle(android.R.style.Widget_PopupWindow);
    }

    /**
     * 设置选择回调
     */
    public void setOnPopWindowListener(OnPopWindowListener listener) {
        this.mListener = listener;
    }

    /**
     * 返回布局资源id
     */
    protected abstract int getLayoutId();

    public interface OnPopWindowListener<T> {
        /**
         * Reports the chosen position and its item; mListener holds a raw type, so T is not
         * checked where it is stored.
         */
        void select(int position, T data);
    }
}
