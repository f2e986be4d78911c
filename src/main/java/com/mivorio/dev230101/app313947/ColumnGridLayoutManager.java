/*
 * Picks a column count for a grid: in landscape it raises the count so each column is about as
 * wide as a portrait column, and in portrait it keeps the base count. It holds a weak reference to
 * the RecyclerView it is attached to and recomputes from the base count on attach. If that view
 * has no width yet, a one-shot global layout listener runs the same computation once layout has
 * happened.
 */
package com.mivorio.dev230101.app313947;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public class ColumnGridLayoutManager extends GridLayoutManager {
    /**
     * Holds the view without keeping it reachable, and is emptied on detach; while it is empty,
     * computeSpanCount returns its argument unchanged.
     */
    protected WeakReference<RecyclerView> recyclerViewRef = new WeakReference<>(null);
    /**
     * Mirrors the last count passed to setSpanCount.
     */
    protected int spanCount;
    /** The count given at construction; each recompute starts from it. */
    protected final int baseSpanCount;

    public ColumnGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        this.baseSpanCount = spanCount;
    }

    /**
     * Returns the input when no view is held, when the view has zero width, or in portrait.
     * Otherwise it tries at most nine counts from the input upward. Example: width 2000, upright
     * width 1200, input 3 gives a target of 400. Counts 3, 4 and 5 give column widths 666, 500 and
     * 400, with diffs 266, 100 and 0. Count 6 gives 333, a diff of 67, which is larger than the
     * last diff, so the loop stops and 5 is returned.
     */
    protected final int computeSpanCount(int spanCount) {
        int preferredSpanCount;
        RecyclerView recyclerView = recyclerViewRef.get();
        if (recyclerView == null) {
            return spanCount;
        }
        // Zero width means the view has not been laid out yet. Each call that sees zero width adds
        // another listener and returns the count it was given.
        if (recyclerView.getWidth() == 0) {
            recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new SpanCountUpdater(recyclerView));
            return spanCount;
        }
        Context androidContext = recyclerView.getContext();
        if (ScreenUtils.isLandscape(androidContext)) {
            int width = recyclerView.getWidth();
            // Target column width is the upright screen width split over the base count; for example
            // 1200 / 3 gives a target of 400.
            int targetColumnWidth = ScreenUtils.uprightWidth(androidContext) / spanCount;
            int min = Integer.MAX_VALUE;
            int lastDiff = Integer.MAX_VALUE;
            preferredSpanCount = spanCount;
            // Try larger span counts and keep the one whose column width is closest to the target.
            for (int step = 0; step < 9; step++) {
                int spanCountToTest = spanCount + step;
                int actualWidth = width / spanCountToTest;
                int diff = Math.abs(actualWidth - targetColumnWidth);
                // Only a strictly smaller diff replaces the choice, so on a tie the smaller count
                // stays. The search ends as soon as a diff exceeds the one from the step before.
                if (diff < min) {
                    preferredSpanCount = spanCountToTest;
                    min = diff;
                } else if (diff > lastDiff) {
                    break;
                }
                lastDiff = diff;
            }
        } else {
            preferredSpanCount = spanCount;
        }
        return preferredSpanCount;
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        this.recyclerViewRef = new WeakReference<>(recyclerView);
        // Recomputes from the base count, so a count chosen earlier doesn't raise the next choice.
        setSpanCount(computeSpanCount(this.baseSpanCount));
    }

    @Override
    public void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(recyclerView, recycler);
        // Until the next attach, computeSpanCount falls back to the count it is given.
        this.recyclerViewRef = new WeakReference<>(null);
    }

    @Override
    public void setSpanCount(int spanCount) {
        super.setSpanCount(spanCount);
        this.spanCount = spanCount;
    }

    /**
     * Unregisters itself before recomputing, so it acts on only the first global layout after it
     * is added.
     */
    protected final class SpanCountUpdater implements ViewTreeObserver.OnGlobalLayoutListener {
        private RecyclerView recyclerView;

        public SpanCountUpdater(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        @Override
        public final void onGlobalLayout() {
            // Before API 16 only the older removal method exists; from Jelly Bean on, the renamed
            // method is called.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            } else {
                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
            ((GridLayoutManager) this.recyclerView.getLayoutManager()).setSpanCount(computeSpanCount(baseSpanCount));
        }
    }
}
