/*
 * Lists the signed-in user's own posts page by page. loadData posts Dynamic.getDynamicList with
 * touid set to CommonAppConfig's uid and page p, under the tag getMyDynamicList. processData turns
 * each info entry into a raw JSONObject without mapping it to a bean. DynamicAdapter reads the
 * content, likes and comments keys straight from those objects when a row binds. CommonRefreshView
 * runs this sequence once initData is called.
 */
package com.briterix.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.main.R;
import com.briterix.main.binding.UserDynamicBinding;

import java.util.ArrayList;
import java.util.List;

/** My posts (view_user_dynamic): the own dynamics from Dynamic.getDynamicList, text with likes and comments. */
public class MyDynamicActivity extends AbsActivity {

    public static void forward(Context context) {
        context.startActivity(new Intent(context, MyDynamicActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_dynamic;
    }

    @Override
    protected void main() {
        // A local is enough here, since only main touches the views.
        UserDynamicBinding binding = UserDynamicBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        final DynamicAdapter adapter = new DynamicAdapter(mContext);
        binding.refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        binding.refreshView.setDataHelper(new CommonRefreshView.DataHelper<JSONObject>() {
            @Override
            public RefreshAdapter<JSONObject> getAdapter() {
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                HttpClient.getInstance().post("Dynamic.getDynamicList", "getMyDynamicList")
                        .params("touid", CommonAppConfig.getInstance().getUid()).params("p", String.valueOf(p)).execute(callback);
            }

            @Override
            public List<JSONObject> processData(String[] info) {
                List<JSONObject> list = new ArrayList<>();
                for (String s : info) {
                    // Each entry must be one JSON object string. The objects are kept as parsed,
                    // and a key the reply lacks comes back from getString as null.
                    list.add(JSON.parseObject(s));
                }
                return list;
            }

            @Override
            public void onRefreshSuccess(List<JSONObject> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<JSONObject> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
        binding.refreshView.initData();
    }

    /**
     * Being static, it holds no reference to the activity; mList and mInflater come from
     * RefreshAdapter.
     */
    private static class DynamicAdapter extends RefreshAdapter<JSONObject> {
        DynamicAdapter(Context context) {
            super(context);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The platform's two-line row gives text1 for the post text and text2 for the counts.
            return new RecyclerView.ViewHolder(mInflater.inflate(android.R.layout.simple_list_item_2, parent, false)) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Example: likes "12" and comments "3" give text2 "♥ 12  · 3". An absent key gives
            // null from getString, which the concatenation prints as null.
            JSONObject d = mList.get(position);
            ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(d.getString("content"));
            ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText("♥ " + d.getString("likes") + "  · " + d.getString("comments"));
        }
    }
}
