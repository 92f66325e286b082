/*
 * Lets the user pick one of their own photos and put it on the photo wall; the photos come page by
 * page from MainHttpUtil.getMyPhotos in a three-column grid. forward stores the wall item to
 * replace as JSON in the oldBean extra, and main reads it back, with null meaning a plain add.
 * Confirm hands the selected photo's thumb to addToWall, which the video chooser calls too.
 * addToWall deletes oldBean first, then adds the image through Main.addWall and finishes the
 * screen on success.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ToastUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.PhotoChooseAdapter;
import com.briterix.main.bean.PhotoBean;
import com.briterix.main.bean.WallBean;
import com.briterix.main.binding.WallChooseImageBinding;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * Pick one of the own photos for the photo wall (activity_wall_choose_image); confirm adds it
 * through Main.addWall, replacing oldBean first when one is given.
 */
public class MyWallChooseImageActivity extends AbsActivity {
    /**
     * Wall item being replaced, or null when adding. It is set in main before the confirm button
     * is wired.
     */
    private WallBean oldBean;

    public static void forward(Context context, int action, WallBean oldBean) {
        // A null oldBean puts a null extra, which getStringExtra returns as null, so main skips
        // parsing.
        context.startActivity(new Intent(context, MyWallChooseImageActivity.class)
                .putExtra("action", action).putExtra("oldBean", oldBean == null ? null : JSON.toJSONString(oldBean)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_choose_image;
    }

    @Override
    protected void main() {
        String old = getIntent().getStringExtra("oldBean");
        oldBean = old == null ? null : JSON.parseObject(old, WallBean.class);
        WallChooseImageBinding binding = WallChooseImageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBack.setOnClickListener(v -> finish());
        final PhotoChooseAdapter adapter = new PhotoChooseAdapter(mContext);
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<PhotoBean>() {
            @Override
            public RefreshAdapter<PhotoBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getMyPhotos(p, callback);
            }

            @Override
            public List<PhotoBean> processData(String[] info) {
                // Joins the element strings into one JSON array text, so {a} and {b} become "[{a},
                // {b}]".
                return JSON.parseArray(Arrays.toString(info), PhotoBean.class);
            }

            @Override
            public void onRefreshSuccess(List<PhotoBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<PhotoBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            PhotoBean photo = adapter.getSelectedPhoto();
            // Confirm with nothing selected does nothing.
            if (photo == null) {
                return;
            }
            addToWall(mContext, oldBean, photo.getThumb(), 0, this::finish);
        });
        binding.refreshView.initData();
    }

    /** Adds image (type 0 photo, 1 video) to the wall, after deleting oldBean when given; then runs done. */
    static void addToWall(Context context, WallBean oldBean, final String image, final int type, final Runnable done) {
        // Replace means delete, then add. Once the delete answers, the call repeats with oldBean
        // null and so takes the add branch; the add is never sent before the delete has answered.
        if (oldBean != null) {
            MainHttpUtil.deleteWall(oldBean.getId(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    addToWall(context, null, image, type, done);
                }
            });
            return;
        }
        HttpClient.getInstance().post("Main.addWall", "addWall").params("image", image)
                .params("type", String.valueOf(type)).execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server message is shown either way. done runs only on code 0, so a
                        // failed add leaves the chooser open.
                        ToastUtil.show(msg);
                        if (code == 0) {
                            done.run();
                        }
                    }
                });
    }
}
