/*
 * Callbacks for playback state changes: start, pause, stop, end and release.
 */
package com.briterix.dynamic.playback;

public interface PlayListener {
    void onPlayPause();

    void onPlayStop();

    void onPlayEnd();

    void onPlayStart();

    void onPlayRelease();
}
