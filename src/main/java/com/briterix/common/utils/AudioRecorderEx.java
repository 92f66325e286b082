/*
 * One shared instance keeps the list of pieces across calls. Each piece needs setOutputFile,
 * prepare, start, stop and reset in that order: prepare builds a fresh MediaRecorder for the
 * current path and start adds that path to the list. mergeAudioFile copies the listed files into a
 * new file in list order, and clearData deletes them and empties the list; the merged file is
 * removed separately through deleteMixRecorderFile.
 */
package com.briterix.common.utils;

import android.content.Context;
import android.media.MediaRecorder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Records a voice message in pieces (each start..stop is one file) and merges the pieces into one
 * file. Pieces are AAC with ADTS headers, so joining their bytes gives one playable stream.
 */
public class AudioRecorderEx {

    private static AudioRecorderEx sInstance;

    private final List<File> mSegments = new ArrayList<>();
    private MediaRecorder mRecorder;
    private String mOutputFile;

    private AudioRecorderEx() {
    }

    /**
     * Synchronized so two threads cannot create two instances.
     */
    public static synchronized AudioRecorderEx getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AudioRecorderEx();
        }
        return sInstance;
    }

    public void setOutputFile(String path) {
        mOutputFile = path;
    }

    public void prepare() {
        try {
            mRecorder = new MediaRecorder();
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mRecorder.setOutputFile(mOutputFile);
            mRecorder.prepare();
        } catch (Exception e) {
            L.e("AudioRecorderEx", e.toString());
            releaseRecorder();
        }
    }

    public void start() {
        if (mRecorder != null) {
            mRecorder.start();
            // A path is listed only after start returns; an exception from start reaches the
            // caller.
            mSegments.add(new File(mOutputFile));
        }
    }

    public void stop() {
        if (mRecorder != null) {
            try {
                mRecorder.stop();
            } catch (Exception e) {
                L.e("AudioRecorderEx", e.toString());
            }
        }
    }

    public void reset() {
        releaseRecorder();
    }

    private void releaseRecorder() {
        if (mRecorder != null) {
            mRecorder.reset();
            mRecorder.release();
            mRecorder = null;
        }
    }

    /** Joins the pieces recorded so far into a new file beside them; null when there are none. */
    public File mergeAudioFile() {
        if (mSegments.isEmpty()) {
            return null;
        }
        File first = mSegments.get(0);
        File merged = new File(first.getParentFile(), "mix_" + System.currentTimeMillis() + ".aac");
        byte[] buffer = new byte[8192];
        try (OutputStream out = new FileOutputStream(merged)) {
            for (File segment : mSegments) {
                // Missing pieces are skipped; if none exist the merged file is empty.
                if (!segment.exists()) {
                    continue;
                }
                try (InputStream in = new FileInputStream(segment)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        } catch (Exception e) {
            L.e("AudioRecorderEx", e.toString());
            return null;
        }
        return merged;
    }

    /** Deletes the recorded pieces. */
    public void clearData() {
        // Failed deletes are ignored and the list is emptied anyway.
        for (File segment : mSegments) {
            segment.delete();
        }
        mSegments.clear();
    }

    /**
     * Null or already deleted files are ignored.
     */
    public void deleteMixRecorderFile(File file) {
        if (file != null && file.exists()) {
            file.delete();
        }
    }
}
