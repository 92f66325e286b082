/*
 * Shows the gifts received by the user whose id comes in the "toUid" extra, four to a row, with a
 * total gift count and a total value in the header. allCount and allValue are running totals
 * shared by loadData and processData. loadData clears them when page 1 is requested, and
 * processData adds each page's items to them before setting the header text. The header therefore
 * reflects every page loaded since the last first-page request.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.adapter.GiftCabAdapter;
import com.briterix.main.bean.GiftCabBean;
import com.briterix.main.binding.GiftCabBinding;

import java.util.ArrayList;
import java.util.List;

/** A user's gift cabinet (activity_gift_cab): the gifts received with their counts, from Main.getGiftCab. */
public class GiftCabActivity extends AbsActivity {
    private GiftCabBinding binding;
    /**
     * Sum of num over all items loaded since the last page-1 request.
     */
    private int allCount;
    /**
     * Sum of num times needcoin over those same items.
     */
    private int allValue;

    public static void forward(Context context, String toUid) {
        context.startActivity(new Intent(context, GiftCabActivity.class).putExtra("toUid", toUid));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gift_cab;
    }

    @Override
    protected void main() {
        final String toUid = getIntent().getStringExtra("toUid");
        binding = GiftCabBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final GiftCabAdapter adapter = new GiftCabAdapter(mContext);
        binding.refreshView.setEmptyLayoutId(R.layout.view_no_data_gift_cab);
        binding.refreshView.setLayoutManager(new GridLayoutManager(mContext, 4));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<GiftCabBean>() {
            @Override
            public RefreshAdapter<GiftCabBean> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Page 1 starts a fresh count, so a refresh does not add onto earlier totals;
                // every later page keeps adding to them.
                if (p == 1) {
                    allCount = 0;
                    allValue = 0;
                }
                HttpClient.getInstance().post("Main.getGiftCab", "getGiftCab")
                        .params("touid", toUid).params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<GiftCabBean> processData(String[] info) {
                List<GiftCabBean> list = new ArrayList<>();
                for (String s : info) {
                    // Each entry is parsed twice: once as a raw object for the totals, and once
                    // into a GiftCabBean for the adapter. getIntValue yields 0 for an absent key,
                    // so such an entry adds nothing. Example: entries with num 3, needcoin 10 and
                    // num 1, needcoin 50 give allCount 4 and allValue 30 + 50 = 80.
                    JSONObject obj = JSON.parseObject(s);
                    allCount += obj.getIntValue("num");
                    allValue += obj.getIntValue("num") * obj.getIntValue("needcoin");
                    list.add(JSON.parseObject(s, GiftCabBean.class));
                }
                binding.allCount.setText(String.valueOf(allCount));
                binding.allValue.setText(String.valueOf(allValue));
                return list;
            }

            @Override
            public void onRefreshSuccess(List<GiftCabBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<GiftCabBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        binding.refreshView.initData();
    }
}
