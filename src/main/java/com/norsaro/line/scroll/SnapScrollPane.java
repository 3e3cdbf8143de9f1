package com.norsaro.line.scroll;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

public class SnapScrollPane extends ScrollPane {
    /**
     * Set while the user scrolls, so that snapping happens once scrolling ends.
     */
    private boolean snapPending = false;

    /**
     * The index of the snapped to items, for notification after snapping
     */
    private int snapIndex = 0;

    /**
     * A listener which is alerted when snapping has occurred
     */
    private SnapListener listener;

    /**
     * Table holding the content to be snapped to.
     */
    private Table content;

    /**
     * Create the pane with an empty internal content table.
     */
    public SnapScrollPane() {
        // The widget is installed afterwards by initTable, since setWidget here is a no-op.
        super(null);
        initTable();
    }

    private void initTable() {
        content = new Table();
        content.defaults().space(50f);
        // Goes through super because this class's setWidget ignores its argument.
        super.setWidget(content);
    }

    /**
     * Snap to the appropriate element based on the currently scrolled position.
     */
    private void snapToNearest() {
        final float width = getWidth();
        final float scrollX = getScrollX();
        final float maxX = getMaxX();

        // Don't snap to anything at the edges
        if (scrollX >= maxX || scrollX <= 0) {
            return;
        }

        // Find the true center of the view
        float clip = width / 2f;

        final float snapX;
        int index = 0;
        float x = 0;
        float size = 0;

        Array<Actor> children = content.getChildren();
        if (children.size > 0) {
            // Stops at the first child whose center lies right of scrollX; if none does, the last
            // child is used.
            for (Actor a : children) {
                // Incremented before the check, so the reported index starts at 1.
                index++;
                x = a.getX();
                size = a.getWidth();
                if (scrollX < x + size * 0.5) {
                    break;
                }
            }

            // Centers the chosen child: view width 400, child at x 500 with width 300 gives 500 -
            // (200 - 150) = 450, then clamped to 0..maxX.
            snapX = MathUtils.clamp(x - (clip - size / 2), 0, maxX);

            //Adjust the scroll for this element
            setScrollX(snapX);

            // Adjust the index for a listener
            snapIndex = index;
            if (listener != null) {
                listener.onSnap(snapIndex);
            }
        }
    }

    /**
     * Set the spacing around cells
     *
     * @param spacing float
     */
    public void setCellSpacing(float spacing) {
        if (content != null) {
            content.defaults().space(spacing);
            for (Cell cell : content.getCells()) {
                cell.space(spacing);
            }
            content.invalidate();
        }
    }

    /**
     * Add an Actor to the content of the ScrollPane
     *
     * @param actor Actor
     */
    public void addItem(Actor actor) {
        content.add(actor).expandY().fillY();
    }

    /**
     * Ignored so the internal content table cannot be replaced.
     */
    @Override
    public void setWidget(Actor content) {
        //Do nothing
    }

    /**
     * Set the width of this pane and make every cell of the content as wide as the pane.
     */
    @Override
    public void setWidth(float width) {
        super.setWidth(width);
        if (content != null) {
            // Each item becomes one view wide, so one item spans the pane.
            for (Cell cell : content.getCells()) {
                cell.width(width);
            }
            content.invalidate();
        }
    }

    /**
     * Set a snap listener on this view. The listener will be called after the Actor has been snapped
     * to a new position.
     *
     * @param listener SnapListener which will be called when the ScrollPane is snapped
     */
    public void setSnapListener(SnapListener listener) {
        this.listener = listener;
    }

    /**
     * Update the ScrollPane. This method is overridden from ScrollPane and is used to snap to the
     * nearest Actor once scrolling ends.
     *
     * @param delta float new delta time
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        // Snaps once, on the first frame after panning, dragging and flinging have all stopped.
        if (snapPending && !isPanning() && !isDragging() && !isFlinging()) {
            snapPending = false;
            snapToNearest();
        } else if (isPanning() || isDragging() || isFlinging()) {
            snapPending = true;
        }
    }
}
