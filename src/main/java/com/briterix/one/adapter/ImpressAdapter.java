/*
 * Lets the user check up to three impression tags in a flat list. A shared click listener reads
 * the row position from the view tag, refuses a fourth check with a toast, and toggles the bean's
 * flag. It then refreshes the row with a payload so only its check state is redrawn.
 * getCheckedImpresses collects the checked beans afterwards.
 */
package com.briterix.one.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.utils.ToastUtil;
import com.briterix.one.R;
import com.briterix.one.bean.ImpressBean;
import com.briterix.one.custom.ImpressTextView;

import java.util.ArrayList;
import java.util.List;

public class ImpressAdapter extends RecyclerView.Adapter<ImpressAdapter.ImpressViewHolder> {

    private List<ImpressBean> impressList;
    private LayoutInflater inflater;
    private View.OnClickListener clickListener;

    public ImpressAdapter(Context context, List<ImpressBean> list) {
        impressList = list;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // Ignores tags that fall outside the current list.
                if (position < 0 || position >= impressList.size()) {
                    return;
                }
                ImpressBean bean = impressList.get(position);
                // Only checking is limited; unchecking always goes through, even at the cap.
                if (!bean.isChecked()) {
                    if (countChecked() >= 3) {
                        ToastUtil.show(R.string.impress_add_max);
                        return;
                    }
                }
                bean.setChecked(!bean.isChecked());
                notifyItemChanged(position, "payload");
            }
        };
    }

    /**
     * Counts checked beans, capped at three: with four checked it returns 3, which is all the
     * limit test needs.
     */
    private int countChecked() {
        int count = 0;
        for (ImpressBean bean : impressList) {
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

    @NonNull
    @Override
    public ImpressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImpressViewHolder(inflater.inflate(R.layout.item_choose_impress, parent, false));
    }

    /**
     * RecyclerView binds through the payload overload below, so this form stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull ImpressViewHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ImpressViewHolder vh, int position, @NonNull List<Object> payloads) {
        // The first list element stands in as a non-null marker whenever payloads exist; bind only
        // tests it for null.
        vh.bind(impressList.get(position), position, payloads.size() > 0 ? impressList.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return impressList.size();
    }

    class ImpressViewHolder extends RecyclerView.ViewHolder {

        ImpressTextView impressView;

        public ImpressViewHolder(View itemView) {
            super(itemView);
            impressView = itemView.findViewById(R.id.impress);
            itemView.setOnClickListener(clickListener);
        }

        void bind(ImpressBean bean, int position, Object payload) {
            // A full bind stores the position tag and the bean; a payload bind only refreshes the
            // check state.
            if (payload == null) {
                itemView.setTag(position);
                impressView.setBean(bean);
            }
            impressView.refreshCheckState();
        }
    }

    /**
     * 获取选中的印象标签列表
     */
    public List<ImpressBean> getCheckedImpresses() {
        // Returns null, not an empty list, when nothing is checked, so callers must test for it.
        List<ImpressBean> list = null;
        for (ImpressBean bean : impressList) {
            if (bean.isChecked()) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(bean);
            }
        }
        return list;
    }
}
