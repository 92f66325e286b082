/*
 * Lists gifts with an icon, name, price and radio button, keeps at most one gift selected and
 * pulses the selected gift's icon. A radio-button click reads its position tag and clears any
 * earlier choice through cancelSelection. It then marks the new bean checked, rebinds it with a
 * payload so only the radio state changes, starts the shared scale animation on the icon view that
 * bind recorded, and reports the gift to GiftSelectionListener. checkedPosition and animatedView
 * carry the current choice between clicks, and release stops the animation and empties the gift
 * list.
 */
package com.briterix.im.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.ChatGiftBean;
import com.briterix.common.custom.MyRadioButton;
import com.briterix.common.glide.ImgLoader;
import com.briterix.im.R;

import java.util.List;

public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<ChatGiftBean> gifts;
    private String coinName;
    private View.OnClickListener clickListener;
    private GiftSelectionListener listener;
    private ScaleAnimation scaleAnimation;
    /**
     * Icon view the pulse was last started on, so cancelSelection and release can stop it.
     */
    private View animatedView;
    /**
     * -1 means no gift is selected; otherwise it is the index in gifts of the checked bean.
     */
    private int checkedPosition = -1;

    public GiftAdapter(Context context, LayoutInflater inflater, List<ChatGiftBean> gifts, String coinName) {
        this.context = context;
        this.inflater = inflater;
        this.gifts = gifts;
        this.coinName = coinName;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                ChatGiftBean giftBean = gifts.get(position);
                // A tap on the gift already selected does nothing, so its animation is not
                // restarted.
                if (giftBean.isChecked()) {
                    return;
                }
                boolean cancel = cancelSelection();
                // cancelSelection returns false only when no valid selection existed, so onCancel
                // fires on a first pick and not when switching between gifts.
                if (!cancel) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
                giftBean.setChecked(true);
                notifyItemChanged(position, "payload");
                // bind records this view on the bean, and it stays null until that happens; when
                // it is null no animation starts.
                View giftView = giftBean.getView();
                if (giftView != null) {
                    giftView.startAnimation(scaleAnimation);
                    animatedView = giftView;
                }
                checkedPosition = position;
                if (listener != null) {
                    listener.onGiftSelected(giftBean);
                }
            }
        };
        //选中礼物的缩放动画
        scaleAnimation = new ScaleAnimation(
                0.9f, 1.1f,
                0.9f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Scales from 90% to 110% about the item's centre. With reverse mode, endless repeats and
        // 400 ms per pass, the icon grows and shrinks continuously, one full cycle every 800 ms,
        // until clearAnimation is called.
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(400);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
    }

    @NonNull
    @Override
    public GiftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftViewHolder(inflater.inflate(R.layout.item_chat_gift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull GiftViewHolder holder, int position, @NonNull List<Object> payloads) {
        holder.bind(gifts.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }


    class GiftViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        TextView price;
        MyRadioButton radioButton;

        public GiftViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
            price = itemView.findViewById(R.id.price);
            radioButton = itemView.findViewById(R.id.radioButton);
            radioButton.setOnClickListener(clickListener);
        }

        void bind(ChatGiftBean giftBean, int position, Object payload) {
            // A null payload means a full bind; payload rebinds only refresh the tag and the radio
            // state below.
            if (payload == null) {
                ImgLoader.display(context, giftBean.getIcon(), icon);
                // Records the icon view on the bean so the click listener animates this exact
                // view, and later full binds of a recycled holder overwrite it.
                giftBean.setView(icon);
                name.setText(giftBean.getName());
                // Price and coin name are joined with no separator, so a price of 10 with the coin
                // name "coins" shows as "10coins".
                price.setText(giftBean.getPrice() + coinName);
            }
            radioButton.setTag(position);
            radioButton.doChecked(giftBean.isChecked());
        }
    }


    /**
     * 取消选择
     */
    public boolean cancelSelection() {
        // The range check also covers a list emptied by release.
        if (checkedPosition >= 0 && checkedPosition < gifts.size()) {
            ChatGiftBean gift = gifts.get(checkedPosition);
            if (gift.isChecked()) {
                View giftView = gift.getView();
                // Either branch stops the animation on the gift's own view when it has one, and
                // animatedView is dropped afterwards.
                if (animatedView == giftView) {
                    animatedView.clearAnimation(); //当前被选中的礼物动画停止
                } else {
                    if (giftView != null) {
                        giftView.clearAnimation();
                    }
                }
                animatedView = null;
                gift.setChecked(false);
                notifyItemChanged(checkedPosition, "payload");
            }
            // Reset even when the bean was no longer checked, and true is still returned in that
            // case.
            checkedPosition = -1;
            return true;
        }
        return false;
    }

    public void setActionListener(GiftSelectionListener actionListener) {
        this.listener = actionListener;
    }

    public void release() {
        if (animatedView != null) {
            animatedView.clearAnimation();
        }
        if (gifts != null) {
            // This is the list passed to the constructor and shared with the caller, and
            // getItemCount reports zero afterwards.
            gifts.clear();
        }
        clickListener = null;
        listener = null;
    }

    public interface GiftSelectionListener {
        void onGiftSelected(ChatGiftBean giftBean);
        void onCancel();
    }
}
