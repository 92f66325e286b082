/*
 * Shows a paged list of liked-user records inside a lazily loaded holder and handles the actions
 * each row offers. CommonRefreshView pulls pages through the DataHelper below, which requests them
 * with the current type and parses the reply into DiscoverScanBean rows. The adapter reports row
 * taps back to this class, which unlocks a user, asks for or copies the wx value, opens a chat
 * room, or starts a call. Successful actions change the bean in place and then redraw the whole
 * adapter. setType should be called before the first refresh, because type is read when the
 * adapter is first built.
 */
package com.briterix.main.views;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.custom.ItemDecoration;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DialogUitl;
import com.briterix.common.utils.RouteUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.adapter.DiscoverLikeAdapter;
import com.briterix.main.bean.friends.DiscoverScanBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

public class LikeRecordView extends LazyLoadHolder implements DiscoverLikeAdapter.DiscoverLikeActionListener {

    private static final String TAG = "RecordLikeViewHolder";
    private CommonRefreshView refreshView;
    private DiscoverLikeAdapter adapter;
    /**
     * Sent both to the adapter, when it is first created, and to every page request, so changing
     * it later alters only the requests.
     */
    private int type;
    /**
     * Holds the profile most recently parsed by startImChat.
     */
    private UserBean user;
    /**
     * Created on the first call and reused for later ones.
     */
    private ChatSender chatHelper;

    public LikeRecordView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_record_scan;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_record);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        ItemDecoration decoration = new ItemDecoration(mContext, 0x00000000, 2,0);
        // With this flag the decoration only reserves space between rows and paints nothing.
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        refreshView.setItemDecoration(decoration);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<DiscoverScanBean>() {
            @Override
            public RefreshAdapter<DiscoverScanBean> getAdapter() {
                // Built lazily on the first request, capturing whatever type holds at that moment.
                if (adapter == null) {
                    adapter = new DiscoverLikeAdapter(mContext, type);
                    adapter.setActionListener(LikeRecordView.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {

                // p is the page number supplied by the refresh view.
                MainHttpUtil.getLikeFriendList(type,p, callback);
            }

            @Override
            public List<DiscoverScanBean> processData(String[] info) {
                // Arrays.toString joins the elements as "[a, b]", so when each element is one JSON
                // object the result is a JSON array; an empty info becomes "[]" and gives an empty
                // list.
                return JSON.parseArray(Arrays.toString(info), DiscoverScanBean.class);
            }

            // These callbacks are left empty, so list display rests entirely on CommonRefreshView.
            @Override
            public void onRefreshSuccess(List<DiscoverScanBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {

            }

            @Override
            public void onLoadMoreSuccess(List<DiscoverScanBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {

            }

        });
    }

    @Override
    public void loadData() {
        // Does nothing if init has not yet assigned refreshView.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void release() {
        // Cancels pending requests under the "Friends.LikeList" tag so no reply arrives after
        // teardown.
        MainHttpUtil.cancel("Friends.LikeList");
    }

    @Override
    public void onDestroy() {
        // Requests are cancelled before the parent tears the view down.
        release();
        super.onDestroy();
    }

    @Override
    public void onItemClick(DiscoverScanBean bean) {
        if (!canClick()) {
            return;
        }
    }

    @Override
    public void onUnlock(DiscoverScanBean bean) {
        if (!canClick()) {
            return;
        }

        // Nothing is charged until the user confirms; cancelling only closes the dialog.
        DialogUitl.showSimpleDialog5(mContext, WordUtil.getString(R.string.me_unlock_pay_tips), WordUtil.getString(R.string.me_unlock_soon), WordUtil.getString(R.string.cancel), new DialogUitl.SimpleCallback2() {
            @Override
            public void onCancelClick() {

            }

            @Override
            public void onConfirmClick(Dialog dialog, String content) {
                MainHttpUtil.friendUnlock(2, bean.getUid(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // On code 0 the row is marked unlocked with "1" and the list redrawn; the
                        // server message is shown for every code.
                        if (code == 0) {
                            bean.setUnlock_status("1");
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        } else if (code == 22001) { // 跳转到我的金币页
                            RouteUtil.forwardMyCoin("", "15");
                        }
                        ToastUtil.show(msg);
                    }
                });
            }
        });

    }

    @Override
    public void onAskWechat(DiscoverScanBean bean) {
        if (!canClick()) {
            return;
        }
        // A status that is not an integer string makes parseInt throw NumberFormatException here.
        int wxSet = Integer.parseInt(bean.getAsk_status());

        //0、2、3 索要微信；1、6 查看微信
        if (wxSet == 0 || wxSet == 2 || wxSet == 3) {
            // After success the status becomes "4", which matches neither branch, so later taps on
            // that row do nothing.
            MainHttpUtil.askWx(bean.getUid(), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0) {
                        bean.setAsk_status("4");
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                    ToastUtil.show(msg);
                }
            });
        } else if (wxSet == 1 || wxSet == 6) {//查看
            // Only statuses 1 and 6 reach this dialog; any other value is ignored.
            DialogUitl.showSimpleDialog5(mContext, "微信号："+bean.getWx(), WordUtil.getString(R.string.copy), WordUtil.getString(R.string.cancel), new DialogUitl.SimpleCallback2() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick(Dialog dialog, String content) {
                    // Confirming puts the wx value on the system clipboard as plain text labelled
                    // "wx".
                    ClipboardManager mClipboardManager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("wx", bean.getWx());
                    mClipboardManager.setPrimaryClip(mClipData);
                    ToastUtil.show(WordUtil.getString(R.string.copy_success));
                }
            });
        }
    }

    @Override
    public void onChat(DiscoverScanBean bean) {
        // Unlike the other actions this one skips the canClick check, so only the own-uid test can
        // stop it.
        if (TextUtils.equals(CommonAppConfig.getInstance().getUid(), bean.getUid())) {
            ToastUtil.show("不能向自己发起聊天");
            return;
        }
        // Follow and block state come from the bean, and auth is passed as true only when it
        // equals 1.
        ChatRoomActivity.forward(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
    }

    @Override
    public void onCall(DiscoverScanBean bean) {
        if (!canClick()) return;
        if (TextUtils.equals(CommonAppConfig.getInstance().getUid(), bean.getUid())) {
            ToastUtil.show("不能向自己发起通话");
            return;
        }
        // The callee's profile is fetched first; ChatSender needs it as a UserBean.
        CommonHttpUtil.getUserHome(bean.getUid(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    // A code of 0 with an empty info array ends silently, with no toast.
                    if (info.length > 0) {
                        // The value 2 becomes startImChat's type argument and has no link to the
                        // list type field.
                        startImChat(JSON.parseObject(info[0]), bean.getUid(), 2);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });

    }

    /**
     * The type parameter shadows the list type field, so ChatSender receives the caller's value.
     */
    private void startImChat(JSONObject obj, String mToUid, int type) {
        if (obj == null) {
            return;
        }
        // Replaces user on every call, so it holds only the latest callee.
        user = JSON.toJavaObject(obj, UserBean.class);
        if (chatHelper == null) {
            chatHelper = new ChatSender(mContext);
        }
        chatHelper.start(mToUid, type, user, "1");
    }
}
