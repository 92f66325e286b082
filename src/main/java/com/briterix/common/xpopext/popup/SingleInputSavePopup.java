/*
 * Runs the same input flow as SingleInputPopup on the _xpopup_ext_single_input_save layout. The
 * setters only store title, text, hint, limit, height and number mode, and onCreate applies them
 * to the views, so they must be called before the popup is created. A TextWatcher updates the
 * counter and trims overflow back to mMaxLength. Confirm shows the hint as a toast when the field
 * is empty; otherwise it passes the text and the button to the SingleInputListener and dismisses.
 */
package com.briterix.common.xpopext.popup;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.briterix.common.R;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.xpopext.listener.SingleInputListener;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * 自定义简单内容编辑弹窗
 */
public class SingleInputSavePopup extends BottomPopupView {
    private TextView mTitleTv;
    private TextView mNumTv;
    private EditText mEditText;
    private SingleInputListener singleInputListener;
    private String mTitle = "";
    private String mText = "";
    private String mHint = "";
    /**
     * Character limit, used both for the counter and as the substring end when text is cut.
     */
    private int mMaxLength = 100;
    /**
     * Height in dp. Any positive value also switches the field to multi-line.
     */
    private int mEditHeight = 0;
    private boolean mNumberType = false;

    public SingleInputSavePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_single_input_save;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mTitleTv = findViewById(R.id.tv_title);
        mNumTv = findViewById(R.id.text_num);
        mEditText = findViewById(R.id.text);
        mTitleTv.setText(mTitle);
        mEditText.setHint(mHint);
        mEditText.setText(mText);
        if(mEditHeight > 0){
            // The cast means the field's parent in this layout must be a LinearLayout.
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
            layout.height = DpUtil.dp2px(mEditHeight);
            mEditText.setLayoutParams(layout);
            mEditText.setSingleLine(false);
        }
        if(mNumberType){
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        mEditText.requestFocus();
        // Places the cursor after the preset text. A null mText would fail here and on the next
        // line.
        mEditText.setSelection(mText.length());
        // The initial count is trimmed but later counts are raw, so "ab " shows 2 first and then 3
        // after an edit.
        mNumTv.setText(mText.trim().length() + "/" + mMaxLength);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Testing the trimmed length guarantees the raw length is also over the limit, so
                // substring(0, mMaxLength) is in range. The nested setText re-enters this watcher
                // once, with text short enough for the else branch. For example, with a limit of
                // 100, typing the 101st character cuts back to 100 and shows a toast.
                if (editable.toString().trim().length() > mMaxLength) {
                    mEditText.setText(editable.toString().substring(0, mMaxLength));
                    mEditText.setSelection(mMaxLength);
                    ToastUtil.show("最多能输入 " + mMaxLength + " 个字符");

                    mNumTv.setText(mMaxLength + "/" + mMaxLength);
                } else {
                    mNumTv.setText(editable.length() + "/" + mMaxLength);
                }
            }
        });
        findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView btnConfirm = (TextView) findViewById(R.id.btnConfirm);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String info = mEditText.getText().toString();
                // Only an empty string is rejected, so spaces alone pass through untrimmed. The
                // hint is reused as the error toast.
                if(TextUtils.isEmpty(info)){
                    ToastUtil.show(mHint);
                    return;
                }
                if (singleInputListener != null) {
                    singleInputListener.onSingleConfirm(info, v);
                }
                // Runs only after non-empty input; the empty case returns early and leaves the
                // popup open.
                dismiss();
            }
        });
    }

    public SingleInputSavePopup setSingleInputListener(SingleInputListener singleInputListener) {
        this.singleInputListener = singleInputListener;
        return this;
    }

    /**
     * Values are only stored, and onCreate copies them into the views. Calling it after creation
     * does not change a popup that has already been created.
     */
    public void initInputData(String text, String hint, String title) {
        mTitle = title;
        mText = text;
        mHint = hint;
    }

    /**
     * The watcher reads the new limit on its next run, but the first counter text is set only in
     * onCreate.
     */
    public void setMaxLength(int mMaxLength) {
        this.mMaxLength = mMaxLength;
    }

    public void setEditHeight(int mEditHeight) {
        this.mEditHeight = mEditHeight;
    }

    public void setNumberType(boolean numberType) {
        mNumberType = numberType;
    }
}
