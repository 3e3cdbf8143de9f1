package com.norsaro.line.scroll;

/**
 * Not called when the scroll sits at either edge; index starts at 1.
 */
public interface SnapListener {
    /**
     * Executes the callback when a snap action has completed
     *
     * @param index the index which this snap listener is notifying about. The index corresponds to the position that the view was snapped to.
     */
    void onSnap(int index);
}
