/*
 * Shows the user's own cover wall as a three-column grid of up to 6 image and video items, with a
 * counter and a limit hint. A CommonRefreshView fetches the list through MainHttpUtil.getMyWall,
 * parses it into WallBean items and renders them with WallAdapter, while paging and
 * pull-to-refresh are turned off. The adapter calls back into this class for item taps, delete,
 * add, and drag start. Drags are driven by an ItemTouchHelper that is created together with the
 * adapter, with long-press dragging disabled. After a successful delete, the list is reloaded
 * through loadData.
 */
package com.briterix.main.views;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.custom.ItemDecoration;
import com.briterix.common.custom.draghelper.OnStartDragListener;
import com.briterix.common.custom.draghelper.SimpleItemTouchHelperCallback;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.activity.MyWallChooseImageActivity;
import com.briterix.main.activity.MyWallChooseVideoActivity;
import com.briterix.main.activity.MyWallDetailActivity;
import com.briterix.main.adapter.WallAdapter;
import com.briterix.main.bean.WallBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

public class MyCoverView extends LazyLoadHolder implements WallAdapter.WallActionListener, OnStartDragListener {

    private TextView limitView;
    private TextView numView;
    private CommonRefreshView refreshView;
    private WallAdapter wallAdapter;
    private ItemTouchHelper touchHelper;

    public MyCoverView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_my_cover;
    }

    @Override
    public void init() {
        limitView = findViewById(R.id.tv_limit);
        numView = findViewById(R.id.tv_num);
        // The limit is written as text so it can be both placed into the hint and located inside
        // it for coloring.
        String maxNum = String.valueOf(6);
        String str = String.format(WordUtil.getString(R.string.me_cover_limit), maxNum);
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black3));
        // Colors the first occurrence of the limit in the formatted hint. For example, if "6" sits
        // at index k, the span covers k to k+1.
        int start = str.indexOf(maxNum);
        int end = start + maxNum.length();
        spannableString.setSpan(colorSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        limitView.setText(spannableString);
        refreshView = findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_empty);
        // The list is loaded once per loadData call; there is no paging or pull-to-refresh, which
        // matches the single-request getMyWall call.
        refreshView.setLoadMoreEnable(false);
        refreshView.setRefreshEnable(false);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false);
        refreshView.setLayoutManager(gridLayoutManager);
        // The item decoration only adds spacing between the cells and draws nothing.
        ItemDecoration itemDecoration = new ItemDecoration(mContext, 0x000000, 2, 0);
        itemDecoration.setOnlySetItemOffsetsButNoDraw(true);
        refreshView.setItemDecoration(itemDecoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<WallBean>() {
            @Override
            public RefreshAdapter<WallBean> getAdapter() {
                // The adapter and the touch helper are built together on first request, so
                // touchHelper exists once the adapter has been handed out.
                if (wallAdapter == null) {
                    wallAdapter = new WallAdapter(mContext, MyCoverView.this);
                    wallAdapter.setActionListener(MyCoverView.this);
                    SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(wallAdapter);
                    // With long-press dragging off, a drag starts only when the adapter calls
                    // onStartDrag.
                    callback.setLongPressDragEnabled(false);
                    touchHelper = new ItemTouchHelper(callback);
                    touchHelper.attachToRecyclerView(refreshView.getRecyclerView());
                }
                return wallAdapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // The page number is ignored because loading more pages is disabled.
                MainHttpUtil.getMyWall(callback);
            }

            @Override
            public List<WallBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]". When each element is a JSON
                // object string, such as {"id":1} and {"id":2}, the result is the JSON array text
                // [{"id":1}, {"id":2}], which fastjson parses into WallBean objects.
                List<WallBean> list = JSON.parseArray(Arrays.toString(info), WallBean.class);
                return list;
            }

            @Override
            public void onRefreshSuccess(List<WallBean> list, int listCount) {
                // The counter shows the loaded item count against the fixed limit, for example
                // "4/6".
                numView.setText(list.size() + "/6");
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<WallBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }
        });
    }

    @Override
    public void loadData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onItemClick2(WallBean bean) {
        if (wallAdapter == null) {
            return;
        }
        // Passes the adapter's count of real items, excluding the add cell, along with whether the
        // tapped item is a video.
        MyWallDetailActivity.start(mContext, bean, wallAdapter.getNonAddCount(), bean.isVideo());
    }

    @Override
    public void onSetClick(WallBean wallBean) {

    }

    @Override
    public void onDeleteClick(final WallBean bean) {
        // The delete request is sent only after the user confirms.
        DialogUitl.showSimpleDialog(mContext, WordUtil.getString(R.string.wall_delete_tip), new DialogUitl.SimpleCallback() {
            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                if (bean == null) {
                    return;
                }
                MainHttpUtil.deleteWall(bean.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The list is reloaded only on code 0, while the server message is toasted
                        // in both cases.
                        if (code == 0) {
                            loadData();
                        }
                        ToastUtil.show(msg);
                    }
                });
            }
        });
    }

    @Override
    public void onAddClick() {
        // Ignores rapid repeat taps, so the choice dialog cannot be opened twice.
        if (!ClickUtil.canClick()) {
            return;
        }
        DialogUitl.showStringArrayDialog(mContext, new Integer[]{
                R.string.wall_add_img,
                R.string.wall_add_video
        }, true, new DialogUitl.StringArrayDialogCallback() {
            @Override
            public void onItemClick(String text, int tag) {
                if (tag == R.string.wall_add_img) {
                    MyWallChooseImageActivity.forward(mContext, 0, null);
                } else if (tag == R.string.wall_add_video) {
                    // Only one video is allowed on the wall; if the adapter already holds one, a
                    // toast is shown instead of opening the picker.
                    if (wallAdapter != null && wallAdapter.hasVideo()) {
                        ToastUtil.show(R.string.wall_has_video);
                    } else {
                        MyWallChooseVideoActivity.forward(mContext, 0, null);
                    }
                }
            }
        });
    }

    @Override
    public void release() {
        // Cancels pending HTTP requests registered under the tag "getMyAlbum".
        MainHttpUtil.cancel("getMyAlbum");
    }

    @Override
    public void onDestroy() {
        // Pending requests are cancelled before the base class tears down.
        release();
        super.onDestroy();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Relies on touchHelper built in getAdapter; the adapter only exists after that call, so
        // drags cannot arrive earlier.
        touchHelper.startDrag(viewHolder);
    }
}
