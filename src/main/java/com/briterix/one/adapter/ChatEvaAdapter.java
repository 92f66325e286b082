/*
 * Lists impression tags under title rows and lets the user check up to three, all of one kind:
 * good or bad. Title rows and tag rows use two view types, and only tag rows carry a click
 * listener and a position tag. The shared listener toggles a bean's checked flag. It uses
 * selectedType to refuse a tag of the other kind while any tag is checked, and countChecked to cap
 * the total at three. Changed rows are refreshed with a payload so only their check state is
 * redrawn, and getCheckedIds turns the result into a comma-separated string.
 */
package com.briterix.one.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.utils.ToastUtil;
import com.briterix.one.R;
import com.briterix.one.bean.ChatEvaBean;
import com.briterix.one.custom.ImpressTextView;

import java.util.List;

/**
 * 印象标签列表
 */
public class ChatEvaAdapter extends RecyclerView.Adapter {

    /**
     * Values held in selectedType: nothing checked, good tags checked, or bad tags checked.
     */
    private static final byte STATE_NONE = 0;
    private static final byte STATE_GOOD_ONE = 1;
    private static final byte STATE_GOOD_TWO = 1;
    private static final byte STATE_BAD = 2;

    private List<ChatEvaBean> list;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;
    /**
     * Kind of the tags checked now; it goes back to STATE_NONE only when the last checked tag is
     * cleared.
     */
    private byte selectedType = STATE_NONE; // 选中状态

    public ChatEvaAdapter(Context context, List<ChatEvaBean> list) {
        this.list = list;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // Ignores tags that point past the end of the current list.
                if (position < 0 || position >= ChatEvaAdapter.this.list.size()) {
                    return;
                }
                ChatEvaBean bean = ChatEvaAdapter.this.list.get(position);
                if (!bean.isChecked()) {
                    if (bean.isGood()) {
                        // A good tag cannot join bad ones; the click is dropped without any
                        // message.
                        if (selectedType == STATE_BAD) {
                            return;
                        }
                        selectedType = STATE_GOOD_ONE;
                    } else {
                        if (selectedType == STATE_GOOD_ONE) {
                            return;
                        }
                        selectedType = STATE_BAD;
                    }
                    // Limit of three checked tags: with three already checked, a toast is shown
                    // and the bean stays unchecked.
                    if (countChecked() >= 3) {
                        ToastUtil.show(R.string.chat_eva_add_max);
                        return;
                    }
                    bean.setChecked(true);
                } else {
                    bean.setChecked(false);
                    // Unchecking the last tag frees the kind, so the next click may pick either
                    // good or bad.
                    if (countChecked() == 0) {
                        selectedType = STATE_NONE;
                    }
                }
                notifyItemChanged(position, "payload");

            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Title rows get view type 1 and a plain text holder; every other row gets type 0.
        if (list.get(position).isTitle()) {
            return 1;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ChatEvaTitleViewHolder(inflater.inflate(R.layout.item_chat_eva_title, parent, false));
        } else {
            return new ChatEvaImpressViewHolder(inflater.inflate(R.layout.item_choose_impress, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Title rows ignore payloads and always reset their text. For tag rows, any payload makes
        // the list's first element stand in as a non-null marker, so bind refreshes only the check
        // state.
        if (vh instanceof ChatEvaImpressViewHolder) {
            ((ChatEvaImpressViewHolder) vh).bind(list.get(position), position, payloads.size() > 0 ? list.get(0) : null);
        } else if (vh instanceof ChatEvaTitleViewHolder) {
            ((ChatEvaTitleViewHolder) vh).bindTitle(list.get(position));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Counts checked beans but stops at three, so five checked tags yield 3; callers only compare
     * the result against that limit.
     */
    private int countChecked() {
        int count = 0;
        for (ChatEvaBean bean : list) {
            if (bean.isChecked()) {
                count++;
                if (count >= 3) {
                    count = 3;
                    break;
                }
            }
        }
        return count;
    }

    /**
     * 获取当前选中的印象标签ids
     */
    public String getCheckedIds() {
        // The builder is created lazily, so when no tag is checked the method returns null rather
        // than an empty string.
        StringBuilder builder = null;
        for (ChatEvaBean bean : list) {
            if (bean.isChecked()) {
                if (builder == null) {
                    builder = new StringBuilder();
                }
                builder.append(bean.getId());
                builder.append(",");
            }
        }
        if (builder != null) {
            String ids = builder.toString();
            // Drops the trailing comma: ids 4 and 9 build "4,9," and return "4,9".
            return ids.substring(0, ids.length() - 1);
        }
        return null;
    }

    class ChatEvaImpressViewHolder extends RecyclerView.ViewHolder {

        ImpressTextView impressView;

        public ChatEvaImpressViewHolder(View itemView) {
            super(itemView);
            impressView = itemView.findViewById(R.id.impress);
            itemView.setOnClickListener(clickListener);
        }

        void bind(ChatEvaBean bean, int position, Object payload) {
            if (payload == null) {
                // Only a full bind stores the position tag and the bean; a payload bind calls
                // refreshCheckState alone.
                itemView.setTag(position);
                impressView.setBean(bean);
            }
            impressView.refreshCheckState();
        }
    }

    class ChatEvaTitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        public ChatEvaTitleViewHolder(View itemView) {
            super(itemView);
            // The root of the inflated title layout is itself the TextView, hence the cast.
            titleView = (TextView) itemView;
        }

        void bindTitle(ChatEvaBean bean) {
            titleView.setText(bean.getTitleText());
        }
    }
}
