/*
 * Lets users report other people's dynamics and closes a sliding comment panel before the screen
 * itself. The "more" button opens a one-item menu, and choosing it fetches the report reasons from
 * the server. Those reasons are shown in a list dialog, and the chosen or typed reason is sent to
 * the server. The optional mSlidingView is handled by the back key: while it is visible, Back only
 * hides it. Pending report requests are cancelled by their tag when the screen is destroyed.
 */
package com.briterix.dynamic.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.dynamic.bean.DynamicReportBean;
import com.briterix.dynamic.chooser.ReportAdapter;
import com.briterix.dynamic.http.DynamicHttpUtil;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;

/**
 * A screen showing dynamics with their comments. A sliding comment panel, where the screen has
 * one, closes before the screen does.
 */
public abstract class AbsDynamicActivity extends AbsDynamicCommentActivity {

    /**
     * The sliding comment panel, or null.
     */
    protected View mSlidingView;

    /**
     * Left empty on purpose so subclasses can call super.main() without side effects.
     */
    @Override
    protected void main() {
    }

    /**
     * The comment list was loaded again.
     */
    @Override
    public void onCommentListRefresh() {
    }

    /**
     * The "more" button of a dynamic: others' dynamics can be reported, for a reason picked from the
     * list (ReportAdapter) or written below it.
     */
    public void onSettingClick(final DynamicBean bean) {
        // Your own dynamics, or a missing bean, get no menu at all.
        if (bean == null || CommonAppConfig.getInstance().getUid().equals(bean.getUid())) {
            return;
        }
        new AlertDialog.Builder(this)
                .setItems(new String[]{"举报"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        showReport(bean);
                    }
                })
                .show();
    }

    /**
     * Two network calls run in sequence: first the list of reasons, then the report itself, sent
     * from the dialog the first call built.
     */
    private void showReport(final DynamicBean bean) {
        MainHttpUtil.getDyReportType(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code != 0) {
                    ToastUtil.show(msg);
                    return;
                }
                RecyclerView list = new RecyclerView(mContext);
                list.setLayoutManager(new LinearLayoutManager(mContext));
                // Arrays.toString wraps the element strings in brackets and joins them with ", ",
                // so JSON object strings become one JSON array text for fastjson to parse.
                ReportAdapter adapter = new ReportAdapter(mContext, JSON.parseArray(Arrays.toString(info), DynamicReportBean.class));
                list.setAdapter(adapter);
                final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(list).show();
                // A picked reason sends its name; with no picked reason, the typed text is sent
                // instead.
                adapter.setActionListener((reason, content) -> DynamicHttpUtil.report(bean.getId(),
                        reason != null ? reason.getName() : content, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {
                                ToastUtil.show(msg);
                                // The dialog closes only on success, so after a failure it stays
                                // open and the user can try again; the server message is shown
                                // either way.
                                if (code == 0) {
                                    dialog.dismiss();
                                }
                            }
                        }));
            }
        });
    }

    public boolean isSlidingOpen() {
        // "Open" means the panel exists and is currently visible.
        return mSlidingView != null && mSlidingView.getVisibility() == View.VISIBLE;
    }

    public void closeSliding() {
        if (mSlidingView != null) {
            mSlidingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first hides an open panel, so the screen closes only on a second press.
        if (isSlidingOpen()) {
            closeSliding();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The tags match the requests made in showReport, so no callback reaches a destroyed
        // screen.
        MainHttpUtil.cancel("getDyReportType");
        DynamicHttpUtil.cancel("Dynamic.report");
        super.onDestroy();
    }
}
