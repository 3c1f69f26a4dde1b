/*
 * A two-button confirm or cancel dialog fragment with an optional title. setTitle and
 * setOnSelectListener must be called before it is shown, because the title is only read when the
 * dialog is built. Button taps are forwarded to the listener, which decides what happens next.
 */
package com.evrolix.wxyq.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrolix.wxyq.R;
import com.evrolix.wxyq.utils.App;

public class SelectFragment extends DialogFragment implements View.OnClickListener {

    public String mValue;
    public String title;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(),R.style.Translucent_NoTitle);
        ViewGroup view = (ViewGroup) View.inflate(App.sContext,R.layout.fragment_select_dialog,null);
        mTitle = (TextView) view.findViewById(R.id.dialog_title);
        mConfirm = (TextView) view.findViewById(R.id.dialog_yes);
        mCancel = (TextView) view.findViewById(R.id.dialog_no);

        mConfirm.setOnClickListener(this);
        mCancel.setOnClickListener(this);

        // When title is null, the title view keeps whatever text the layout gives it.
        if (title != null)
            mTitle.setText(title);
        dialog.setTitle(null);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps on both buttons are ignored. Nothing here dismisses the dialog
        // on a tap, so the listener has to do it.
        if (mOnSelectListener == null) {
            return;
        }
        // The buttons are told apart by view id. Any other view that uses this class as its click
        // handler falls through without a call.
        switch (view.getId()) {
            case R.id.dialog_no:
                mOnSelectListener.cancel();
                break;
            case R.id.dialog_yes:
                mOnSelectListener.confirm();
                break;
        }

    }

    private TextView mTitle;

    private TextView mCancel ,mConfirm;

    /**
     * This has package visibility, so it can also be set directly from within the dialog package.
     */
    OnSelectListener mOnSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener{
        void cancel();
        void confirm();
    }

    /**
     * This only stores the text. Calling it after the dialog is built does not update the title
     * view already shown.
     */
    public void setTitle(String title) {
        this.title = title;
    }
}
