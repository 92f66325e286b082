/*
 * Base for a call video view that owns a camera cover view, with subclasses supplying the camera
 * start, stop and switch actions and message display. showCover and hideCover change the cover's
 * visibility only when it differs and do nothing if the cover was not found in init. Destroy runs
 * the base teardown first, then release().
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.R;

/**
 * 摄像头状态对象
 */
public abstract class CameraCoverHolder extends AbsViewHolder {

    private View mCamcraCover;

    public CameraCoverHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        mCamcraCover = findViewById(R.id.camera_cover);
    }

    public abstract void startCamera();

    public abstract void stopCamera();

    public void showCover() {
        if (mCamcraCover != null && mCamcraCover.getVisibility() != View.VISIBLE) {
            mCamcraCover.setVisibility(View.VISIBLE);
        }
    }

    public void hideCover() {
        if (mCamcraCover != null && mCamcraCover.getVisibility() == View.VISIBLE) {
            // INVISIBLE rather than GONE, so the cover keeps its space in the layout while hidden.
            mCamcraCover.setVisibility(View.INVISIBLE);
        }
    }

    public abstract void switchCamera();

    public abstract void showMessage(String msg);

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }
}
