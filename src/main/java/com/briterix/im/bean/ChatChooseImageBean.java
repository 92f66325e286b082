/*
 * Pairs one local image file, fixed at construction, with a mutable selection flag that starts as
 * false until setChecked changes it.
 */
package com.briterix.im.bean;

import java.io.File;

/**
 * A local image offered for sending.
 */
public class ChatChooseImageBean {

    private final File imageFile;
    private boolean checked;

    public ChatChooseImageBean(File imageFile) {
        this.imageFile = imageFile;
    }

    public File getImageFile() {
        return imageFile;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
