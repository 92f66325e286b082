/*
 * Simpler upload slot: a frame with a centred add icon under a full-size picture, built from the
 * same uiv_* attributes as UploadImageView but without a delete button. Every tap on the frame
 * calls onAddClick whenever a listener is set, whether or not a picture is shown. bindUpload picks
 * a local file first, then a remote URL, and otherwise clears the picture.
 */
package com.briterix.main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.upload.UploadBean;
import com.briterix.main.R;

import java.io.File;

public class UploadImageView2 extends FrameLayout {

    private Context context;
    private float density;
    private int srcRes;
    private int addIconRes;//添加图标
    private int addSize;//添加按钮大小
    private int bgColor;//背景色
    private ImageView imageView;//展示已添加的图片
    private UploadImageView2ActionListener actionListener;

    public UploadImageView2(@NonNull Context context) {
        this(context, null);
    }

    public UploadImageView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView2(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        // Reads UploadImageView's styleable, so both views share attribute names; the delete
        // attributes are not read here.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView);
        srcRes = typedArray.getResourceId(R.styleable.UploadImageView_uiv_src, 0);
        addIconRes = typedArray.getResourceId(R.styleable.UploadImageView_uiv_add_icon, 0);
        bgColor = typedArray.getColor(R.styleable.UploadImageView_uiv_bg_color, 0);
        // A missing uiv_add_size gives 0, which leaves the add icon with no size.
        addSize = (int) typedArray.getDimension(R.styleable.UploadImageView_uiv_add_size, 0);
        typedArray.recycle();
        initViews();
    }

    private void initViews() {
        setBackgroundColor(bgColor);

        ImageView addButton = new ImageView(context);
        LayoutParams addButtonParams = new LayoutParams(addSize, addSize);
        addButtonParams.gravity = Gravity.CENTER;
        addButton.setLayoutParams(addButtonParams);
        addButton.setImageResource(addIconRes);
        addView(addButton);

        // Added second, so it draws above the add icon; with no picture the icon shows through.
        imageView = new ImageView(context);
        LayoutParams imgViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imgViewParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(srcRes);
        addView(imageView);

        // There is no image check, so a tap while a picture is shown still reports onAddClick.
        OnClickListener onClickListener = (v) -> {
            if (actionListener != null) {
               actionListener.onAddClick(this);
            }
        };
        this.setOnClickListener(onClickListener);
    }

    private int dp2px(int dpVal) {
        return (int) (dpVal * density + 0.5f);
    }

    public void bindUpload(UploadBean upload) {
        //优先使用原图
        File originFile = upload.getOriginFile();
        // upload must not be null; the local file wins over the remote URL when both are present,
        // and an empty URL counts as none.
        if (originFile != null) {
            if (imageView != null) {
                ImgLoader.display(context, originFile, imageView);
            }
        } else {
            String url = upload.getRemoteAccessUrl();
            if (!TextUtils.isEmpty(url)) {
                if (imageView != null) {
                    ImgLoader.display(context, url, imageView);
                }
            } else {
                // Clearing leaves the frame background and the add icon visible.
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                }
            }
        }
    }

    public interface UploadImageView2ActionListener {
        void onAddClick(UploadImageView2 uploadImageView2);
    }

    public void setActionListener(UploadImageView2ActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
