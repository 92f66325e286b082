/*
 * Wraps one MediaRecorder. startRecord releases any previous recorder and starts a new one on the
 * microphone; stopRecord stops it and returns the elapsed time; release frees it. The field is
 * null whenever no recorder exists, and stopRecord uses that to tell that nothing was recording.
 */
package com.briterix.common.utils;

import android.media.MediaRecorder;
import android.os.SystemClock;

/** Records one voice clip (AAC in an .m4a container) to a file. */
public class MediaRecordUtil {

    private MediaRecorder mRecorder;
    private long mStartTime;

    public void startRecord(String path) {
        // Frees any earlier recorder, so only one is ever held.
        release();
        try {
            mRecorder = new MediaRecorder();
            // MediaRecorder needs this order: source, then output format, then encoder and output
            // file, then prepare before start.
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(path);
            mRecorder.prepare();
            mRecorder.start();
            mStartTime = SystemClock.elapsedRealtime();
        } catch (Exception e) {
            L.e("MediaRecordUtil", e.toString());
            // After a failure the field is null again, so a later stopRecord returns 0.
            release();
        }
    }

    /** Stops and returns the recorded length in ms (0 when nothing was recording). */
    public long stopRecord() {
        if (mRecorder == null) {
            return 0;
        }
        // Measured before stop(), so the time spent stopping is not counted.
        long duration = SystemClock.elapsedRealtime() - mStartTime;
        try {
            // stop() can throw, for example right after starting; the exception is logged and the
            // measured duration is still returned.
            mRecorder.stop();
        } catch (Exception e) {
            L.e("MediaRecordUtil", e.toString());
        }
        // reset() returns the recorder to its initial state but keeps the object, so release() is
        // still needed to free it.
        mRecorder.reset();
        return duration;
    }

    public void release() {
        if (mRecorder != null) {
            mRecorder.release();
            mRecorder = null;
        }
    }
}
