/*
 * Records a voice greeting of 3 to 60 seconds and plays it back, beside a text field whose counter
 * shows its length out of 50; the submit button only closes the screen. The voice button toggles
 * on bRECORDING: kit() starts AudioRecorderEx and a once-a-second RECORD_TICK loop on mHandler.
 * map() ends the recording once at least 3 seconds are recorded, or on its own at mMaxTime,
 * switches to the playback row and merges the audio into recordFile. DorP toggles local playback
 * of recordFile with a PLAY_TICK countdown; with no recordFile the play button goes to VoicePlayer
 * for targetId instead. delFileAndSetData discards the recording and brings back the recording
 * controls.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.custom.CircularProgressView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.AudioRecorderEx;
import com.briterix.common.utils.FilePathUtil;
import com.briterix.common.utils.Tip;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.VoiceMediaPlayerUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.audio.AudioUtil;
import com.briterix.main.audio.VoicePlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import org.jetbrains.annotations.NotNull;

import java.io.File;

public class SayHelloActivity extends AbsActivity {

    private TextView tv_submit;
    private TextView tv_num;
    private EditText et_content;
    private AudioUtil helloManager;
    private AudioRecorderEx recorder;
    private File recordFile;
    private File tempFile;

    /**
     * True from kit() until a map() call that passes the length check; the voice button starts or
     * stops recording by this flag.
     */
    private boolean bRECORDING = false;
    private boolean bPlaying = false;
    /**
     * Set when recording starts and cleared once its audio is merged into recordFile, so the merge
     * runs once per recording, whichever of map or DorP gets there first.
     */
    private boolean isStartR = false;

    private TextView tv_tip;
    private TextView tv_time;
    private ImageView bg_p;
    private CircularProgressView circularProgressView;
    private ImageView bt_voice;
    private LinearLayout ll_play;
    private ImageView bt_play;
    private VoiceWaveView bview;
    private TextView tv_paly_time;
    /**
     * Message codes for mHandler; they differ so each tick loop can be removed without touching
     * the other.
     */
    private int PLAY_TICK = 1;
    private int RECORD_TICK = 2;
    private int mMaxTime = 60;
    private ImageView bt_del;
    private int mCurProgress = 0;//已录制秒数
    private VoiceMediaPlayerUtil mediaPlayer;
    private int mPlayTime = 0;//播放总时间
    private int mTempPlayTime = 0;//播放倒计时
    /**
     * Created on the activity's thread, so ticks run on the UI thread and may update views.
     * RECORD_TICK adds one second and reschedules itself until mCurProgress reaches mMaxTime.
     * PLAY_TICK counts the shown time down and keeps rescheduling until DorP pauses, playback ends
     * or stopP runs.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull @NotNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == RECORD_TICK) {
                mCurProgress++;
                circularProgressView.setProgress(mCurProgress);
                tv_time.setText(mCurProgress + "s");
                // At 60 ticks mCurProgress is 60, above the 3-second minimum, so map() stops the
                // recording and the loop is not rescheduled.
                if (mCurProgress == mMaxTime) {
                    map();
                    return;
                }
                mHandler.sendEmptyMessageDelayed(RECORD_TICK, 1000);
            } else if (msg.what == PLAY_TICK) {
                // The countdown stops at 0 and stays there until onPlayEnd resets it to the full
                // length.
                if (mTempPlayTime > 0){
                    mTempPlayTime--;
                }
                tv_paly_time.setText(mTempPlayTime + "''");
                mHandler.sendEmptyMessageDelayed(PLAY_TICK, 1000);
            }
        }
    };

    private UploadStrategy uploadStrategy;
    private Dialog loadingDialog;
    /**
     * Becomes the total and remaining play time when isVisible opens on the playback row.
     */
    private int mLastTime = 0;
    /**
     * When not empty, isVisible opens on the playback row, and with no local recording the play
     * button plays this target's voice through VoicePlayer.
     */
    private String targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_say_hello;
    }

    @Override
    protected void main() {

        tv_submit = findViewById(R.id.btn_submit);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SayHelloActivity.this.finish();
            }
        });

        tv_num = findViewById(R.id.tv_num);
        et_content = findViewById(R.id.et_content);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter tracks the current length, and the tip shows each time the text
                // reaches 50 or more characters.
                tv_num.setText("已输入" + s.length() + "/" + 50);
                if (s.length() >= 50) {
                    Tip.show(WordUtil.getString(R.string.edit_max_input_tip));
                }
            }
        });
        helloManager = new AudioUtil(AudioUtil.UtilInstance.getDefault());
        recorder = AudioRecorderEx.getInstance(this);

        tv_tip = findViewById(R.id.tv_tip);
        tv_time = findViewById(R.id.tv_time);
        bg_p = findViewById(R.id.bg_progress);
        circularProgressView = findViewById(R.id.circularProgressView);
        ll_play = findViewById(R.id.ll_play);
        bt_play = findViewById(R.id.bt_play);
        bview = findViewById(R.id.bview);
        tv_paly_time = findViewById(R.id.tv_paly_time);
        bt_del = findViewById(R.id.bt_del);

        bt_voice = findViewById(R.id.bt_voice);
        ll_play.setVisibility(View.GONE);

        bt_voice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bRECORDING) {
                    map();
                } else {
                    kit();
                }
            }
        });

        bt_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recordFile == null) {
                    // A null recordFile means nothing was recorded here, so the voice for targetId
                    // is played through VoicePlayer and reported back to playerListener.
                    VoicePlayer.Companion.playActivityVoice(helloManager, SayHelloActivity.this, targetId, true, bt_play, bview, tv_paly_time, playerListener);
                } else {
                    DorP();
                }
            }
        });

        bt_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(SayHelloActivity.this)
                        .asConfirm("","删除并重录","","确认",new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                delFileAndSetData();
                            }
                        }, null, true, R.layout.xpopup_tip_del_service).show();
            }
        });

        // Chooses the first layout from targetId and recordFile before anything is recorded.
        isVisible();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // stopP removes both tick loops first, so no delayed message updates views after
        // destruction; the recorder is stopped only if a recording was still running.
        stopP();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (bRECORDING) {
            recorder.stop();
            recorder.reset();
            bRECORDING = false;
        }
    }

    /**
     * Shows the recording controls when there is neither a targetId nor a recordFile. Otherwise it
     * shows the playback row with mLastTime as its length and the same fixed wave bars that map()
     * uses.
     */
    private void isVisible() {
        if (TextUtils.isEmpty(targetId) && recordFile == null) {
            ll_play.setVisibility(View.GONE);
            bg_p.setVisibility(View.VISIBLE);
            circularProgressView.setVisibility(View.VISIBLE);
            bt_voice.setVisibility(View.VISIBLE);
            tv_tip.setVisibility(View.VISIBLE);
            tv_time.setVisibility(View.VISIBLE);
            recordFile = null;
        } else {
            mPlayTime = mTempPlayTime = mLastTime;
            mCurProgress = 0;
            bg_p.setVisibility(View.INVISIBLE);
            circularProgressView.setVisibility(View.INVISIBLE);
            bt_voice.setVisibility(View.GONE);
            tv_tip.setVisibility(View.GONE);
            tv_time.setVisibility(View.GONE);
            ll_play.setVisibility(View.VISIBLE);
            tv_paly_time.setText(mTempPlayTime + "''");
            float lineSpace = 6f;
            bview.setLineSpace(lineSpace);//条与条之间的间距
            bview.addBody(6);
            bview.addBody(12);
            bview.addBody(15);
            bview.addBody(20);
            bview.addBody(40);
            bview.addBody(30);
            bview.addBody(14);

            bview.addBody(7);
            bview.addBody(14);
            bview.addBody(19);
            bview.addBody(35);
            bview.addBody(17);
            bview.addBody(12);
            bview.addBody(8);
            bview.addFooter(8);
        }
    }

    /**
     * Writes to a new file named after the current time in milliseconds with an .mp3 suffix;
     * prepare comes before start, and the first tick follows one second later.
     */
    private void kit() {
        recorder.setOutputFile(FilePathUtil.makeFilePath(this, "audioRecorderEx",
                Long.toString(System.currentTimeMillis()) +
                        ".mp3"));
        recorder.prepare();
        recorder.start();
        bRECORDING = true;
        isStartR = true;
        mHandler.sendEmptyMessageDelayed(RECORD_TICK, 1000);
        tv_tip.setText("点击录制结束");
        bt_voice.setImageResource(R.mipmap.icon_voice_stop);
    }

    private void map() {
        // Minimum length: a tap at 2 seconds only shows a toast, and recording and the tick loop
        // go on.
        if (mCurProgress < 3) {
            ToastUtil.show(WordUtil.getString(R.string.im_record_audio_too_short));
            return;
        }
        tv_tip.setText("点击录制，" + 3 + "-" + 60 + "秒");
        // The pending tick is removed first so the counter stops at the length that was recorded.
        mHandler.removeMessages(RECORD_TICK);
        recorder.stop();
        recorder.reset();
        bRECORDING = false;
        // The recorded length, say 12, becomes both the total and the countdown start, shown as
        // 12''; mCurProgress goes back to 0 for the next recording.
        mPlayTime = mTempPlayTime = mCurProgress;
        mCurProgress = 0;
        bt_voice.setImageResource(R.mipmap.icon_voice_start);
        circularProgressView.setProgress(0);
        tv_time.setText("0s");
        bg_p.setVisibility(View.INVISIBLE);
        circularProgressView.setVisibility(View.INVISIBLE);
        bt_voice.setVisibility(View.GONE);
        tv_tip.setVisibility(View.GONE);
        tv_time.setVisibility(View.GONE);
        ll_play.setVisibility(View.VISIBLE);
        tv_paly_time.setText(mTempPlayTime + "''");
        float lineSpace = 6f;
        bview.setLineSpace(lineSpace);//条与条之间的间距
        bview.addBody(6);
        bview.addBody(12);
        bview.addBody(15);
        bview.addBody(20);
        bview.addBody(40);
        bview.addBody(30);
        bview.addBody(14);

        bview.addBody(7);
        bview.addBody(14);
        bview.addBody(19);
        bview.addBody(35);
        bview.addBody(17);
        bview.addBody(12);
        bview.addBody(8);
        bview.addFooter(8);

        // Merges the recorded audio into recordFile right away, so the play button uses local
        // playback and not VoicePlayer.
        if (isStartR) {
            recordFile = recorder.mergeAudioFile();
            isStartR = false;
        }
    }

    /**
     * Playback and ticks stop before the file is deleted; clearing mediaPlayer and recordFile
     * makes the next recording get a new player for its own file.
     */
    private void delFileAndSetData() {
        stopP();
        recorder.clearData();
        recorder.deleteMixRecorderFile(recordFile);
        ll_play.setVisibility(View.GONE);
        bg_p.setVisibility(View.VISIBLE);
        circularProgressView.setVisibility(View.VISIBLE);
        bt_voice.setVisibility(View.VISIBLE);
        tv_tip.setVisibility(View.VISIBLE);
        tv_time.setVisibility(View.VISIBLE);
        recordFile = null;
        mediaPlayer = null;
        mCurProgress = mTempPlayTime = mPlayTime = 0;
    }

    /**
     * Pausing keeps the player in a paused state, so the next play resumes from that point.
     * Playing merges any pending recording, creates the player the first time with an end
     * listener, then either resumes or starts from recordFile's path.
     */
    private void DorP() {
        if (bPlaying) {
            bview.stop();
            bPlaying = false;
            bt_play.setImageResource(R.mipmap.icon_sleep_play);
            if (mediaPlayer != null) {
                mediaPlayer.pausePlay();
            }
            mHandler.removeMessages(PLAY_TICK);
        } else {
            bPlaying = true;
            bt_play.setImageResource(R.mipmap.icon_sleep_pause);

            if (isStartR) {
                recordFile = recorder.mergeAudioFile();
                isStartR = false;
            }

            if (mediaPlayer == null) {
                mediaPlayer = new VoiceMediaPlayerUtil(this);
                mediaPlayer.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                    @Override
                    public void onPlayEnd() {
                        bPlaying = false;
                        // Puts the countdown back to the full length, so the next play counts down
                        // from the start again.
                        mTempPlayTime = mPlayTime;
                        tv_paly_time.setText(mPlayTime + "''");
                        bview.stop();
                        bt_play.setImageResource(R.mipmap.icon_sleep_play);
                        mHandler.removeMessages(PLAY_TICK);
                    }
                });
            }
            // Only a player paused by DorP resumes; any other player state starts playback from
            // the start of the file.
            if (mediaPlayer.isPaused()) {
                mediaPlayer.resumePlay();
            } else {
                mediaPlayer.startPlay(recordFile.getAbsolutePath());
            }
            bview.start();
            mHandler.sendEmptyMessageDelayed(PLAY_TICK, 1000);
        }
    }

    /**
     * Pauses rather than releases the player, and removes both the play and record tick loops.
     */
    private void stopP() {
        bview.stop();
        bPlaying = false;
        bt_play.setImageResource(R.mipmap.icon_sleep_play);
        if (mediaPlayer != null) {
            mediaPlayer.pausePlay();
        }
        mHandler.removeMessages(PLAY_TICK);
        mHandler.removeMessages(RECORD_TICK);
    }

    /**
     * Used only for VoicePlayer playback: it switches the play icon and wave animation with the
     * play state. onMessage repeats the same playActivityVoice call when the message says loading
     * is still in progress, and otherwise stops the animation.
     */
    private AudioUtil.PlayerListener playerListener = new AudioUtil.PlayerListener() {
        @Override
        public void onPlayStateChanged(boolean isPlay) {
            if (isPlay) {
                bt_play.setImageResource(R.mipmap.icon_sleep_play);
                bview.start();
            } else {
                bt_play.setImageResource(R.mipmap.icon_sleep_pause);
                bview.stop();
            }
        }

        @Override
        public void onMessage(@NotNull String msg) {
            if (msg.contains("正在加载中")) {
                VoicePlayer.Companion.playActivityVoice(helloManager, SayHelloActivity.this, targetId, true, bt_play, bview, tv_paly_time, playerListener);
            } else {
                bt_play.setImageResource(R.mipmap.icon_sleep_pause);
                bview.stop();
            }
        }
    };
}
