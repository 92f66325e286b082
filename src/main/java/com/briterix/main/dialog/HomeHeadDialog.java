/*
 * Shows another user's photos full screen. onCreateDialog puts a black ViewPager into fl_root and
 * asks getUserHome for the user named by "toUid". When the answer carries a "photos" array, it
 * hands the parsed WallBean list to showWall, which fills the pager and jumps to "position". The
 * pager stays empty and black if the request fails or carries no photos. Dismissing cancels a
 * request still waiting and then tells the listener set with setDismissListener.
 */
package com.briterix.main.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;

import java.util.List;

/**
 * Full-screen view of a user's wall (arguments "toUid", "position": the page to open at). A tap
 * on a picture closes it; the listener hears when it is gone.
 */
public class HomeHeadDialog extends AbsDialogFragment {

    public interface HomeHeadDismissListener {
        void onDismiss();
    }

    /**
     * Optional; told after every dismiss, however the dialog was closed.
     */
    private HomeHeadDismissListener dismissListener;
    private ViewPager viewPager;

    public void setDismissListener(HomeHeadDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_home;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        viewPager = new ViewPager(mContext);
        viewPager.setBackgroundColor(Color.BLACK);
        ((FrameLayout) findViewById(R.id.fl_root)).addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Bundle args = getArguments();
        // Missing arguments give page 0 and an empty uid.
        final int position = args != null ? args.getInt("position") : 0;
        CommonHttpUtil.getUserHome(args != null ? args.getString("toUid") : "", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with at least one info entry is read; info[0] holds the user as a
                // JSON object.
                if (code == 0 && info.length > 0) {
                    JSONObject u = JSON.parseObject(info[0]);
                    if (u.containsKey("photos")) {
                        showWall(JSON.parseArray(u.getString("photos"), WallBean.class), position);
                    }
                }
            }
        });
        return dialog;
    }

    private void showWall(final List<WallBean> list, int position) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                ImageView img = new ImageView(mContext);
                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Each page loads the photo's thumb and scales it to fit without cropping.
                ImgLoader.display(mContext, list.get(pos).getThumb(), img);
                img.setOnClickListener(v -> dismiss());
                container.addView(img);
                return img;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                // Pages leaving the pager's kept range are removed here and rebuilt by
                // instantiateItem when scrolled back.
                container.removeView((View) object);
            }
        });
        // A page past the end is ignored: position 3 with two photos leaves the pager on page 0.
        // The false argument jumps without a scroll animation.
        if (position < list.size()) {
            viewPager.setCurrentItem(position, false);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Drops a getUserHome reply still on its way, so showWall does not run for a dialog
        // already gone.
        CommonHttpUtil.cancel("getUserHome");
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
