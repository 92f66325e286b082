/*
 * Shows a centred card listing recommended users in a three-column grid, where the user ticks
 * several of them and sends each one a greeting through ChatManager. Each page comes from
 * MainHttpUtil.getRecommendList, whose JSON also supplies the page count, the greeting text and a
 * tip line. The change button steps through pages and wraps around. Closing, an empty or failed
 * load and a successful send all call the InterFaceCommonCallback with true and dismiss.
 * setCallback must be called before the dialog is shown, because those paths call the callback
 * without a null check.
 */
package com.briterix.main.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.dialog.AbsDialogFragment;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.InterFaceCommonCallback;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.chat2.ChatManager;
import com.briterix.main.R;
import com.briterix.main.adapter.RecommendUserAdapter;
import com.briterix.main.bean.RecommendUserBean;
import com.briterix.main.http.MainHttpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.util.List;

public class RecommendDialog extends AbsDialogFragment implements View.OnClickListener {

    private RecyclerView recyclerView;
    private RecommendUserAdapter adapter;
    private TextView nameText;
    private TextView tipsText;
    /**
     * This is the one-based page to request. onClick sets it to 0 after reaching the last page so
     * the next press wraps to 1. totalPages is replaced by each response.
     */
    private int currentPage = 1;
    private int totalPages = 1;
    /**
     * Greeting text from the latest response, sent to every checked user.
     */
    private String sayHelloInfo;
    private InterFaceCommonCallback callback;

    public void setCallback(InterFaceCommonCallback callback) {
        this.callback = callback;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recommend;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = DpUtil.dp2px(260);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        findViewById(R.id.btn_close).setOnClickListener(this);
        findViewById(R.id.btn_send_msg).setOnClickListener(this);
        findViewById(R.id.btn_change).setOnClickListener(this);

        recyclerView = (RecyclerView) findViewById(R.id.rv_user);
        nameText = (TextView) findViewById(R.id.tv_name);
        tipsText = (TextView) findViewById(R.id.tv_tips);
        // Width is fixed at 260dp in setWindowAttributes, so the three columns share that width.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new RecommendUserAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The listener's parameter hides the field, so the outer adapter is named
                // explicitly to toggle the tapped item.
                RecommendDialog.this.adapter.toggleChecked(position);
            }
        });
        loadRecommendList(currentPage);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_close) {
            callback.callback(true);
            dismiss();
        } else if (i == R.id.btn_send_msg) {
            sendMessage();
        } else if (i == R.id.btn_change) {
            // With 3 pages, presses load page 2, then page 3 with the all-shown toast and
            // currentPage set to 0, then page 1 again. With a single page, every press reloads
            // page 1 and shows the toast.
            currentPage += 1;
            if (currentPage > totalPages) {
                currentPage = 1;
            }
            if (currentPage == totalPages) {
                loadRecommendList(currentPage);
                ToastUtil.show(R.string.all_show_finish);
                currentPage = 0;
            } else {
                loadRecommendList(currentPage);
            }
        }
    }

    private void loadRecommendList(int page) {
        MainHttpUtil.getRecommendList(page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Code 0 means success. The first info entry holds a JSON object with pages,
                // sayhelloinfo, recommendinfo and recommendlist.
                if (code == 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    totalPages = jsonObject.getIntValue("pages");
                    sayHelloInfo = jsonObject.getString("sayhelloinfo");
                    String mTips = jsonObject.getString("recommendinfo");
                    UserBean userBean = CommonAppConfig.getInstance().getUserBean();
                    if (userBean != null) {
                        // The greeting line is filled only when a logged-in user bean is present.
                        nameText.setText(String.format(WordUtil.getString(R.string.Hi), userBean.getUserNiceName()));
                    }
                    tipsText.setText(mTips);
                    String mRecommendList = jsonObject.getString("recommendlist");
                    List<RecommendUserBean> userBeans = JSON.parseArray(mRecommendList, RecommendUserBean.class);
                    // An empty page ends the flow the same way as a failed request: the caller
                    // gets callback(true) and the dialog closes.
                    if (userBeans != null && userBeans.size() > 0) {
                        adapter.setNewData(userBeans);
                    } else {
                        callback.callback(true);
                        dismiss();
                    }
                } else {
                    callback.callback(true);
                    dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancels any pending recommend-list request by its tag before the fragment is torn down.
        MainHttpUtil.cancel("getRecommendList");
        super.onDestroy();
    }

    private void sendMessage() {
        List<String> mUids = adapter.getCheckedUids();
        // Ids come from the adapter's checked items. If none are checked, a prompt is shown and
        // nothing is sent.
        if (mUids == null || mUids.size() == 0) {
            ToastUtil.show(WordUtil.getString(R.string.choose_user));
            return;
        }
        // One call sends the same greeting to every checked user, and its callback reports the
        // batch as a whole.
        ChatManager.getInstance().sendToUsers(mUids, sayHelloInfo, new TIMSendMsgToMultiUserCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.show(WordUtil.getString(R.string.send_success));
                callback.callback(true);
                dismiss();
            }

            @Override
            public void onError(int code, String err, TIMBatchOprDetailInfo info) {
                // On failure only a toast is shown, and the dialog and the checked users stay as
                // they are.
                ToastUtil.show(WordUtil.getString(R.string.send_fail));
            }
        });
    }
}
