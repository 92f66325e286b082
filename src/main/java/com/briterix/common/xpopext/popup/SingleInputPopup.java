/*
 * Bottom popup with a title, one text field and a character counter that hands the entered text to
 * a SingleInputListener on confirm. initInputData, setMaxLength, setEditHeight and setNumberType
 * only store values, and onCreate applies them when the views are built, so they must be called
 * before the popup is created. A TextWatcher keeps the counter current and cuts the text back to
 * mMaxLength. Confirm rejects empty text by showing the hint as a toast; otherwise it calls the
 * listener and dismisses.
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
public class SingleInputPopup extends BottomPopupView {
    private TextView mTitleTv;
    private TextView mNumTv;
    private EditText mEditText;
    private SingleInputListener singleInputListener;
    private String mTitle = "";
    private String mText = "";
    private String mHint = "";
    /**
     * Character limit, also used as the cut-off index in afterTextChanged.
     */
    private int mMaxLength = 100;
    /**
     * Height in dp. A value of 0 or less keeps the layout's own height and single-line mode.
     */
    private int mEditHeight = 0;
    private boolean mNumberType = false;

    public SingleInputPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_ext_single_input;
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
        // The cast requires the text field's parent in the layout to be a LinearLayout.
        if(mEditHeight > 0){
            LinearLayout.LayoutParams layout = (LinearLayout.LayoutParams) mEditText.getLayoutParams();
            layout.height = DpUtil.dp2px(mEditHeight);
            mEditText.setLayoutParams(layout);
            mEditText.setSingleLine(false);
        }
        if(mNumberType){
            mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        mEditText.requestFocus();
        // Puts the cursor after the preset text. initInputData must not pass null text, because
        // length() and trim() are called on it.
        mEditText.setSelection(mText.length());
        // The first count uses the trimmed length, while later updates use the raw length. For
        // example, "ab " shows 2 at first and 3 after an edit.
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
                // A trimmed length above mMaxLength means the raw text is longer too, so substring
                // stays in range. The setText call fires this watcher again, but the shorter text
                // takes the else branch, so it does not loop. For example, with a limit of 100,
                // pasting 101 characters keeps 100 and shows a toast.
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
                // Only an empty string is rejected; whitespace-only text reaches the listener
                // untrimmed. The hint doubles as the error message.
                if(TextUtils.isEmpty(info)){
                    ToastUtil.show(mHint);
                    return;
                }
                if (singleInputListener != null) {
                    singleInputListener.onSingleConfirm(info, v);
                }
                // Reached only with non-empty text, so the empty case keeps the popup open.
                dismiss();
            }
        });
    }

    public SingleInputPopup setSingleInputListener(SingleInputListener singleInputListener) {
        this.singleInputListener = singleInputListener;
        return this;
    }

    /**
     * Values are only stored, and onCreate copies them into the views. Later calls do not change a
     * popup that has already been created.
     */
    public void initInputData(String text, String hint, String title) {
        mTitle = title;
        mText = text;
        mHint = hint;
    }

    /**
     * The watcher reads this each time it runs, but the first counter text is set only once, in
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
