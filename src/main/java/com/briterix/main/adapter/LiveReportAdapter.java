/*
 * Builds a report form as a list: a header row, one radio-style row per report reason, and a
 * footer with a text box and a report button. At most one reason is selected at a time, tracked by
 * selectedPosition and selectedBean. Row taps update the check flags and refresh just the affected
 * rows with a payload. Pressing the report button hands the selected reason, which may be null,
 * and the trimmed text to LiveReportActionListener.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.bean.LiveReportBean;

import java.util.List;

public class LiveReportAdapter extends RecyclerView.Adapter {
    private static final int TYPE_HEAD = -1;
    private static final int TYPE_FOOT = -2;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_SECOND = 1;//最后一条举报项
    private List<LiveReportBean> beans;
    private LayoutInflater inflater;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    /**
     * Adapter position of the selected reason, or -1 for none. Each reason bean sits one index
     * lower than its position because the header takes position 0.
     */
    private int selectedPosition;
    private View.OnClickListener itemClickListener;
    private LiveReportFootViewHolder footViewHolder;
    private View.OnClickListener footClickListener;
    private LiveReportBean selectedBean;
    private LiveReportActionListener actionListener;

    public LiveReportAdapter(Context context, List<LiveReportBean> list) {
        beans = list;
        inflater = LayoutInflater.from(context);
        checkedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cash_radio_1);
        uncheckedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_cash_radio_0);
        selectedPosition = -1;
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (Integer) tag;
                // For example, with a reason selected at position 2, tapping position 3 unchecks
                // beans index 1 and refreshes row 2, then checks beans index 2 and refreshes row
                // 3. Tapping position 3 again clears the selection.
                LiveReportBean bean = beans.get(position - 1);
                if (selectedPosition == position) {
                    bean.setChecked(false);
                    // The payload tells bind to update only the radio icon.
                    notifyItemChanged(position, "payload");
                    selectedPosition = -1;
                    selectedBean = null;
                } else {
                    if (selectedPosition >= 0) {
                        beans.get(selectedPosition - 1).setChecked(false);
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    selectedPosition = position;
                    selectedBean = bean;
                }
            }
        };
        footClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (footViewHolder != null) {
                    footViewHolder.submit();
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 4 reasons, position 0 is the header, positions 1 to 3 use the normal
        // row layout, position 4 uses the last-row layout, and position 5 is the footer.
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == beans.size() + 1) {
            return TYPE_FOOT;
        } else if (position == beans.size()) {
            return TYPE_ITEM_SECOND;
        } else {
            return TYPE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == TYPE_HEAD) {
            return new LiveReportHeadViewHolder(inflater.inflate(R.layout.item_live_report_head, parent, false));
        } else if (type == TYPE_FOOT) {
            // Only one footer holder is kept, so submit can read its text box; later requests for
            // the footer return the same instance.
            if (footViewHolder == null) {
                footViewHolder = new LiveReportFootViewHolder(inflater.inflate(R.layout.item_live_report_foot, parent, false));
            }
            return footViewHolder;
        } else if (type == TYPE_ITEM_SECOND) {
            return new LiveReportItemViewHolder(inflater.inflate(R.layout.item_live_report_2, parent, false));
        }
        return new LiveReportItemViewHolder(inflater.inflate(R.layout.item_live_report, parent, false));
    }

    /**
     * Left empty because all binding happens in the payload overload, which RecyclerView calls
     * instead.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Only the first payload is used; an empty list means a full bind.
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        // Header and footer rows are skipped, as their content does not depend on the list.
        if (vh instanceof LiveReportItemViewHolder) {
            ((LiveReportItemViewHolder) vh).bind(beans.get(position - 1), position, payload);
        }
    }

    @Override
    public int getItemCount() {
        // Two extra rows hold the header and the footer.
        return beans.size() + 2;
    }

    class LiveReportHeadViewHolder extends RecyclerView.ViewHolder {
        public LiveReportHeadViewHolder(View itemView) {
            super(itemView);
        }
    }

    class LiveReportItemViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;

        public LiveReportItemViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(LiveReportBean bean, int position, Object payload) {
            // A full bind sets the position tag and the title; a payload bind only swaps the icon.
            if (payload == null) {
                itemView.setTag(position);
                title.setText(bean.getName());
            }
            icon.setImageDrawable(bean.isChecked() ? checkedIcon : uncheckedIcon);
        }
    }

    class LiveReportFootViewHolder extends RecyclerView.ViewHolder {
        EditText contentEdit;

        public LiveReportFootViewHolder(View itemView) {
            super(itemView);
            contentEdit = itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(footClickListener);
        }

        /**
         * Reads the text at the moment of the tap. selectedBean is null when no reason is
         * selected, and that null is passed on as it is.
         */
        void submit() {
            String content = contentEdit.getText().toString().trim();
            if (actionListener != null) {
                actionListener.onReport(selectedBean, content);
            }
        }
    }

    public interface LiveReportActionListener {
        void onReport(LiveReportBean bean, String content);
    }

    public void setActionListener(LiveReportActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
