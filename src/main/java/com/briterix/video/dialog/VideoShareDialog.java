/*
 * Builds in code a dialog anchored to the bottom, with a horizontal list of share channels and a
 * share button. onCreateView reads the video from the arguments and fills ShareAdapter from the
 * app config. The button calls share(), which hands the title, author name and thumbnail to
 * MobShareUtil with the selected channel. On success it raises the video's share count by one and
 * posts the new count on EventBus with the video id.
 */
package com.briterix.video.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.mob.MobCallback;
import com.briterix.common.mob.MobShareUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.video.R;
import com.briterix.video.adapter.ShareAdapter;
import com.briterix.video.bean.VideoBean;
import com.video.data.VideoShareInfo;

import org.greenrobot.eventbus.EventBus;

/**
 * Share sheet of a video: the share channels the server config offers; a share that the chosen
 * channel reports done counts as a share of the video.
 */
public class VideoShareDialog extends DialogFragment {

    /**
     * The video from the videoBean argument. It is null when no arguments were set, and share()
     * then does nothing.
     */
    private VideoBean mVideoBean;
    private ShareAdapter mAdapter;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // No title bar, so the dialog shows only the views from onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        mVideoBean = args != null ? (VideoBean) args.getParcelable("videoBean") : null;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        mAdapter = new ShareAdapter(requireContext(), CommonAppConfig.getInstance().getConfig());
        recyclerView.setAdapter(mAdapter);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the content.
        root.addView(recyclerView, new LinearLayout.LayoutParams(-1, -2));
        TextView shareButton = new TextView(requireContext());
        shareButton.setText("分享");
        shareButton.setGravity(Gravity.CENTER);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        root.addView(shareButton, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Stretches the window to full width and pins it to the bottom of the screen. This runs in
        // onStart, after the dialog and its window exist.
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }
    }

    /** Shares through the chosen channel; the share counts only when the channel reports success. */
    private void share() {
        // With no video or no channel chosen, the button does nothing and the dialog stays open.
        if (mVideoBean == null || mAdapter.getSelectedType() == null) {
            return;
        }
        // The callback keeps this local reference, so it still updates the same object after the
        // dialog is dismissed below.
        final VideoBean bean = mVideoBean;
        // A missing user leaves the author null.
        String author = bean.getUserBean() != null ? bean.getUserBean().getUserNiceName() : null;
        MobShareUtil.share(mAdapter.getSelectedType(), bean.getTitle(), author, bean.getThumb(), new MobCallback() {
            @Override
            public void onSuccess(Object data) {
                int shares = 0;
                try {
                    // Example: "12" becomes "13". A null or non-numeric count throws
                    // NumberFormatException, and the result is then "1".
                    shares = Integer.parseInt(bean.getShareNum());
                } catch (NumberFormatException e) {
                    // not a number: counted from 0
                }
                String shareNum = String.valueOf(shares + 1);
                bean.setShareNum(shareNum);
                // The event carries the video id and the new count as text, so any EventBus
                // subscriber can match the video and show the count.
                EventBus.getDefault().post(new VideoShareInfo(bean.getId(), shareNum));
            }

            @Override
            public void onError() {
                ToastUtil.show(R.string.share_fail);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFinish() {
            }
        });
        // Closes right after starting the share, without waiting for the callback.
        dismissAllowingStateLoss();
    }
}
