/*
 * Records microphone audio as AAC in an MPEG-4 file at a caller-given path and reports how long it
 * ran. startRecording only stores the path and queues startTask on a single-thread executor, so
 * reset, configuration, prepare and start all happen off the caller's thread. stopRecording and
 * release act directly on the shared MediaRecorder and read the recording flag and startTime,
 * which are set only after start() succeeds.
 */
package com.briterix.im.chat2;

import android.media.MediaRecorder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AudioRecorder {

    private MediaRecorder recorder;
    private ExecutorService executor;
    private long startTime;
    private String outputPath;
    private boolean recording;

    public AudioRecorder() {
        recorder = new MediaRecorder();
        executor = Executors.newSingleThreadExecutor();
    }

    public void startRecording(String path) {
        this.outputPath = path;
        // The task is queued, so this returns before recording begins; a stopRecording call that
        // runs before the task sees recording false and returns 0.
        executor.submit(startTask);
    }

    private Runnable startTask = new Runnable() {
        @Override
        public void run() {
            // Cleared first so that a failed configuration leaves the recorder reported as idle.
            recording = false;
            try {
                recorder.reset();//必须先reset()再配置，上次配置失败时也一样
                // 这一句必须在setOutputFormat()方法之前,否则会报错
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);//设置麦克风为音源
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);//编码格式
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setAudioSamplingRate(44100);
                recorder.setAudioEncodingBitRate(192000);
                recorder.setOutputFile(outputPath);//设置录音保存文件
                recorder.prepare();
                recorder.start();
                startTime = System.currentTimeMillis();
                recording = true;
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };

    public long stopRecording() {
        if (recording) {
            recording = false;
            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Elapsed wall-clock milliseconds since start() returned, e.g. started at 10000 and
            // stopped at 13500 gives 3500; the value is returned even if stop() threw.
            return (System.currentTimeMillis() - startTime);
        }
        return 0;
    }

    public void release() {
        if (recorder != null) {
            try {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // stop() throws when nothing is recording; release anyway
            recorder.release();
        }
        if (executor != null) {
            // shutdownNow drops a startTask still waiting in the queue instead of running it on
            // the released recorder.
            executor.shutdownNow();
        }
    }
}
