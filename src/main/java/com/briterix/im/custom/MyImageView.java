/*
 * An image view for a message bubble that also holds the file it shows and the message it belongs
 * to, so code holding the view can read both back from it. Both fields are plain holders that
 * callers set and read. Nothing here loads, draws or checks them.
 */
package com.briterix.im.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.briterix.im.bean.ImMessageBean;

import java.io.File;

/**
 * Image bubble of the conversation: remembers the file it shows and the message it belongs to.
 */
public class MyImageView extends AppCompatImageView {

    private File file;
    private ImMessageBean imMessageBean;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public ImMessageBean getImMessageBean() {
        return imMessageBean;
    }

    public void setImMessageBean(ImMessageBean imMessageBean) {
        this.imMessageBean = imMessageBean;
    }
}
