/*
 * An image view that also holds the file it displays; the field is a plain holder that callers set
 * and read, and no loading or sizing happens here. Unlike MyImageView it keeps no message.
 */
package com.briterix.im.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.File;

/**
 * Page of the image-message viewer: a square image that remembers its file.
 */
public class MyImageView2 extends AppCompatImageView {

    private File file;

    public MyImageView2(Context context) {
        super(context);
    }

    public MyImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
