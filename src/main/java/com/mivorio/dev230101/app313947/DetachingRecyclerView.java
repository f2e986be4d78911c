/*
 * A RecyclerView that drops its adapter whenever it is detached from the window.
 */
package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class DetachingRecyclerView extends RecyclerView {
    public DetachingRecyclerView(Context context) {
        super(context);
    }

    public DetachingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DetachingRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Passing true removes and recycles the views shown for the old adapter. After
        // reattaching, the list stays empty until an adapter is set again.
        swapAdapter(null, true);
    }
}
