/*
 * Holds a table indexed by CircleProgressBar.Status ordinal that gives 1 for Waiting, 2 for
 * Loading and 0 for every other status. The static block fills it once, so switch code can branch
 * on these small integers.
 */
package com.briterix.main.adapter;

import com.briterix.common.custom.CircleProgressBar;

/**
 * Maps CircleProgressBar.Status ordinals to switch case indices.
 */
public final class CircleProgressBarStatusMap {
    public static final int[] $SwitchMap$com$briterix$common$custom$CircleProgressBar$Status = new int[CircleProgressBar.Status.values().length];

    static {
        $SwitchMap$com$briterix$common$custom$CircleProgressBar$Status[CircleProgressBar.Status.Waiting.ordinal()] = 1;
        $SwitchMap$com$briterix$common$custom$CircleProgressBar$Status[CircleProgressBar.Status.Loading.ordinal()] = 2;
    }
}
