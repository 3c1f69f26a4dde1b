/*
 * A centred, undimmed, slightly translucent loading popup whose caption can be replaced on each
 * show. The back key closes it through the key listener instead of through cancel.
 */
package com.evrolix.wxyq.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.wang.avi.AVLoadingIndicatorView;

public class LoadingDialog extends Dialog {

    private TextView mLoadTv;

    public LoadingDialog(Context context) {
        // Translucent_NoTitle supplies the window style, and initDialog then adjusts the window's
        // layout attributes on top of it.
        super(context, R.style.Translucent_NoTitle);
        initDialog(context);
    }

    private void initDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The layout is inflated with a null root, so the root's XML layout params are dropped.
        // Placement comes from the window attributes set below.
        View loadingV = inflater.inflate(R.layout.dialog_loading,null);
        AVLoadingIndicatorView loadAV = (AVLoadingIndicatorView) loadingV.findViewById(R.id.dialog_av);

        mLoadTv = (TextView) loadingV.findViewById(R.id.loading_tv_title);
        mLoadTv.setText(R.string.dialog_loading);
        // Touches outside do not close the dialog, so the back key listener is the only built-in
        // way to close it.
        setCanceledOnTouchOutside(false);
        setContentView(loadingV);
        setOnKeyListener(mOnKeyListener);

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // A dimAmount of 0 leaves the screen behind unchanged, and an alpha of 0.90 lets a little
        // of it show through the dialog itself.
        lp.dimAmount = 0.0f;
        lp.alpha = 0.90f;
        window.setAttributes(lp);

    }

    /**
     * The first back event (repeat count 0) dismisses the dialog and is consumed, so the default
     * back handling never calls cancel() and an OnCancelListener does not fire. Held-down repeats
     * return false.
     */
    OnKeyListener mOnKeyListener = new OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                if (isShowing()){
                    dismiss();
                }
                return true;
            }
            return false;
        }
    };

    /**
     * The int must be a string resource id, because setText(int) resolves it as one. The caption
     * stays set for later plain show() calls.
     */
    public void show(int message){
        mLoadTv.setText(message);
        show();
    }

    public void show(String message){
        mLoadTv.setText(message);
        show();
    }
}
