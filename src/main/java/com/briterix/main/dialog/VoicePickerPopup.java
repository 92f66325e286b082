/*
 * A bottom sheet where the user ticks voice-style labels and one Mandarin-level label, records or
 * replays a voice clip, uploads that clip, and hands the choices to a VoiceSelectListener. Callers
 * call setCheckedLabels, setVoiceData or setVoiceFile before onCreate runs, because onCreate reads
 * those fields once to pre-check labels and to choose between the recording layout and the
 * playback layout. One Handler drives both the one-second recording counter and the playback
 * countdown, and the two share recordSeconds, playSeconds and totalPlaySeconds. On confirm, any
 * pending segments are merged, an upload strategy is obtained and the file is uploaded; only a
 * successful upload calls the listener and dismisses.
 */
package com.briterix.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.custom.CircularProgressView;
import com.briterix.common.custom.voicewaveview.VoiceWaveView;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.AudioRecorderEx;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.FilePathUtil;
import com.briterix.common.utils.L;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.VoiceMediaPlayerUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.LabelAdapter;
import com.briterix.main.bean.LabelBean;
import com.briterix.main.util.ProfileOptions;
import com.briterix.main.audio.AudioUtil;
import com.briterix.main.audio.VoicePlayer;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements LabelActionListener so that both label adapters report check changes back here, and
 * each change refreshes whether the confirm button is enabled.
 */
public class VoicePickerPopup extends BottomPopupView implements LabelAdapter.LabelActionListener {

    // 音色选择
    private TextView confirmButton;
    private RecyclerView voiceRecycler;
    /**
     * Voice-style adapter: four labels, and up to all four may be checked at once.
     */
    private LabelAdapter voiceAdapter;

    // 普通话水平
    private RecyclerView mandarinRecycler;
    /**
     * Mandarin-level adapter, limited to one checked label; uploadVoice reads its first checked
     * item as the single level.
     */
    private LabelAdapter mandarinAdapter;

    // 调节声线
    private ImageView voiceButton;
    private ImageView progressBackground, deleteButton, playButton;
    private CircularProgressView progressView;
    private LinearLayout playLayout;
    private TextView tipText, playTimeText, timeText;
    /**
     * Chooses whether a tap on the record button starts or stops. It stays true when a stop is
     * refused because the clip is shorter than 3 seconds.
     */
    private boolean isRecording = false;
    private boolean isPlaying = false;
    /**
     * Set when a recording starts and cleared once mergeAudioFile has produced voiceFile. The
     * merge is done lazily in stopRecording, togglePlayback and uploadVoice, whichever runs first.
     */
    private boolean hasUnmergedRecording = false;


    /**
     * Created on the first local playback and then reused, so its paused state carries over
     * between toggles.
     */
    private VoiceMediaPlayerUtil mediaPlayer;
    private File voiceFile; // 当前语音文件（录制或已有）
    /**
     * Compared by reference with voiceFile to decide between resuming a paused clip and restarting
     * with a newly recorded or merged file.
     */
    private File playingFile; // 播放器当前加载的语音文件
    /**
     * The cancel button compares this reference with voiceFile; once a merge or a delete replaces
     * voiceFile, cancelling asks for confirmation.
     */
    private File savedVoiceFile; // 传入的语音文件,用来判断取消时是否有未保存的修改
    private String voiceUrl; // 语音点播地址
    private int voiceTime; // 语音时长
    /**
     * The recording timer stops the recording when recordSeconds reaches exactly this value, and
     * the circular progress view is advanced one unit per second toward it.
     */
    private int maxRecordSeconds = 60; //录制的最大录制时常,模拟进度条
    private int recordSeconds = 0; //当前已录制时常
    private Dialog loadingDialog;
    private UploadStrategy uploadStrategy; // 语音上传实现类
    private AudioUtil audioPlayer;
    private AudioRecorderEx recorder;
    private VoiceSelectListener actionListener; //用于获取选中的标签
    private List<LabelBean> checkedImpresses; // 已选择的印象标签
    private LabelBean checkedMandarin; // 已选择普通话水平标签





    public VoicePickerPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_bottom_voice_picker;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // 1. 取消控制
        findViewById(R.id.btnCancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check is by reference: no local file, or the same file that was passed in,
                // closes at once; a newly merged recording triggers the discard prompt.
                if (voiceFile == null || savedVoiceFile == voiceFile) {
                    dismiss();
                } else {
                    // Only the discard button closes the popup; the "think again" button's
                    // callback is empty, so the popup stays open with its edits intact.
                    new DialogUitl.Builder(getContext())
                            .setContent("还有没保存的内容\n是否放弃本次编辑")
                            .setCancelable(true)
                            .setBackgroundDimEnabled(true)
                            .setCancelString("放弃编辑")
                            .setConfrimString("再想想")
                            .setClickCallback(new DialogUitl.SimpleCallback2() {
                                @Override
                                public void onCancelClick() {
                                    dismiss();
                                }

                                @Override
                                public void onConfirmClick(Dialog dialog, String content) {
                                }
                            }).build()
                            .show();
                }
            }
        });

        // 2. 确认控制
        confirmButton = findViewById(R.id.btnConfirm);
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does not check state itself; uploadVoice checks labels and the voice
                // file before doing anything.
                uploadVoice();
            }
        });

        // 3. 语音音色选择
        voiceRecycler = findViewById(R.id.rv_voice);
        voiceRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        voiceRecycler.setItemAnimator(new DefaultItemAnimator());
        voiceRecycler.setFocusableInTouchMode(false);
        List<LabelBean> list_voice = new ArrayList<>();
        // Takes exactly the first four voice options with ids 1 to 4, so getVoiceOptions must
        // return at least four entries or get throws IndexOutOfBoundsException.
        list_voice.add(new LabelBean(ProfileOptions.getVoiceOptions().get(0), 1));
        list_voice.add(new LabelBean(ProfileOptions.getVoiceOptions().get(1), 2));
        list_voice.add(new LabelBean(ProfileOptions.getVoiceOptions().get(2), 3));
        list_voice.add(new LabelBean(ProfileOptions.getVoiceOptions().get(3), 4));
        for (LabelBean bean : list_voice) {
            // Pre-checks by name against both the impression list and the Mandarin label, so a
            // name appearing in either one checks the label here.
            bean.setCheck(isLabelChecked(bean));
        }
        // An adapter is created only if none exists; the list, grid mode and selection limit are
        // still re-applied on every onCreate.
        if (voiceAdapter == null) {
            voiceAdapter = new LabelAdapter(getContext());
            voiceAdapter.setActionListener(VoicePickerPopup.this);
        }
        voiceAdapter.setGridMode(true);
        voiceAdapter.setList(list_voice);
        voiceAdapter.setMaxSelect(4);
        voiceRecycler.setAdapter(voiceAdapter);

        // 4. 语音普通话等级选择
        mandarinRecycler = findViewById(R.id.rv_mandarin);
        mandarinRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4, GridLayoutManager.VERTICAL, false));
        mandarinRecycler.setItemAnimator(new DefaultItemAnimator());
        mandarinRecycler.setFocusableInTouchMode(false);
        List<LabelBean> list_mandarin = new ArrayList<>();
        // Same pattern as the voice labels: the first four Mandarin options with ids 1 to 4, and
        // at least four entries are required.
        list_mandarin.add(new LabelBean(ProfileOptions.getMandarinOptions().get(0), 1));
        list_mandarin.add(new LabelBean(ProfileOptions.getMandarinOptions().get(1), 2));
        list_mandarin.add(new LabelBean(ProfileOptions.getMandarinOptions().get(2), 3));
        list_mandarin.add(new LabelBean(ProfileOptions.getMandarinOptions().get(3), 4));
        for (LabelBean bean : list_mandarin) {
            bean.setCheck(isLabelChecked(bean));
        }
        if (mandarinAdapter == null) {
            mandarinAdapter = new LabelAdapter(getContext());
            mandarinAdapter.setActionListener(VoicePickerPopup.this);
        }
        mandarinAdapter.setGridMode(true);
        mandarinAdapter.setList(list_mandarin);
        mandarinAdapter.setMaxSelect(1);
        mandarinRecycler.setAdapter(mandarinAdapter);

        // 5. 语音音频播放实例（用于播放已有语音）
        audioPlayer = new AudioUtil(AudioUtil.UtilInstance.getDefault());

        // 6. 语音录制实例（用于录制新语音）
        recorder = AudioRecorderEx.getInstance(getContext());

        // 7. 语音录制、播放相关的控件
        tipText = (TextView) findViewById(R.id.tv_tip);
        timeText = (TextView) findViewById(R.id.tv_time);
        progressBackground = (ImageView) findViewById(R.id.bg_progress);
        progressView = (CircularProgressView) findViewById(R.id.circularProgressView); // 环形进度条
        playLayout = (LinearLayout) findViewById(R.id.ll_play);
        playButton = (ImageView) findViewById(R.id.bt_play); // 播放暂停按钮
        waveView = (VoiceWaveView) findViewById(R.id.bview); // 波形进度条
        playTimeText = (TextView) findViewById(R.id.tv_paly_time); // 播放时长
        deleteButton = (ImageView) findViewById(R.id.bt_del); // 删除按钮
        voiceButton = (ImageView) findViewById(R.id.bt_voice); // 语音录制按钮
        // Hidden by default; initVoiceState shows it only when there is an existing URL or file.
        playLayout.setVisibility(View.GONE);

        // 8. 语音录制按钮点击事件, 开始和结束录制
        voiceButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single button both starts and stops, based on isRecording.
                if (isRecording) {
                    stopRecording();
                } else {
                    startRecording();
                }
            }
        });

        // 9. 语音播放、暂停
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 没有本地语音文件, 播放已有的语音地址
                if (voiceFile == null){
                    VoicePlayer.Companion.playPopupVoice(audioPlayer, VoicePickerPopup.this, voiceUrl, true,
                            playButton, waveView, playTimeText, playerListener);
                } else {
                    // 有本地语音文件, 走录制的暂停/播放逻辑
                    togglePlayback();
                }
            }
        });

        // 10. 语音删除
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion happens only after the user confirms in the custom tip layout;
                // dismissing the tip leaves the clip in place.
                new XPopup.Builder(getContext())
                        .asConfirm(
                                "",
                                "删除并重录",
                                "",
                                "确认",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteRecording();
                                    }
                                },
                                null,
                                true,
                                R.layout.xpopup_tip_del_service)
                        .show();
            }
        });

        // 11. 初始化语音进度
        initVoiceState();
        // Runs after initVoiceState, so a file passed through setVoiceFile plus pre-checked labels
        // can enable confirm right away.
        updateConfirmState();
    }

    // 音色和普通话等级都已选择且有语音文件时确认按钮才可用
    private void updateConfirmState() {
        // Example: two voice labels and one Mandarin label checked but only a remote voiceUrl
        // (voiceFile null) leaves confirm disabled until a new clip is recorded.
        if (voiceAdapter.getCheckedCount() > 0 && mandarinAdapter.getCheckedCount() > 0 && voiceFile != null) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    //回显音色和普通话等级的标签
    public void setCheckedLabels(List<LabelBean> checkImpressList, LabelBean checkMandarin) {
        // Only stored here; onCreate reads them once through isLabelChecked, so calling this after
        // the popup is created does not change which labels are ticked.
        this.checkedImpresses = checkImpressList;
        this.checkedMandarin = checkMandarin;
    }

    //设置已有语音的点播地址和语音时长
    public void setVoiceData(String voiceUrl, int voiceTime) {
        // Sets only the remote clip; voiceFile stays null, so the play button streams this URL and
        // confirm stays disabled until a recording is made.
        this.voiceUrl = voiceUrl;
        this.voiceTime = voiceTime;
    }

    // 设置语音文件和时长
    public void setVoiceFile(File voiceFile, int voiceTime) {
        // Keeps the same reference in savedVoiceFile so that cancelling without re-recording
        // closes the popup without the discard prompt.
        savedVoiceFile = voiceFile;
        this.voiceFile = voiceFile;
        this.voiceTime = voiceTime;
    }

    // 判断标签是否被选中(音色和普通话等级都算)
    private boolean isLabelChecked(LabelBean bean) {
        // 先判断音色标签是否包含
        if (bean == null) return false;
        // Null entries in the impression list are skipped, and a null list simply skips this step.
        if (checkedImpresses != null) {
            for (LabelBean checked : checkedImpresses) {
                if (checked != null && TextUtils.equals(checked.getName(), bean.getName())) {
                    return true;
                }
            }
        }

        // 再判空判断普通话等级标签是否包含
        return checkedMandarin != null && TextUtils.equals(checkedMandarin.getName(), bean.getName());
    }

    // 初始化语音状态
    private void initVoiceState() {
        // 空数据, 直接初始化
        if (TextUtils.isEmpty(voiceUrl) && voiceFile == null) {
            // With neither a URL nor a file, the recorder controls are shown and the playback row
            // stays hidden.
            playLayout.setVisibility(View.GONE);
            progressBackground.setVisibility(View.VISIBLE);
            progressView.setVisibility(View.VISIBLE);
            voiceButton.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.VISIBLE);
            voiceFile = null;
        } else {//已有语音
            // For an existing clip, the countdown starts at the supplied duration, and that
            // duration is also what uploadVoice reports if no new recording replaces it.
            playSeconds = voiceTime;
            totalPlaySeconds = playSeconds;
            recordSeconds = 0;

            progressBackground.setVisibility(View.INVISIBLE);
            progressView.setVisibility(View.INVISIBLE);
            voiceButton.setVisibility(View.GONE);
            tipText.setVisibility(View.GONE);
            timeText.setVisibility(View.GONE);

            playLayout.setVisibility(View.VISIBLE);
            playTimeText.setText(playSeconds + "''");

            // The wave uses a fixed set of bar heights, not values derived from the audio;
            // stopRecording draws the same set.
            waveView.setLineSpace(6);
            waveView.addBody(6);
            waveView.addBody(12);
            waveView.addBody(15);
            waveView.addBody(20);
            waveView.addBody(40);
            waveView.addBody(30);
            waveView.addBody(14);
            waveView.addBody(7);
            waveView.addBody(14);
            waveView.addBody(19);
            waveView.addBody(35);
            waveView.addBody(17);
            waveView.addBody(12);
            waveView.addBody(8);
            waveView.addFooter(8);
        }
    }

    /**
     * Receives state from the streamed-URL player only; local playback updates the icon and the
     * wave in togglePlayback and in onPlayEnd.
     */
    private AudioUtil.AudioListener playerListener = new AudioUtil.AudioListener() {
        @Override
        public void onPlayStateChanged(boolean isPlay) {
            if(isPlay){
                playButton.setImageResource(R.mipmap.icon_sleep_play);
                waveView.start();
            }else {
                playButton.setImageResource(R.mipmap.icon_sleep_pause);
                waveView.stop();
            }
        }

        @Override
        public void onMessage(@NonNull String msg) {
            // A message containing the loading text re-issues playPopupVoice with the same
            // arguments; any other message is treated as stopped, so the icon resets and the wave
            // halts.
            if (msg.contains("正在加载中")) {
                VoicePlayer.Companion.playPopupVoice(audioPlayer, VoicePickerPopup.this, voiceUrl, true,
                        playButton, waveView, playTimeText, playerListener);
            } else {
                playButton.setImageResource(R.mipmap.icon_sleep_pause);
                waveView.stop();
            }
        }
    };



// ==================================================== 录制相关 ====================================================

    private VoiceWaveView waveView; // 播放波形控制类

    /**
     * The message what code lets removeMessages cancel the playback countdown without touching the
     * recording timer.
     */
    private int PLAY_TIMER_WHAT = 1; // 播放倒计时控制指令
    /**
     * Kept distinct from PLAY_TIMER_WHAT so that the two loops, which share one Handler, can be
     * cancelled separately.
     */
    private int RECORD_TIMER_WHAT = 2; // 录音时长控制指令

    /**
     * Counts down once per second during local playback, and onPlayEnd resets it to
     * totalPlaySeconds.
     */
    private int playSeconds = 0; // 播放剩余时间
    private int totalPlaySeconds = 0; // 总播放时间

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the popup, and
     * every loop here reposts itself every 1000 ms until removeMessages cancels it.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Recording tick example: the 60th tick makes recordSeconds 60, which equals
            // maxRecordSeconds, so stopRecording runs and no further tick is posted.
            if (msg.what == RECORD_TIMER_WHAT) {
                // === 录制计时 ===
                // 更新录制进度
                recordSeconds += 1;
                progressView.setProgress(recordSeconds);
                timeText.setText(recordSeconds + "s");

                // 检查是否达到最大录制时间
                if (recordSeconds == maxRecordSeconds) {
                    // 达到最大时间停止录制
                    stopRecording();
                } else {
                    // 继续下一秒的计时
                    progressHandler.sendEmptyMessageDelayed(RECORD_TIMER_WHAT, 1000);
                }
            } else if (msg.what == PLAY_TIMER_WHAT) {
                // === 播放倒计时 ===
                // 更新播放剩余时间显示
                if (playSeconds > 0) {
                    // Floors at zero; the tick keeps reposting until a pause, onPlayEnd or
                    // stopPlayback removes it. Example: with a total of 5 the display shows 4, 3,
                    // 2, 1, 0, 0 and so on.
                    playSeconds -= 1;
                }
                playTimeText.setText(playSeconds + "''");
                // 继续下一秒的计时
                progressHandler.sendEmptyMessageDelayed(PLAY_TIMER_WHAT, 1000);
            }
        }
    };

    // ==================== 录制流程 ====================

    /**
     * 开始录制语音
     */
    private void startRecording() {
        // 1. 创建录音文件路径
        String filePath = FilePathUtil.makeFilePath(getContext(), "audioRecorderEx", Long.toString(System.currentTimeMillis()) + ".mp3");

        // 2. 设置输出文件并启动录制器
        recorder.setOutputFile(filePath);
        // Each recording gets a fresh file name from the current milliseconds under the
        // audioRecorderEx directory, and prepare is called on the shared recorder before start.
        recorder.prepare();
        recorder.start();

        // 3. 更新录制状态
        isRecording = true;
        // Marks that segments exist which have not yet been merged into voiceFile.
        hasUnmergedRecording = true;

        // 4. 开始录制计时
        progressHandler.sendEmptyMessageDelayed(RECORD_TIMER_WHAT, 1000);

        // 5. 更新UI
        tipText.setText("点击录制结束");
        voiceButton.setImageResource(R.mipmap.icon_voice_stop);
    }

    /**
     * 停止录制语音
     */
    private void stopRecording() {
        // 1. 检查录制时长是否足够
        if (recordSeconds < 3) {
            // A stop under 3 seconds is refused and nothing is reset: the recorder keeps running
            // and the timer keeps ticking, so the user taps again later.
            ToastUtil.show(WordUtil.getString(R.string.im_record_audio_too_short));
            return;
        }

        // 2. 更新文本提示
        tipText.setText("点击录制，3-60秒");

        // 3. 停止录制计时（停止循环）
        progressHandler.removeMessages(RECORD_TIMER_WHAT);

        // 4. 停止录音器
        recorder.stop();
        // The recorder is reset after stopping so it can be given a new output file on the next
        // start.
        recorder.reset();

        // 5. 更新录制状态
        isRecording = false;
        // The recorded length becomes the playback length. Example: stopping at 12 s sets
        // playSeconds and totalPlaySeconds to 12 and clears recordSeconds for the next recording.
        playSeconds = recordSeconds;
        totalPlaySeconds = playSeconds;
        recordSeconds = 0;

        // 6. 更新UI - 恢复按钮和进度条, 隐藏环形进度条
        voiceButton.setImageResource(R.mipmap.icon_voice_start);
        progressView.setProgress(0);
        // recordSeconds is already zero here, so the hidden label is left at "0s" for the next
        // recording.
        timeText.setText(recordSeconds + "s");
        progressBackground.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        voiceButton.setVisibility(View.GONE);
        tipText.setVisibility(View.GONE);
        timeText.setVisibility(View.GONE);

        // 7. 显示播放进度条和波浪图
        playLayout.setVisibility(View.VISIBLE);
        playTimeText.setText(playSeconds + "''");
        // Draws the same fixed bar set used in initVoiceState for an existing clip.
        waveView.setLineSpace(6);
        waveView.addBody(6);
        waveView.addBody(12);
        waveView.addBody(15);
        waveView.addBody(20);
        waveView.addBody(40);
        waveView.addBody(30);
        waveView.addBody(14);
        waveView.addBody(7);
        waveView.addBody(14);
        waveView.addBody(19);
        waveView.addBody(35);
        waveView.addBody(17);
        waveView.addBody(12);
        waveView.addBody(8);
        waveView.addFooter(8);

        // 合并录制的音频片段
        if (hasUnmergedRecording) {
            // The merged file is a new reference, so from this point the cancel button prompts
            // before discarding.
            voiceFile = recorder.mergeAudioFile();
            hasUnmergedRecording = false;
        }

        // A fresh voiceFile may now enable confirm if both label groups have a selection.
        updateConfirmState();
    }


// ==================== 播放控制 ====================

    /**
     * 删除录制的语音
     */
    private void deleteRecording() {
        // 1. 停止播放
        stopPlayback();

        // 2. 清空录制数据
        recorder.clearData();
        // Clears the recorder's segment data and then deletes whatever file voiceFile holds at
        // that moment, which may be the file passed to setVoiceFile.
        recorder.deleteMixRecorderFile(voiceFile);

        // 3. 隐藏播放布局
        playLayout.setVisibility(View.GONE);

        // 4. 显示录制按钮和进度条
        progressBackground.setVisibility(View.VISIBLE);
        progressView.setVisibility(View.VISIBLE);
        voiceButton.setVisibility(View.VISIBLE);
        tipText.setVisibility(View.VISIBLE);
        timeText.setVisibility(View.VISIBLE);

        // 5. 清空文件和时长数据
        voiceFile = null;
        // With voiceFile null, confirm becomes disabled and the cancel button closes without
        // prompting.
        recordSeconds = 0;
        playSeconds = 0;
        totalPlaySeconds = 0;
        updateConfirmState();
    }

    /**
     * 切换播放/暂停状态
     */
    private void togglePlayback() {
        if (isPlaying) {
            // === 暂停播放 ===
            // 停止波形动画
            waveView.stop();
            // In the pause branch, the countdown is frozen by removing its message, so resuming
            // continues from the remaining seconds.
            isPlaying = false;

            // 更新播放按钮（显示播放图标）
            playButton.setImageResource(R.mipmap.icon_sleep_play);

            // 暂停播放器
            if (mediaPlayer != null) {
                // Pausing rather than stopping lets the next toggle resume through isPaused when
                // the file has not changed.
                mediaPlayer.pausePlay();
            }

            // 停止播放计时器
            progressHandler.removeMessages(PLAY_TIMER_WHAT);
        } else {
            // === 开始播放 ===
            isPlaying = true;

            // 更新播放按钮（显示暂停图标）
            playButton.setImageResource(R.mipmap.icon_sleep_pause);

            // 合并录制的音频片段（如果有）
            if (hasUnmergedRecording) {
                // Merging before playback ensures the newest recorded segments are what is heard.
                voiceFile = recorder.mergeAudioFile();
                hasUnmergedRecording = false;
            }

            // 准备播放器
            if (mediaPlayer == null) {
                // Created once; its end callback resets the countdown to totalPlaySeconds so a
                // replay shows the full length again.
                mediaPlayer = new VoiceMediaPlayerUtil(getContext());
                mediaPlayer.setActionListener(new VoiceMediaPlayerUtil.ActionListener() {
                    @Override
                    public void onPlayEnd() {
                        isPlaying = false;
                        playSeconds = totalPlaySeconds; // 重置剩余时间为总时长
                        playTimeText.setText( totalPlaySeconds + "''");
                        waveView.stop();
                        playButton.setImageResource(R.mipmap.icon_sleep_play);
                        progressHandler.removeMessages(PLAY_TIMER_WHAT);
                    }
                });
            }

            // 启动或恢复播放
            if (mediaPlayer.isPaused() && playingFile == voiceFile) {
                // 从暂停位置继续播放
                mediaPlayer.resumePlay();
            } else {
                // 重新开始播放
                playingFile = voiceFile;
                // A restart happens when the player is not paused or when voiceFile has changed
                // since the last start, for example after a delete and a new recording.
                mediaPlayer.startPlay(voiceFile.getAbsolutePath());
            }

            // 开始波形动画
            waveView.start();

            // 启动播放计时器
            progressHandler.sendEmptyMessageDelayed(PLAY_TIMER_WHAT, 1000);
        }
    }

    /**
     * Checks run in order: voice labels, Mandarin label, merging any pending segments, then the
     * file itself. Only after all of them pass is the loading dialog shown.
     */
    private void uploadVoice() {
        if (voiceAdapter == null || voiceAdapter.getCheckedList() == null || voiceAdapter.getCheckedList().size() == 0) {
            ToastUtil.show("请选择音色");
            return;
        }
        if (mandarinAdapter == null || mandarinAdapter.getCheckedList() == null || mandarinAdapter.getCheckedList().size() == 0) {
            ToastUtil.show("请选择普通话水平");
            return;
        }

        // 1. 获取录制的语音文件
        if (hasUnmergedRecording) {
            // Covers a confirm pressed while segments are still unmerged.
            voiceFile = recorder.mergeAudioFile();
            hasUnmergedRecording = false;
        }

        if (voiceFile == null) {
            ToastUtil.show("请选择普通话水平"); // 没录完语音显示"请选择普通话水平"
            return;
        }

        // 2. 显示上传进度对话框
        if (loadingDialog == null) {
            // The loading dialog is created once and reused across upload attempts.
            loadingDialog = DialogUitl.loadingDialog(getContext());
        }
        loadingDialog.show();

        // 3. 调用上传方法
        FileUploadManager.getInstance().createUploadImpl(getContext(), new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy uploadStrategy) {
                if (uploadStrategy != null) {
                    // 创建语音上传bean
                    UploadBean voice = new UploadBean();
                    voice.setType(3);
                    voice.setOriginFile(voiceFile);

                    // 上传语音文件
                    VoicePickerPopup.this.uploadStrategy = uploadStrategy;
                    VoicePickerPopup.this.uploadStrategy.upload(Arrays.asList(voice), false, new UploadCallback() {
                        @Override
                        public void onFinish(List<UploadBean> uploadList, boolean ok) {
                            // On success with a non-empty result, the first item's remote name is
                            // sent together with the checked voice labels, the single Mandarin
                            // label, the local file and totalPlaySeconds, and then the popup
                            // closes.
                            if (ok) {
                                // 上传成功，获取远程文件名
                                if (uploadList != null && uploadList.size() > 0) {
                                    String voicePath = uploadList.get(0).getRemoteFileName();
                                    L.e("上传语音完成---------> " + voicePath);
                                    if (actionListener != null) {
                                        actionListener.onVoiceSelected(voiceAdapter.getCheckedList(), mandarinAdapter.getCheckedList().get(0), voiceFile, voicePath, totalPlaySeconds);
                                    }
                                    dismiss();
                                }
                            } else {
                                ToastUtil.show(WordUtil.getString(R.string.upload_fail));
                            }
                            // The loading dialog closes whether or not the upload succeeded.
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                } else {
                    // When no upload strategy is available, only a toast is shown.
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                }
            }
        });
    }

    @Override
    public void onAddClick() {

    }

    @Override
    public void onCloseClick(LabelBean bean) {

    }

    /**
     * Every check or uncheck in either adapter re-evaluates whether confirm is enabled.
     */
    @Override
    public void onCheckedChanged2(LabelBean bean, boolean isChecked) {
        // 标签选择状态变化时，更新确认按钮状态
        updateConfirmState();
    }

    /**
     * Called only after a successful upload; voiceUrl carries the remote file name returned by the
     * upload, not the URL given to setVoiceData.
     */
    public interface VoiceSelectListener {
        void onVoiceSelected(List<LabelBean> impressions, LabelBean mandarin, File voiceFile, String voiceUrl, int voiceTime);
    }

    public void setActionListener(VoiceSelectListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * 停止播放
     */
    private void stopPlayback() {
        // 停止波形动画
        waveView.stop();
        // Also cancels the recording timer, so deleteRecording and onDismiss leave no tick
        // messages pending.
        isPlaying = false;

        // 更新播放按钮（显示播放图标）
        playButton.setImageResource(R.mipmap.icon_sleep_play);

        // 暂停播放器
        if (mediaPlayer != null) {
            mediaPlayer.pausePlay();
        }

        // 停止播放计时器
        progressHandler.removeMessages(PLAY_TIMER_WHAT);

        // 停止录音计时器
        progressHandler.removeMessages(RECORD_TIMER_WHAT);
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // Cancels both timers and pauses local playback, so no tick runs against the views after
        // dismissal.
        stopPlayback(); 
        // A recording still in progress is stopped and reset without a merge, and the listener is
        // not called for it.
        if (isRecording) {
            recorder.stop();
            recorder.reset();
            isRecording = false;
        }
    }
}
