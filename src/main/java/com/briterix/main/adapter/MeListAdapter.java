/*
 * Builds a list with a fixed header view at adapter position 0, followed by one row per
 * UserItemBean, so item i sits at position i + 1 everywhere. The item id picks the row kind: 8
 * gives a switch row, 6 and 7 give price rows, and any other id gives a plain row. The switch and
 * price holders extend the plain holder, so clicks and base binding are shared, and price rows
 * also carry the radio button. Row taps go to OnMeActionListener.onItemClick, and radio taps
 * toggle the bean and call onRadioChanged. Turning id 8 on first needs confirmation in a popup.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserItemBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

import java.util.ArrayList;
import java.util.List;

public class MeListAdapter extends RecyclerView.Adapter {

    private static final int TYPE_HEAD = -1;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_SWITCH = 1;
    private static final int TYPE_PRICE = 2;
    private Context context;
    /**
     * Inflated once in the constructor and reused for the header row. getHeadView lets callers
     * fill it in.
     */
    private View headView;
    private LayoutInflater inflater;
    private List<UserItemBean> items;
    private View.OnClickListener headClickListener;
    private View.OnClickListener radioClickListener;
    private Drawable radioCheckedDrawable;
    private Drawable radioUncheckedDrawable;
    private OnMeActionListener actionListener;
    private String priceFormat;

    public MeListAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
        inflater = LayoutInflater.from(context);
        // Inflated without a parent, so layout params are set explicitly: full width, wrapped
        // height.
        headView = inflater.inflate(R.layout.item_main_me_head, null);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // The tag holds the adapter position, so 1 is subtracted to skip the header. For
                // example, tag 3 reads items.get(2).
                UserItemBean bean = items.get(position - 1);
                if (actionListener != null) {
                    actionListener.onItemClick(bean);
                }
            }
        };
        radioClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                UserItemBean bean = items.get(position - 1);
                // Switching item 8 on needs a confirmation first
                if (!bean.isRadioBtnChecked() && bean.getId() == 8) {
                    // The popup can be closed with back or an outside touch. No cancel listener is
                    // given, so closing it leaves the bean unchanged.
                    new com.lxj.xpopup.XPopup.Builder(context)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asConfirm("\u52ff\u6270\u6a21\u5f0f",
                                    "\u6253\u5f00\u52ff\u6270\u6a21\u5f0f\u540e23:00~08:00\u5c06\u4e0d\u80fd\u63a5\u6536\u5230\u8bed\u97f3\u8fde\u9ea6\uff0c\u786e\u8ba4\u5f00\u542f\uff1f",
                                    "\u6682\u4e0d",
                                    "\u5f00\u542f", new com.lxj.xpopup.interfaces.OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            bean.toggleRadioBtn();
                                            // A partial update: bind keeps the tag, thumbnail and
                                            // name, and only redraws the radio image and the price
                                            // text.
                                            notifyItemChanged(position, "payload");
                                            if (actionListener != null) {
                                                actionListener.onRadioChanged(bean);
                                            }
                                        }
                                    }, null, false)
                            .show();
                } else {
                    bean.toggleRadioBtn();
                    notifyItemChanged(position, "payload");
                    if (actionListener != null) {
                        actionListener.onRadioChanged(bean);
                    }
                }
            }
        };
        radioCheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_btn_radio_1);
        radioUncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_btn_radio_0);
        // The price suffix is formatted once per adapter with the coin name from the app config.
        priceFormat = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
    }

    public void setActionListener(OnMeActionListener actionListener) {
        this.actionListener = actionListener;
    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header. Every other position maps to items.get(position - 1).
        if (position == 0) {
            return TYPE_HEAD;
        }
        UserItemBean bean = items.get(position - 1);
        int id = bean.getId();
        if (id == 8) {
            return TYPE_SWITCH;
        }
        if (id == 6 || id == 7) {
            return TYPE_PRICE;
        }
        return TYPE_NORMAL;
    }


    /**
     * A null list is ignored. Lists of the same size whose elements are all equal cause no
     * refresh. Otherwise the caller's list object is adopted rather than copied, so later edits to
     * it change what the adapter shows.
     */
    public void setList(List<UserItemBean> list) {
        if (list == null) {
            return;
        }
        boolean change = false;
        if (items.size() == list.size()) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                if (!(items.get(i).equals(list.get(i)))) {
                    change = true;
                    break;
                }
            }
        } else {
            change = true;
        }
        if (change) {
            items = list;
            notifyDataSetChanged();
        }
    }

    public void updateVideoPrice(String videoPrice) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            UserItemBean bean = items.get(i);
            if (bean.getId() == 6) {
                bean.setPriceText(videoPrice);
                // Adds 1 for the header row. No payload is passed, so the whole row is rebound.
                notifyItemChanged(i + 1);
                break;
            }
        }
    }

    public void updateVoicePrice(String voicePrice) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            UserItemBean bean = items.get(i);
            if (bean.getId() == 7) {
                bean.setPriceText(voicePrice);
                // Same header offset as the video price update, applied to item id 7.
                notifyItemChanged(i + 1);
                break;
            }
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The single header view is detached from any former parent before it is wrapped, because
        // a view can have only one parent. The holder is marked non-recyclable so it is not put
        // into the shared pool.
        if (viewType == TYPE_HEAD) {
            ViewParent vp = headView.getParent();
            if (vp != null) {
                ((ViewGroup) vp).removeView(headView);
            }
            HeadViewHolder vh = new HeadViewHolder(headView);
            vh.setIsRecyclable(false);
            return vh;
        }
        if (viewType == TYPE_SWITCH) {
            return new RadioViewHolder(inflater.inflate(R.layout.item_main_me_1, parent, false));
        }
        if (viewType == TYPE_PRICE) {
            return new PriceViewHolder(inflater.inflate(R.layout.item_main_me_2, parent, false));
        }
        return new ItemViewHolder(inflater.inflate(R.layout.item_main_me_0, parent, false));
    }

    /**
     * Left empty because binds go through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        Object obj;
        if (payloads.size() > 0) {
            obj = payloads.get(0);
        } else {
            obj = null;
        }
        // The header holder is not an ItemViewHolder and gets no binding. Switch and price holders
        // are ItemViewHolders, so their own bind overrides run.
        if (vh instanceof ItemViewHolder) {
            ((ItemViewHolder) vh).bind(items.get(position - 1), position, obj);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty item list still shows the header.
        return items.size() + 1;
    }

    public View getHeadView() {
        return headView;
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView nameView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(headClickListener);
        }

        void bind(UserItemBean bean, int position, Object payload) {
            // A null payload means a full bind of the tag, thumbnail and name. A payload update
            // leaves these as they are.
            if (payload == null) {
                itemView.setTag(position);
                ImgLoader.display(context, bean.getThumb(), thumbView);
                nameView.setText(bean.getName());
            }
        }
    }

    class RadioViewHolder extends ItemViewHolder {
        ImageView radioView;

        public RadioViewHolder(View itemView) {
            super(itemView);
            radioView = itemView.findViewById(R.id.btn_radio);
            // The radio button has its own click listener, so tapping it toggles the switch
            // instead of firing the row's onItemClick.
            radioView.setOnClickListener(radioClickListener);
        }

        @Override
        void bind(UserItemBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            if (payload == null) {
                // The radio tag uses the same adapter position as the row tag, so its listener
                // also subtracts 1.
                radioView.setTag(position);
            }
            // Runs on every bind, including payload updates, which is how a toggle becomes
            // visible.
            radioView.setImageDrawable(bean.isRadioBtnChecked() ? radioCheckedDrawable : radioUncheckedDrawable);
        }
    }

    class PriceViewHolder extends RadioViewHolder {
        TextView priceView;

        public PriceViewHolder(View itemView) {
            super(itemView);
            priceView = itemView.findViewById(R.id.text);
        }

        @Override
        void bind(UserItemBean bean, int position, Object payload) {
            super.bind(bean, position, payload);
            // Joins the bean's price text with the formatted coin suffix on every bind, so price
            // updates also show after payload binds.
            priceView.setText(StringUtil.contact(bean.getPriceText(), priceFormat));
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {
        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnMeActionListener {
        void onItemClick(UserItemBean bean);

        void onRadioChanged(UserItemBean bean);
    }

}
