/*
 * Custom view whose constructors all pass through init; init has an empty body, so drawing and
 * measuring follow plain View behavior.
 */
package com.evrolix.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLoadingView extends View {

    public GLoadingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GLoadingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * Receives the same arguments as the constructors but reads none of them.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {

    }
}
