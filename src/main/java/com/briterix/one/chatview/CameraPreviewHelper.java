/*
 * Tracks camera state for a view inflated from its layout, without driving a camera itself.
 * startCamera and stopCamera only set a flag and swap between the cover and the video view, and
 * switchCamera only flips the facing flag. The views are looked up in init; if startCamera runs
 * before that, its null checks skip them. release goes through stopCamera, so a released helper
 * shows its cover again.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.utils.ToastUtil;
import com.briterix.one.R;

/**
 * Camera preview behind the beauty panel and the call screens. The picture itself comes from the
 * video service (its view is an empty frame here); this holder keeps the camera state: running
 * or not, front or back, and preview mode (a preview only, nothing is pushed).
 */
public class CameraPreviewHelper extends CameraCoverHolder {

    /**
     * Only stored and read back; no method here behaves differently because of it.
     */
    private boolean mPreviewMode;
    private boolean mCameraStarted;
    private boolean mFrontCamera = true;
    private View mVideoView;
    private View mLoading;

    public CameraPreviewHelper(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_wall_video;
    }

    @Override
    public void init() {
        super.init();
        mVideoView = findViewById(R.id.video_view);
        mLoading = findViewById(R.id.loading);
    }

    public void setPreviewMode(boolean previewMode) {
        mPreviewMode = previewMode;
    }

    public boolean isPreviewMode() {
        return mPreviewMode;
    }

    public void startPreview() {
        startCamera();
    }

    @Override
    public void startCamera() {
        // Hides the loading view and the cover and shows the video view; calling it again repeats
        // the same steps.
        mCameraStarted = true;
        if (mLoading != null) {
            mLoading.setVisibility(View.GONE);
        }
        if (mVideoView != null) {
            mVideoView.setVisibility(View.VISIBLE);
        }
        hideCover();
    }

    @Override
    public void stopCamera() {
        mCameraStarted = false;
        showCover();
    }

    public boolean isCameraStarted() {
        return mCameraStarted;
    }

    @Override
    public void switchCamera() {
        // Only this flag flips; ChatBaseActivity keeps its own copy of the flag, and both flip on
        // each switch.
        mFrontCamera = !mFrontCamera;
    }

    public boolean isFrontCamera() {
        return mFrontCamera;
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void release() {
        // Release is the same as stopCamera: the flag drops and the cover comes back.
        stopCamera();
    }
}
