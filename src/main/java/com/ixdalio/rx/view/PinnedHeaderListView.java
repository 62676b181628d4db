/*
 * Draws a copy of the current section's header over the list after the rows are drawn.
 * dispatchDraw unwraps a HeaderViewListAdapter, finds the first visible adapter position and walks
 * back to the nearest header row. It renders that row through the adapter's getView into a view
 * kept across frames, then shifts it up when the next row is a header whose top has reached it.
 */
package com.ixdalio.rx.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A ListView that keeps the header row of the section at its top in place while the section
 * scrolls under it; the next section's header pushes it up. The adapter says which rows are
 * headers by implementing {@link PinnedHeaderAdapter}.
 */
public class PinnedHeaderListView extends ListView {

    public interface PinnedHeaderAdapter {
        boolean isHeader(int position);
    }

    /**
     * Passed back to getView as the convertView on each draw, so the adapter can rebind one view
     * instead of inflating a new one per frame.
     */
    private View pinnedHeader;

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof PinnedHeaderAdapter) || getChildCount() == 0) {
            return;
        }
        PinnedHeaderAdapter sections = (PinnedHeaderAdapter) adapter;
        // getFirstVisiblePosition counts views added with addHeaderView; subtracting them gives an
        // adapter position, which is negative while such a view is still first on screen, and then
        // nothing is pinned.
        int first = getFirstVisiblePosition() - getHeaderViewsCount();
        if (first < 0 || first >= adapter.getCount()) {
            return;
        }
        int header = first;
        // Walks back to the section's header: with headers at 0 and 5 and first = 7, it stops at
        // 5.
        while (header > 0 && !sections.isHeader(header)) {
            header--;
        }
        // The loop stops at 0 without testing it, so if position 0 isn't a header, rows before the
        // first header get no pinned view.
        if (!sections.isHeader(header)) {
            return;
        }
        pinnedHeader = adapter.getView(header, pinnedHeader, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // The list never lays out this view, so it is measured here at exactly the inner width and
        // whatever height it asks for.
        pinnedHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = pinnedHeader.getMeasuredHeight();
        pinnedHeader.layout(0, 0, width, height);
        int top = getPaddingTop();
        View next = getChildAt(1);
        // Only when the second visible row is a header whose top is above the pinned header's
        // bottom is the header pushed up: with height 40, padding 0 and next top 25, top becomes
        // -15.
        if (next != null && first + 1 < adapter.getCount() && sections.isHeader(first + 1) && next.getTop() < top + height) {
            top = next.getTop() - height;
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), top);
        pinnedHeader.draw(canvas);
        canvas.restore();
    }
}
