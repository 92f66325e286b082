/*
 * Shows a photo-wall item's thumbnail full screen and offers replacing or deleting it from a
 * two-entry dialog. start passes the item as JSON, the count of real wall items and whether the
 * item is a video; main reads them back once. The dialog's first entry opens the photo or video
 * chooser with this item as oldBean. The second entry deletes the item through
 * MainHttpUtil.deleteWall and closes the screen on success.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;
import com.briterix.main.binding.WallVideoDetailBinding;
import com.briterix.main.http.MainHttpUtil;

/**
 * One item of the photo wall full screen (view_wall_video_detail); "more" offers replacing it
 * (photo or video chooser) or deleting it, the last item can't be deleted.
 */
public class MyWallDetailActivity extends AbsActivity {

    public static void start(Context context, WallBean bean, int nonAddCount, boolean isVideo) {
        // count is the number of real wall items and is used to refuse deleting the last one.
        context.startActivity(new Intent(context, MyWallDetailActivity.class).putExtra("bean", JSON.toJSONString(bean))
                .putExtra("count", nonAddCount).putExtra("isVideo", isVideo));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_wall_video_detail;
    }

    @Override
    protected void main() {
        final WallBean bean = JSON.parseObject(getIntent().getStringExtra("bean"), WallBean.class);
        // A missing count reads as 0, which also blocks delete.
        final int count = getIntent().getIntExtra("count", 0);
        final boolean isVideo = getIntent().getBooleanExtra("isVideo", false);
        WallVideoDetailBinding binding = WallVideoDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Only the still image is used here, so the video view and its loading view are hidden.
        binding.loading.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.GONE);
        ImgLoader.display(mContext, bean.getThumb(), binding.img);
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnMore.setOnClickListener(v -> DialogUitl.showStringArrayDialog(mContext,
                new Integer[]{isVideo ? R.string.wall_add_video : R.string.wall_add_img, R.string.wall_delete_tip}, (text, tag) -> {
                    if (tag == R.string.wall_delete_tip) {
                        // With count 1 the only item stays: the tap does nothing and no request
                        // goes out.
                        if (count <= 1) {
                            return;
                        }
                        MainHttpUtil.deleteWall(bean.getId(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                ToastUtil.show(msg);
                                if (code == 0) {
                                    finish();
                                }
                            }
                        });
                    } else if (isVideo) {
                        // Action 1 with this item makes the chooser replace it. This screen closes
                        // at once, so it never shows the old item after the change.
                        MyWallChooseVideoActivity.forward(mContext, 1, bean);
                        finish();
                    } else {
                        MyWallChooseImageActivity.forward(mContext, 1, bean);
                        finish();
                    }
                }));
    }
}
