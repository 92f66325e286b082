/*
 * Records a voice comment while a button is held, uploads the audio and posts it as a comment on a
 * dynamic, or as a reply to one of its comments. A touch-down starts recording into a timestamped
 * .m4a file and arms a 60-second timeout. Releasing the finger either finishes or cancels,
 * depending on its screen height. finishRecord drops clips shorter than 2 seconds and otherwise
 * hands the file to an UploadStrategy, whose success callback calls sendVoiceComment with the
 * remote file name. The recording and uploading flags are shared by the touch handler, the timeout
 * and the async callbacks, and the failure and completion paths reset them.
 */
package com.briterix.dynamic.voice;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.upload.FileUploadManager;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.upload.UploadCallback;
import com.briterix.common.upload.UploadStrategy;
import com.briterix.common.utils.DateFormatUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.L;
import com.briterix.common.utils.MediaRecordUtil;
import com.briterix.common.utils.ScreenDimenUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.dynamic.R;
import com.briterix.dynamic.activity.AbsDynamicCommentActivity;
import com.briterix.dynamic.activity.DynamicDetailsActivity;
import com.briterix.dynamic.bean.DynamicCommentBean;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.dynamic.upload.DynamicMeta;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 动态评论  录制音频
 */
public class DynamicCommentVoiceViewHolder extends AbsViewHolder implements View.OnClickListener {

    private static final String TAG = "DynamicCommentVoiceViewHolder";
    private TextView recordButton;
    private MediaRecordUtil recorder;
    private File recordFile;
    /**
     * Length of the last recording in milliseconds as returned by stopRecord; 0 means there is
     * nothing to send.
     */
    private long recordDuration;
    /**
     * True from the start of a recording until it is cancelled, rejected as too short, or its
     * upload or comment request ends.
     */
    private boolean recording;
    private Handler timeoutHandler;
    private View recordTip;
    private String pressText;
    private String hintText;
    private String releaseText;
    /**
     * The dynamic being commented on; sendVoiceComment sends nothing while this or videoUid is
     * empty.
     */
    private String videoId;
    private String videoUid;
    /**
     * Raw screen Y boundary for a release: releasing above it cancels the recording, and releasing
     * at or below it finishes it.
     */
    private int cancelY;
    /**
     * Set once an upload starts, so a second release or the timeout cannot call finishRecord again
     * while the first upload is running.
     */
    private boolean uploading;
    private Dialog loadingDialog;
    /**
     * Reused list that holds exactly one entry, the current recording, for each upload.
     */
    private List<UploadBean> uploadBeans;
    private UploadStrategy uploadStrategy;
    /**
     * Comment being replied to; null means the voice comment goes to the dynamic itself.
     */
    private DynamicCommentBean replyComment;

    public DynamicCommentVoiceViewHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_dynamic_voice;
    }

    @Override
    public void init() {
        // Places the boundary 41dp above the screen bottom. For example, a 1920 px screen at
        // density 3 gives 1920 − 123 = 1797.
        cancelY = ScreenDimenUtil.getInstance().getScreenHeight() - DpUtil.dp2px(41);
        pressText = WordUtil.getString(R.string.im_press_say);
        releaseText = WordUtil.getString(R.string.im_unpress_stop);
        findViewById(R.id.btn_hide).setOnClickListener(this);
        findViewById(R.id.btn_face).setOnClickListener(this);
        recordTip = findViewById(R.id.record_tip);
        recordButton = (TextView) findViewById(R.id.btn_record);
        // Returning true claims the whole gesture, so the button keeps getting the UP or CANCEL
        // event after DOWN.
        recordButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        startVoiceRecord();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // CANCEL is treated like UP, so an interrupted gesture also cancels or
                        // finishes by the same position test.
                        if (event.getRawY() < cancelY) {
                            if (recording) {
                                cancelRecord();
                            }
                        } else {
                            if (recording && !uploading) {
                                finishRecord();
                            }
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public void addToParent() {
        // Puts the button back to its idle hint and hides the tip, so a panel shown again does not
        // keep the recording state.
        super.addToParent();
        if (recordButton != null) {
            recordButton.setText(hintText);
        }
        if (recordTip != null && recordTip.getVisibility() == View.VISIBLE) {
            recordTip.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_hide) {
            removeFromParent();
        } else if (id == R.id.btn_face) {
            ((DynamicDetailsActivity) mContext).showFace();
        }
    }

    private void startVoiceRecord() {
        // One loading dialog is created lazily and shared by the timeout path and the upload path.
        if (loadingDialog == null) {
            loadingDialog = DialogUitl.loadingDialog(mContext);
        }
        if (recordButton != null) {
            recordButton.setText(releaseText);
        }
        if (recordTip != null && recordTip.getVisibility() != View.VISIBLE) {
            recordTip.setVisibility(View.VISIBLE);
        }
        if (mContext instanceof AbsDynamicCommentActivity) {
            ((AbsDynamicCommentActivity) mContext).setVoiceRecording(true);
        }
        if (mContext instanceof DynamicDetailsActivity) {
            ((DynamicDetailsActivity) mContext).onVoiceRecordStart();
        }

        if (recorder == null) {
            recorder = new MediaRecordUtil();
        }
        // Recordings go into a "comment" subfolder of the music path. The folder is created on
        // first use.
        File dir = new File(CommonAppConfig.MUSIC_PATH + "comment");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named after the current time, so each recording gets its own file.
        recordFile = new File(dir, DateFormatUtil.getCurTimeString() + ".m4a");
        recorder.startRecord(recordFile.getAbsolutePath());
        // The handler is created once and reused. Any pending timeout is removed when a recording
        // finishes or is cancelled.
        if (timeoutHandler == null) {
            timeoutHandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    if (recording) {//60秒自动结束录制
                        try {
                            if (loadingDialog != null) {
                                loadingDialog.show();
                            }
                        } catch (Exception ignored) {
                        }
                        finishRecord();
                    }
                }
            };
        }
        // The message fires after 60000 ms, i.e. 60 seconds, unless the recording ends first.
        timeoutHandler.sendEmptyMessageDelayed(0, 60000);
        // Set only after the recorder has started, so an UP event arriving earlier does nothing.
        recording = true;
    }

    private void finishRecord() {
        L.e(TAG, "结束录制----------->");
        if (recordButton != null) {
            recordButton.setText(hintText);
        }
        if (null != recordTip && recordTip.getVisibility() == View.VISIBLE) {
            recordTip.setVisibility(View.INVISIBLE);
        }
        recordDuration = recorder.stopRecord();
        // Rejects short clips. A clip of 1500 ms shows the too-short toast, deletes the file and
        // clears both flags.
        if (recordDuration < 2000) {
            ToastUtil.show(WordUtil.getString(R.string.im_record_audio_too_short));
            deleteRecordFile();
            recording = false;
            uploading = false;
        } else {
            // An upload starts only when the file holds data.
            if (recordFile != null && recordFile.length() > 0) {
                L.e(TAG, "录制成功----------->");
                if (loadingDialog != null) {
                    loadingDialog.show();
                }
                uploading = true;
                uploadRecord();
            }
        }
        // Clears the pending timeout so it cannot call finishRecord a second time for the same
        // recording.
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        if (mContext instanceof AbsDynamicCommentActivity) {
            ((AbsDynamicCommentActivity) mContext).setVoiceRecording(false);
        }
        if (mContext instanceof DynamicDetailsActivity) {
            ((DynamicDetailsActivity) mContext).onVoiceRecordEnd();
        }
    }

    /**
     * 取消录制
     */
    private void cancelRecord() {
        L.e(TAG, "取消录制----------->");
        if (recordButton != null) {
            recordButton.setText(hintText);
        }
        if (null != recordTip && recordTip.getVisibility() == View.VISIBLE) {
            recordTip.setVisibility(View.INVISIBLE);
        }
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        // The duration returned on cancel is discarded, because the file is deleted straight
        // after.
        recorder.stopRecord();
        deleteRecordFile();
        ToastUtil.show(R.string.video_comment_voice_tip_1);
        recording = false;
        if (mContext instanceof AbsDynamicCommentActivity) {
            ((AbsDynamicCommentActivity) mContext).setVoiceRecording(false);
        }
        if (mContext instanceof DynamicDetailsActivity) {
            ((DynamicDetailsActivity) mContext).onVoiceRecordEnd();
        }
    }

    /**
     * Resets the duration to 0 as well as removing the file, so a later send for this recording is
     * skipped by the zero-duration check.
     */
    private void deleteRecordFile() {
        if (recordFile != null && recordFile.exists()) {
            recordFile.delete();
        }
        recordFile = null;
        recordDuration = 0;
    }

    @Override
    public void release() {
        // Cancels the pending comment request by its tag, then stops the timeout, the recorder and
        // any upload. Nulling the recorder and the handler makes the next startVoiceRecord create
        // new ones.
        DynamicHttpUtil.cancel("Dynamic.setComment");
        if (timeoutHandler != null) {
            timeoutHandler.removeCallbacksAndMessages(null);
        }
        timeoutHandler = null;
        if (recorder != null) {
            recorder.release();
        }
        recorder = null;
        if (uploadStrategy != null) {
            uploadStrategy.cancelUpload();
        }
        uploadStrategy = null;
    }

    /**
     * 上传录音
     */
    private void uploadRecord() {
        UploadBean uploadBean = new UploadBean(recordFile);
        if (uploadBeans == null) {
            uploadBeans = new ArrayList<>();
        }
        // The list is cleared first, so only the current recording is uploaded.
        uploadBeans.clear();
        uploadBeans.add(uploadBean);
        FileUploadManager.getInstance().createUploadImpl(mContext, new CommonCallback<UploadStrategy>() {
            @Override
            public void callback(UploadStrategy strategy) {
                // With no upload strategy nothing is sent. The user gets a toast and the flags are
                // reset.
                if (strategy == null) {
                    ToastUtil.show(WordUtil.getString(R.string.upload_type_error));
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    recording = false;
                    uploading = false;
                    return;
                }
                uploadStrategy = strategy;
                uploadStrategy.upload(uploadBeans, false, new UploadCallback() {
                    @Override
                    public void onFinish(List<UploadBean> list, boolean success) {
                        if (success) {
                            // Only one file was queued, so the first entry's remote name is the
                            // link sent with the comment.
                            String voiceLink = list.get(0).getRemoteFileName();
                            sendVoiceComment(voiceLink);
                        } else {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            recording = false;
                            uploading = false;
                        }
                    }
                });
            }
        });
    }


    /**
     * 发送语音评论
     */
    public void sendVoiceComment(String voiceLink) {
        // Without a target dynamic, its owner or a recorded duration, the method returns and sends
        // nothing.
        if (TextUtils.isEmpty(videoId) || TextUtils.isEmpty(videoUid) || recordDuration == 0) {
            return;
        }
        // By default the comment goes to the dynamic's owner with "0" as comment and parent id. A
        // reply instead targets the replied comment's user and ids.
        String toUid = videoUid;
        String commentId = "0";
        String parentId = "0";
        if (replyComment != null) {
            toUid = replyComment.getUid();
            commentId = replyComment.getCommentId();
            parentId = replyComment.getId();
        }
        DynamicHttpUtil.setDynamicComment(toUid, videoId, commentId, parentId, voiceLink,
                (int) (recordDuration / 1000), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // Only a zero code with at least one info entry counts as sent. The
                            // "comments" field of the first entry is the new comment count posted
                            // to listeners.
                            if (info.length > 0) {
                                JSONObject obj = JSON.parseObject(info[0]);
                                String commentNum = obj.getString("comments");
                                //通知动态页已经评论
                                EventBus.getDefault().post(new DynamicMeta(videoId, commentNum));
                                ToastUtil.show(msg);
                                removeFromParent();
                                ((AbsDynamicCommentActivity) mContext).onCommentSent();
                            }
                        }
                        // The dialog is dismissed whatever the code, so a server-side refusal does
                        // not leave it showing.
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        recording = false;
                        uploading = false;
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUitl.loadingDialog(mContext);
                    }
                });
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUid(String videoUid) {
        this.videoUid = videoUid;
    }

    /**
     * Passing null resets the hint to the plain press text. pressText is set in init, so this
     * should be called after init for the hint to be filled.
     */
    public void setReplyComment(DynamicCommentBean videoCommentBean) {
        this.replyComment = videoCommentBean;
        this.hintText = pressText;
        if (videoCommentBean != null) {
            UserBean u = videoCommentBean.getUserBean();
            if (u != null) {
                // The hint becomes the reply prefix followed by the replied user's nickname. It is
                // shown on the button by addToParent and after each recording ends.
                this.hintText = WordUtil.getString(R.string.video_comment_reply_2) + u.getUserNiceName();//回复xxx
            }
        }
    }
}
