/*
 * Runs the same 60-second countdown as its parent, differing only in the LiveEventBus key.
 */
package com.briterix.main.service;

/**
 * Counts down like BroadCastService, on LiveEventBus "countdown", and posts "-1" at the end, when a
 * new batch of match cards may be asked for.
 */
public class NextCardService extends BroadCastService {

    @Override
    protected String countdownKey() {
        return "countdown";
    }
}
