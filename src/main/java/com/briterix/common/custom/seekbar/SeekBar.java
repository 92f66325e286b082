/*
 * RangeSeekBar writes progress directly inside the package; other code reads it through
 * getProgress.
 */
package com.briterix.common.custom.seekbar;

/**
 * One thumb of a RangeSeekBar: its value inside the bar's range.
 */
public class SeekBar {

    float progress;

    public float getProgress() {
        return progress;
    }
}
