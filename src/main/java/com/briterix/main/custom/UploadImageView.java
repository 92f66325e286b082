/*
 * Frame that stacks a centred add icon, a full-size picture and a top-right delete button, all
 * built in code from uiv_* attributes. bindUpload shows a local file first, then a remote URL,
 * else clears the picture, and keeps hasImage and the delete button's visibility in step with
 * that. Taps on the frame report onAddClick only while no image is bound, and taps on the delete
 * button report onDeleteClick; the listener decides what happens next.
 */
package com.briterix.main.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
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

public class UploadImageView extends FrameLayout {

    private Context context;
    /**
     * Screen density, used by dp2px to turn dp into pixels.
     */
    private float density;
    private int srcRes;
    private int addIconRes;//添加图标
    private int deleteIconRes;//删除图标
    private int addSize, deleteSize;//添加和删除按钮大小
    private int bgColor;//背景色
    private ImageView imageView;//展示已添加的图片
    private View deleteButton;//删除按钮
    /**
     * Set only by bindUpload; it starts false even when uiv_src shows a picture, so taps still
     * report onAddClick until an upload is bound.
     */
    private boolean hasImage;
    private UploadImageActionListener actionListener;

    public UploadImageView(@NonNull Context context) {
        this(context, null);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UploadImageView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.density = context.getResources().getDisplayMetrics().density;
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView);
        srcRes = typedArray.getResourceId(R.styleable.UploadImageView_uiv_src, 0);
        addIconRes = typedArray.getResourceId(R.styleable.UploadImageView_uiv_add_icon, 0);
        deleteIconRes = typedArray.getResourceId(R.styleable.UploadImageView_uiv_del_icon, 0);
        bgColor = typedArray.getColor(R.styleable.UploadImageView_uiv_bg_color, 0);
        // getDimension returns pixels, cast down to int; a missing size gives 0, so that button
        // gets no width or height.
        addSize = (int) typedArray.getDimension(R.styleable.UploadImageView_uiv_add_size, 0);
        deleteSize = (int) typedArray.getDimension(R.styleable.UploadImageView_uiv_del_size, 0);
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

        // Added after the add icon, so a loaded or uiv_src picture covers it; when the picture is
        // cleared, the add icon shows through.
        imageView = new ImageView(context);
        LayoutParams imgViewParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(imgViewParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(srcRes);
        addView(imageView);

        ImageView deleteButton = new ImageView(context);
        this.deleteButton = deleteButton;
        LayoutParams deleteButtonParams = new LayoutParams(deleteSize, deleteSize);
        // Gravity RIGHT with no vertical part leaves the button at the top, which puts it in the
        // top-right corner.
        deleteButtonParams.gravity = Gravity.RIGHT;
        int d5dp = dp2px(5);
        // The 5 dp padding shrinks the icon inside the deleteSize box, so the touch area is larger
        // than the icon.
        deleteButton.setPadding(d5dp, d5dp, d5dp, d5dp);
        deleteButton.setLayoutParams(deleteButtonParams);
        deleteButton.setImageResource(deleteIconRes);
        deleteButton.setVisibility(INVISIBLE);
        addView(deleteButton);

        // One listener serves both the frame and the delete button, told apart by the clicked
        // view; the add icon and picture take no clicks, so taps on them reach the frame.
        OnClickListener onClickListener = (v) -> {
            if (actionListener != null) {
                if (v == this) {
                    if (!hasImage){
                        actionListener.onAddClick(this);
                    }
                } else if (v == this.deleteButton) {
                    actionListener.onDeleteClick(this);
                }
            }
        };
        this.setOnClickListener(onClickListener);
        deleteButton.setOnClickListener(onClickListener);
    }

    private int dp2px(int dpVal) {
        // Rounds to the nearest pixel: 5 dp at density 2.75 is 13.75 + 0.5, truncated to 14.
        return (int) (dpVal * density + 0.5f);
    }

    public void bindUpload(UploadBean upload) {
        //优先使用原图
        File originFile = upload.getOriginFile();
        // upload must not be null; the file branch wins even when a remote URL is also set.
        if (originFile != null) {
            if (imageView != null) {
                ImgLoader.display(context, originFile, imageView);
                hasImage = true;
            }
            if (deleteButton != null && deleteButton.getVisibility() != VISIBLE)
                deleteButton.setVisibility(VISIBLE);
        } else {
            String url = upload.getRemoteAccessUrl();
            if (!TextUtils.isEmpty(url)) {
                if (imageView != null) {
                    ImgLoader.display(context, url, imageView);
                    hasImage = true;
                }
                if (deleteButton != null && deleteButton.getVisibility() != VISIBLE)
                    deleteButton.setVisibility(VISIBLE);
            } else {
                // Neither a file nor a non-empty URL: the slot goes back to its empty state,
                // hiding the delete button and letting taps add again.
                if (imageView != null) {
                    imageView.setImageDrawable(null);
                    hasImage = false;
                }
                if (deleteButton != null && deleteButton.getVisibility() == VISIBLE)
                    deleteButton.setVisibility(INVISIBLE);
            }
        }
    }

    public interface UploadImageActionListener {
        void onDeleteClick(UploadImageView uploadImageView);

        void onAddClick(UploadImageView uploadImageView);
    }

    public void setActionListener(UploadImageActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
