/*
 * A bottom-anchored dialog fragment for writing a comment on a dynamic, or a reply to an existing
 * comment, with the text field switching between the soft keyboard and an emoji face panel.
 * Opening the face panel grows the window from its base height by the face panel height, and
 * dismissing the panel shrinks it back. sendComment posts the text through
 * DynamicHttpUtil.setComment. On success it clears the field, posts a DynamicMeta event with the
 * new comment count and calls back the host activity. setDynamicInfo must be called before
 * sending, and the hosting context is cast to AbsDynamicCommentActivity for the face view, voice
 * input and dismiss and sent callbacks.
 */
package com.briterix.dynamic.comment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.bean.UserBean;
import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.dialog.ChatFaceDialog;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.R;
import com.briterix.dynamic.activity.AbsDynamicCommentActivity;
import com.briterix.dynamic.bean.DynamicCommentBean;
import com.briterix.dynamic.upload.DynamicMeta;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.im.chat2.FaceSpanUtil;

import org.greenrobot.eventbus.EventBus;

public class CommentInputDialog extends AbsDialogFragment implements  View.OnClickListener,ChatFaceDialog.ActionListener {

    private EditText inputEdit;
    private String dynamicId;//作品id
    private CheckBox faceCheckBox;
    private String dynamicUid;//作者uid
    private DynamicCommentBean replyBean;
    private InputMethodManager inputMethodManager;
    private Handler handler;
    private int faceHeight;//表情面板高度
    private ChatFaceDialog faceDialog;
    private boolean faceOpenOnStart;//默认需要打开表情面板
    /**
     * The collapsed window height in pixels, set in setWindowAttributes. adjustHeight always adds
     * the face panel height to this value.
     */
    private int baseHeight;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_dynamic_input_light;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = baseHeight = DpUtil.dp2px(48);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        handler = new Handler();
        inputEdit = (EditText) mRootView.findViewById(R.id.input);
        inputEdit.setOnClickListener(this);
        mRootView.findViewById(R.id.btn_at).setOnClickListener(this);
        mRootView.findViewById(R.id.btn_voice_input).setOnClickListener(this);
        faceCheckBox = (CheckBox) mRootView.findViewById(R.id.btn_face);
        faceCheckBox.setOnClickListener(this);
        // The keyboard's send action submits the comment the same way as other send paths.
        inputEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendComment();
                    return true;
                }
                return false;
            }
        });

        // The arguments say whether to open with the face panel, give the panel height, and may
        // hold the comment being replied to. A reply target with a user changes the hint to the
        // reply prefix plus that user's nickname.
        Bundle bundle = getArguments();
        if (bundle != null) {
            faceOpenOnStart = bundle.getBoolean("videoOpenFace", false);
            faceHeight = bundle.getInt("videoFaceHeight", 0);
            replyBean = bundle.getParcelable("videoCommnetBean");
            if (replyBean != null) {
                UserBean u = replyBean.getUserBean();
                if (u != null) {
                    inputEdit.setHint(WordUtil.getString(R.string.video_comment_reply) + u.getUserNiceName());
                }
            }
        }

        if (faceOpenOnStart) {//打开输入面板的时候同时弹出表情面板
            if (faceCheckBox != null) {
                faceCheckBox.setChecked(true);
            }
            // With faceOpenOnStart set but a height of 0, only the checkbox is ticked. Neither the
            // face panel nor the keyboard is scheduled to open.
            if (faceHeight > 0) {
                adjustHeight(faceHeight);
                if (handler != null) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFacePanel();
                        }
                    }, 200);
                }
            }
        } else {
            // The keyboard is requested 200 ms after setup rather than immediately.
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showInput();
                    }
                }, 200);
            }
        }
        inputEdit.requestFocus();
    }

    /**
     * sendComment returns silently while either id is empty, so this must be called before the
     * dialog can send.
     */
    public void setDynamicInfo(String dynamicId, String dynamicUid) {
        this.dynamicId = dynamicId;
        this.dynamicUid = dynamicUid;
    }

    private void showInput() {
        if (inputEdit != null) {
            inputEdit.requestFocus();
        }
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(inputEdit, InputMethodManager.SHOW_FORCED);
        }
    }

    public void hideInput() {
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
        }
    }

    /**
     * The host activity is told about the dismissal before mContext is cleared. Pending delayed
     * runnables are removed so showInput or showFacePanel cannot run after teardown.
     */
    @Override
    public void onDestroy() {
        if (mContext != null) {
            ((AbsDynamicCommentActivity) mContext).onInputDialogDismiss();
        }
        mContext = null;
        DynamicHttpUtil.cancel("Dynamic.setComment");
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        handler = null;
        if (faceDialog != null) {
            faceDialog.dismiss();
        }
        faceDialog = null;
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_face) {
            toggleFace();
        } else if (i == R.id.input) {
            onEditClick();
        } else if (i == R.id.btn_voice_input) {
            openVoiceInput();
        }
    }

    /**
     * The dialog closes and hands the dynamic id, author uid and reply target to the activity, so
     * voice input continues the same comment or reply.
     */
    public void openVoiceInput() {
        hideInput();
        dismiss();
        ((AbsDynamicCommentActivity) mContext).openVoiceInput(dynamicId, dynamicUid, replyBean);
    }

    /**
     * Tapping the text field closes the face panel and unticks the face checkbox, keeping the two
     * in step.
     */
    private void onEditClick() {
        hideFacePanel();
        if (faceCheckBox != null) {
            faceCheckBox.setChecked(false);
        }
    }

    /**
     * CheckBox flips its state before onClick runs, so isChecked here is the new state. When it is
     * checked, the keyboard is hidden and the panel is shown 200 ms later. When it is unchecked,
     * the panel is closed and the keyboard is requested straight away.
     */
    private void toggleFace() {
        if (faceCheckBox.isChecked()) {
            hideInput();
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFacePanel();
                    }
                }, 200);
            }
        } else {
            hideFacePanel();
            showInput();
        }
    }

    /**
     * The window grows first, then the activity's face view is wrapped in a ChatFaceDialog
     * anchored to this dialog's root. This fragment is the dialog's listener, so
     * onFaceDialogDismiss undoes the height change. Nothing happens if faceHeight is 0 or the
     * activity has no face view.
     */
    private void showFacePanel() {
        if (faceHeight > 0) {
            adjustHeight(faceHeight);
            View faceView = ((AbsDynamicCommentActivity) mContext).getFaceView();
            if (faceView != null) {
                faceDialog = new ChatFaceDialog(mRootView, faceView, false, this);
                faceDialog.show();
            }
        }
    }

    /**
     * The faceDialog field is not cleared here; onFaceDialogDismiss resets it and the window
     * height.
     */
    private void hideFacePanel() {
        if (faceDialog != null) {
            faceDialog.dismiss();
        }
    }

    /**
     * If baseHeight is 144 px and height is 600, the window becomes 744 px tall. Calling
     * adjustHeight(0) returns it to 144. The call does nothing before the dialog or its window
     * exists.
     */
    private void adjustHeight(int height) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams attrs = window.getAttributes();
        attrs.height = baseHeight + height;
        window.setAttributes(attrs);
    }

    @Override
    public void onFaceDialogDismiss() {
        adjustHeight(0);
        faceDialog = null;
    }


    /**
     * A top-level comment targets the author uid with "0" for both toCommentId and replyId. A
     * reply takes all three values from replyBean instead. Whitespace-only text shows the
     * empty-content toast and sends nothing.
     */
    public void sendComment() {
        if (TextUtils.isEmpty(dynamicId) || TextUtils.isEmpty(dynamicUid) || inputEdit == null) {
            return;
        }
        String content = inputEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(R.string.content_empty);
            return;
        }
        String toUid = dynamicUid;
        String toCommentId = "0";
        String replyId = "0";
        if (replyBean != null) {
            toUid = replyBean.getUid();
            toCommentId=replyBean.getCommentId();
            replyId = replyBean.getId();
        }
        DynamicHttpUtil.setComment(toUid, dynamicId, content, toCommentId, replyId, "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // info[0] is parsed as JSON, and its "comments" field is posted with the dynamic
                // id so other screens can update their comment count.
                if (code == 0 && info.length > 0) {
                    if (inputEdit != null) {
                        inputEdit.setText("");
                    }
                    String comment_num = JSON.parseObject(info[0]).getString("comments");
                    EventBus.getDefault().post(new DynamicMeta(dynamicId, comment_num));
                    ToastUtil.show(msg);
                    ((AbsDynamicCommentActivity) mContext).onCommentSent();
                }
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

    /**
     * When the character before the cursor is "]", everything from the nearest "[" at or before
     * the cursor is deleted, so a whole face token goes in one step. For "hi[abc]" with the cursor
     * at 7, lastIndexOf finds 2 and delete(2, 7) leaves "hi". With no "[", only the one character
     * is removed, and nothing happens when the cursor is at 0.
     */
    public void deleteChar() {
        if (inputEdit != null) {
            int start = inputEdit.getSelectionStart();
            String content = inputEdit.getText().toString();
            if (start > 0) {
                String s = content.substring(start - 1, start);
                if ("]".equals(s)) {
                    int index = content.lastIndexOf("[", start);
                    if (index >= 0) {
                        inputEdit.getText().delete(index, start);
                    } else {
                        inputEdit.getText().delete(start - 1, start);
                    }
                } else {
                    inputEdit.getText().delete(start - 1, start);
                }
            }
        }
    }

    /**
     * The face is inserted as a span built by FaceSpanUtil at the selection start, so it shows as
     * an image in the text field.
     */
    public void insertFace(String faceName, int faceId) {
        if (inputEdit != null) {
            Editable editable = inputEdit.getText();
            int start = inputEdit.getSelectionStart();
            editable.insert(start, FaceSpanUtil.createFaceSpan(faceName, faceId));
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }
}
