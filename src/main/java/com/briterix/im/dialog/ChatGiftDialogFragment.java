/*
 * Shows a bottom sheet built in code: a four-column grid of gifts fetched from Main.getGiftList, a
 * coin label and a send button. The gift chosen in GiftAdapter is kept in mSelected. Sending posts
 * Main.sendGift for one unit to the uid from the "liveUid" argument, and on success sends a chat
 * message carrying the gift through ChatManager, then closes. A server failure shows its message,
 * and the not-enough-coins code also fires the coin listener, the same listener the coin label
 * triggers. Both requests are posted under tags, so onDestroy can cancel them.
 */
package com.briterix.im.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ChatGiftBean;
import com.briterix.common.bean.ChatReceiveGiftBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.chat.GiftAdapter;
import com.briterix.im.chat2.ChatManager;

import java.util.Arrays;
import java.util.List;

/**
 * Gift picker of a chat or call: lists the gifts, sends the chosen one to the peer (the server
 * takes its price in coins). When the coins are not enough the coin listener opens the wallet.
 */
public class ChatGiftDialogFragment extends DialogFragment implements View.OnClickListener {

    /**
     * The server result code that, besides the toast, makes sendGift call the coin listener as if
     * the coin label had been tapped.
     */
    private static final int NOT_ENOUGH_COINS = 22001;

    /**
     * The recipient uid, read from the "liveUid" argument in onCreateView; while it is null, send
     * does nothing.
     */
    private String mLiveUid;
    /**
     * Optional, and set through setGiftListener; it is called from the coin label and on the
     * not-enough-coins result.
     */
    private OnCoinListener mCoinListener;
    private RecyclerView mRecyclerView;
    private TextView mSendButton;
    private GiftAdapter mAdapter;
    /**
     * The gift picked in the adapter, cleared when the adapter reports a cancel; sending requires
     * it to be non-null.
     */
    private ChatGiftBean mSelected;

    public void setGiftListener(OnCoinListener listener) {
        mCoinListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        // Removes the title bar; requestWindowFeature has to run before the dialog gets its
        // content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Missing arguments leave mLiveUid null, which turns the send button into a no-op.
        mLiveUid = args != null ? args.getString("liveUid") : null;
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        mRecyclerView = new RecyclerView(requireContext());
        // Four gifts per row; the grid stays empty until the gift list request succeeds.
        mRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        root.addView(mRecyclerView, new LinearLayout.LayoutParams(-1, -2));
        TextView coinView = new TextView(requireContext());
        coinView.setText(CommonAppConfig.getInstance().getCoinName());
        coinView.setId(View.generateViewId());
        coinView.setOnClickListener(this);
        // onClick tells the two buttons apart by these tags rather than by id.
        coinView.setTag("coin");
        root.addView(coinView);
        mSendButton = new TextView(requireContext());
        mSendButton.setText("赠送");
        mSendButton.setTag("send");
        mSendButton.setOnClickListener(this);
        root.addView(mSendButton);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Stretches the dialog to full width and pins it to the bottom; this runs on every
            // start, once the window exists.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The second argument is the tag that onDestroy cancels; the list is fetched again each
        // time the view is created.
        HttpClient.getInstance().post("Main.getGiftList", "getGiftList").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Skips a failed response, and also one that arrives after the fragment is
                // detached, because requireContext would throw then.
                if (code != 0 || !isAdded()) {
                    return;
                }
                // Arrays.toString joins the info strings as "[a, b]", which fastjson then parses
                // as a JSON array of ChatGiftBean, with each element expected to be JSON object
                // text.
                List<ChatGiftBean> list = JSON.parseArray(Arrays.toString(info), ChatGiftBean.class);
                mAdapter = new GiftAdapter(requireContext(), getLayoutInflater(), list, CommonAppConfig.getInstance().getCoinName());
                mAdapter.setActionListener(new GiftAdapter.GiftSelectionListener() {
                    @Override
                    public void onGiftSelected(ChatGiftBean giftBean) {
                        // Only the selection is recorded here; nothing is sent until the send
                        // button is tapped.
                        mSelected = giftBean;
                    }

                    @Override
                    public void onCancel() {
                        mSelected = null;
                    }
                });
                mRecyclerView.setAdapter(mAdapter);
            }
        });
    }

    /**
     * The gift now chosen, or null.
     */
    public ChatGiftBean getSelectedGift() {
        return mSelected;
    }

    @Override
    public void onClick(View v) {
        // The "coin" tag only informs the listener when one is set, and the "send" tag tries to
        // send.
        if ("coin".equals(v.getTag())) {
            if (mCoinListener != null) {
                mCoinListener.onCoinClick();
            }
        } else if ("send".equals(v.getTag())) {
            sendGift();
        }
    }

    private void sendGift() {
        // With no gift chosen or no recipient, the tap is ignored and no message is shown.
        if (mSelected == null || mLiveUid == null) {
            return;
        }
        // The gift is captured now, so the chat message matches the gift that was paid for even if
        // the selection changes before the response arrives.
        final ChatGiftBean gift = mSelected;
        // Always sends one unit; the server charges for it and replies with a code.
        HttpClient.getInstance().post("Main.sendGift", "sendGift")
                .params("touid", mLiveUid)
                .params("giftid", mSelected.getId())
                .params("num", "1")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (code == 0) {
                            // On success the chat message goes out first and then the dialog
                            // closes; dismissAllowingStateLoss does not throw if the state was
                            // already saved.
                            sendGiftMessage(gift);
                            dismissAllowingStateLoss();
                        } else {
                            // Any other code shows the server's message, and only NOT_ENOUGH_COINS
                            // also calls the coin listener.
                            ToastUtil.show(msg);
                            if (code == NOT_ENOUGH_COINS && mCoinListener != null) {
                                mCoinListener.onCoinClick();
                            }
                        }
                    }
                });
    }

    /**
     * The gift sent as a chat message: the peer's chat shows it, the sender's open screens get it as an event.
     */
    private void sendGiftMessage(ChatGiftBean gift) {
        ChatReceiveGiftBean giftBean = new ChatReceiveGiftBean();
        giftBean.setGiftIcon(gift.getIcon());
        giftBean.setGiftName(gift.getName());
        giftBean.setGiftCount(1);
        // Starts from a text message whose content is the gift name, then turns it into a gift
        // message with the icon, the name and a count of 1.
        ImMessageBean bean = ChatManager.getInstance().createTextMessage(mLiveUid, gift.getName());
        bean.setType(ImMessageBean.TYPE_GIFT);
        bean.setGiftBean(giftBean);
        // With no callback, the result of the send is not watched here.
        ChatManager.getInstance().sendMessage(mLiveUid, bean, null);
    }

    @Override
    public void onDestroy() {
        // Cancels both requests by the tags used when posting them.
        HttpClient.getInstance().cancel("getGiftList");
        HttpClient.getInstance().cancel("sendGift");
        // The adapter exists only if the gift list request succeeded.
        if (mAdapter != null) {
            mAdapter.release();
        }
        super.onDestroy();
    }

    /**
     * Implemented by the host to react to a tap on the coin label or to a not-enough-coins result.
     */
    public interface OnCoinListener {
        void onCoinClick();
    }
}
