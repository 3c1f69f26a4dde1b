/*
 * Holds one list item's view and memoizes child lookups by id in a SparseArray, so a found child
 * is located with findViewById once per holder. Every typed getter and setter goes through
 * getView, then applies text, images, visibility or check state to that child.
 */
package com.evrolix.rv;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

public class GRecyclerHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> mViews = new SparseArray<>();
    private View mConvertView;

    public GRecyclerHolder(View itemView) {
        super(itemView);
        mViews = new SparseArray<View>();
        mConvertView = itemView;
        // Exposes the same cache map as the item view's tag.
        mConvertView.setTag(mViews);
    }

    /**
     * The cast is unchecked, so a wrong expected type fails where the caller assigns the result. A
     * missing id caches null, which looks like no entry, so it is searched again on each call.
     */
    public <T extends View> T getView(int viewId) {
        View newView = mViews.get(viewId);
        if (newView == null) {
            newView = mConvertView.findViewById(viewId);
            mViews.put(viewId, newView);
        }

        return (T) newView;
    }

    public ImageView getImageView(int viewId) {
        return (ImageView) getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return (TextView) getView(viewId);
    }

    public Button getButton(int viewId) {
        return (Button) getView(viewId);
    }

    public void setImageResource(int viewId, int resurceId) {
        getImageView(viewId).setImageResource(resurceId);
    }

    public void setImageResource(int viewId, Bitmap bitmap) {
        getImageView(viewId).setImageBitmap(bitmap);
    }

    public void setTextView(int viewId, CharSequence text) {

        // Null becomes the empty string before setText.
        text = (TextUtils.isEmpty(text)) ? "" : text;
        getTextView(viewId).setText(text);

    }

    public void setVisibility(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Unlike setVisibility, which uses GONE, hiding here keeps the view's layout space.
     */
    public void setInVisibility(int viewId, boolean invisible) {
        getView(viewId).setVisibility(invisible ? View.INVISIBLE : View.VISIBLE);
    }

    public void setCheckStats(int viewId, boolean check) {

        // Views of any other type are left unchanged.
        if (getView(viewId) instanceof CheckBox) {
            ((CheckBox) getView(viewId)).setChecked(check);
        } else if (getView(viewId) instanceof RadioButton) {
            ((RadioButton) getView(viewId)).setChecked(check);
        }
    }
}
