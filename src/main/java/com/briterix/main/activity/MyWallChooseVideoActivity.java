/*
 * Lets the user pick one of their own videos and put its thumbnail on the photo wall, reusing the
 * photo chooser's layout and WallChooseImageBinding. Videos load page by page from
 * Video.getVideoList, with touid as the own uid, into VideoChooseAdapter in a three-column grid.
 * The item to replace travels as JSON in the oldBean extra. Confirm hands it, with the selected
 * video, to MyWallChooseImageActivity.addToWall with type 1, so the replace, add and finish steps
 * run in the same order as for photos.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.adapter.VideoChooseAdapter;
import com.briterix.main.bean.WallBean;
import com.briterix.main.binding.WallChooseImageBinding;
import com.briterix.video.bean.VideoBean;

import java.util.Arrays;
import java.util.List;

/** Pick one of the own videos for the photo wall (same screen as the photo chooser); confirm adds it. */
public class MyWallChooseVideoActivity extends AbsActivity {

    public static void forward(Context context, int action, WallBean oldBean) {
        // oldBean goes as JSON text, or as a null extra when adding, which main turns back into a
        // null WallBean.
        context.startActivity(new Intent(context, MyWallChooseVideoActivity.class)
                .putExtra("action", action).putExtra("oldBean", oldBean == null ? null : JSON.toJSONString(oldBean)));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wall_choose_image;
    }

    @Override
    protected void main() {
        String old = getIntent().getStringExtra("oldBean");
        // Kept local and final because only the confirm lambda uses it.
        final WallBean oldBean = old == null ? null : JSON.parseObject(old, WallBean.class);
        WallChooseImageBinding binding = WallChooseImageBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        binding.btnBack.setOnClickListener(v -> finish());
        final VideoChooseAdapter adapter = new VideoChooseAdapter(mContext);
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Same endpoint and tag as the list in MyVideoActivity.
                HttpClient.getInstance().post("Video.getVideoList", "getMyVideoList")
                        .params("touid", CommonAppConfig.getInstance().getUid()).params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Arrays.toString wraps the JSON-object strings in brackets with commas between
                // them, making one JSON array for parseArray.
                return JSON.parseArray(Arrays.toString(info), VideoBean.class);
            }

            @Override
            public void onRefreshSuccess(List<VideoBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        binding.btnConfirm.setOnClickListener(v -> {
            VideoBean video = adapter.getSelectedVideo();
            // With no video selected nothing is sent. The video's thumb, not the video itself,
            // goes up as image, with type 1.
            if (video != null) {
                MyWallChooseImageActivity.addToWall(mContext, oldBean, video.getThumb(), 1, this::finish);
            }
        });
        binding.refreshView.initData();
    }
}
