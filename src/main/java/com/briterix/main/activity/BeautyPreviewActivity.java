/*
 * Shows a live camera preview with a beauty-effect panel and lets the user save the tuned
 * settings. main attaches and starts the preview helper and sets the chat invite sender's
 * beauty-preview flag. onDestroy clears that flag and releases the helper. One config check picks
 * both which panel is built and which manager saves, so the saved settings come from the same kind
 * of panel the user edited.
 */
package com.briterix.main.activity;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.beauty.interfaces.BeautyPanel;
import com.briterix.beauty.manager.BasicBeautyManager;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.holder.BasicBeautyPanel;
import com.briterix.beauty.holder.BeautyPagerView;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.chat2.ChatInviteSender;
import com.briterix.main.R;
import com.briterix.one.chatview.CameraPreviewHelper;

/**
 * 预览美颜
 */
public class BeautyPreviewActivity extends AbsActivity implements View.OnClickListener {


    /**
     * Created in main and released in onDestroy; protected so subclasses can reach it.
     */
    protected CameraPreviewHelper previewPanel;
    /**
     * Null until the first showBeautyPanel, then reused; onBackPressed checks for null before
     * asking whether it is showing.
     */
    private BeautyPanel beautyDialog;
    private ViewGroup rootLayout;
    /**
     * Hidden while the beauty panel is visible and shown again when the panel hides.
     */
    private View wrapView;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_beauty_preview;
    }

    @Override
    protected void main() {
        rootLayout = findViewById(R.id.root);
        ViewGroup container = findViewById(R.id.container);
        previewPanel = new CameraPreviewHelper(mContext,container);
        // The mode is set before the helper is attached to its container and started.
        previewPanel.setPreviewMode(true);
        previewPanel.addToParent();
        previewPanel.subscribeActivityLifeCycle();
        previewPanel.startPreview();
        wrapView = findViewById(R.id.wrap);
        findViewById(R.id.btn_beauty).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
        // Set here and cleared in onDestroy, so the flag is true only while this screen exists.
        ChatInviteSender.getInstance().setInBeautyPreview(true);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_beauty) {
            showBeautyPanel();

        } else if (i == R.id.btn_save) {
            // The save needs confirmation: only the confirm callback calls saveBeautyConfig, and
            // cancelling leaves the settings unsaved.
            new DialogUitl.Builder(mContext)
                    .setContent(WordUtil.getString(R.string.save_beauty_config))
                    .setConfrimString(WordUtil.getString(R.string.save))
                    .setCancelable(true)
                    .setClickCallback(new DialogUitl.SimpleCallback() {
                        @Override
                        public void onConfirmClick(Dialog dialog, String content) {
                            saveBeautyConfig();
                        }
                    }).build().show();

        }
    }

    private void saveBeautyConfig() {
        // This is the same check as in showBeautyPanel, so the manager that saves matches the
        // panel that was shown.
        if (CommonAppConfig.getInstance().isMhBeautyEnable()) {
            BeautyManager.getInstance().saveBeautySettings();
        } else {
            BasicBeautyManager.getInstance().saveBeautySettings();
        }
    }

    /**
     * 显示美颜面板
     */
    public void showBeautyPanel() {
        // The panel is built once and later calls only show it again.
        if (beautyDialog == null) {
            if (CommonAppConfig.getInstance().isMhBeautyEnable()) {
                beautyDialog = new BeautyPagerView(mContext, rootLayout);
            } else {
                beautyDialog = new BasicBeautyPanel(mContext, rootLayout);
            }
            beautyDialog.setVisibilityListener(new BeautyPanel.VisibilityListener() {
                @Override
                public void onVisibilityChanged(boolean isVisible) {
                    // The wrap view changes only when its state differs. INVISIBLE keeps its
                    // layout space while the panel is up, and VISIBLE restores it when the panel
                    // closes.
                    if(wrapView!=null){
                        if (isVisible) {
                            if (wrapView.getVisibility() == View.VISIBLE) {
                                wrapView.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (wrapView.getVisibility() != View.VISIBLE) {
                                wrapView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            });
        }
        beautyDialog.show();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open beauty panel. Only a press with the panel hidden leaves the
        // screen.
        if (beautyDialog != null && beautyDialog.isShowed()) {
            beautyDialog.hide();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The flag is cleared before the helper is released and the panel reference dropped.
        ChatInviteSender.getInstance().setInBeautyPreview(false);
        if (previewPanel != null) {
            previewPanel.release();
        }
        beautyDialog = null;
        super.onDestroy();
    }
}
