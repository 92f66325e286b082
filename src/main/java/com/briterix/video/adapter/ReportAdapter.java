/*
 * Lists report reasons for a video between a fixed header row and a footer that holds a text box
 * and a submit button, and keeps a single selected reason. Adapter positions are offset by one
 * from list indices because of the header: reason i sits at position i + 1, and the footer follows
 * the last reason. A tap toggles the checked flag on the reason beans and refreshes the affected
 * rows by payload. Submitting passes the selected reason, or null, and the trimmed text to the
 * ReportListener.
 */
package com.briterix.video.adapter;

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

import com.briterix.video.R;
import com.briterix.video.bean.VideoReportBean;

import java.util.List;

public class ReportAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private List<VideoReportBean> reportList;
    private Drawable checkedDrawable;
    private ReportFootHolder footHolder;
    private ReportListener reportListener;
    /**
     * Adapter position of the checked reason, so its list index is selectedPosition - 1; -1 means
     * none.
     */
    private int selectedPosition;//选中的position
    private VideoReportBean selectedReport;//选中的举报原因
    private static final int TYPE_HEAD = -1;
    private static final int TYPE_FOOT = -2;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_ITEM_ALT = 1;//最后一个item

    public ReportAdapter(Context context, List<VideoReportBean> list) {
        reportList = list;
        inflater = LayoutInflater.from(context);
        checkedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_video_report_checked);
        selectedPosition = -1;
    }

    /**
     * Example with 3 reasons: 0 is the header, 1 and 2 use TYPE_ITEM, 3 (the last reason) uses
     * TYPE_ITEM_ALT, and 4 is the footer. With an empty list, 0 is the header and 1 the footer,
     * since those checks come first.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        if (position == reportList.size() + 1) {
            return TYPE_FOOT;
        }
        if (position == reportList.size()) {
            return TYPE_ITEM_ALT;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new ReportHeadHolder(inflater.inflate(R.layout.item_video_report_head, parent, false));
        } else if (viewType == TYPE_FOOT) {
            // Only one footer holder is created and then handed back each time, so
            // submitClickListener can reach its EditText through footHolder.
            if (footHolder == null) {
                footHolder = new ReportFootHolder(inflater.inflate(R.layout.item_video_report_foot, parent, false));
            }
            return footHolder;
        } else if (viewType == TYPE_ITEM_ALT) {
            return new ReportHolder(inflater.inflate(R.layout.item_video_report_2, parent, false));
        }
        return new ReportHolder(inflater.inflate(R.layout.item_video_report, parent, false));
    }

    /**
     * Left empty because binding happens in the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int i, @NonNull List payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        if (vh instanceof ReportHolder) {
            ((ReportHolder) vh).bind(reportList.get(i - 1), i, payload);
        }

    }

    @Override
    public int getItemCount() {
        // One header plus one footer around the reasons.
        return reportList.size() + 2;
    }

    class ReportHolder extends RecyclerView.ViewHolder {

        ImageView imgView;
        TextView textView;

        public ReportHolder(View itemView) {
            super(itemView);
            imgView = itemView.findViewById(R.id.img);
            textView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(VideoReportBean bean, int position, Object payload) {
            // The position tag is set only on a full bind. Payload binds only refresh the check
            // mark, which shows checkedDrawable or nothing.
            if (payload == null) {
                itemView.setTag(position);
                textView.setText(bean.getName());
            }
            imgView.setImageDrawable(bean.isChecked() ? checkedDrawable : null);
        }
    }

    class ReportFootHolder extends RecyclerView.ViewHolder {

        EditText editView;

        public ReportFootHolder(View itemView) {
            super(itemView);
            editView = itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(submitClickListener);
        }

        /**
         * The text is trimmed and may be empty, and selectedReport is null when nothing is
         * checked; the listener receives both as they are.
         */
        void onSubmit() {
            String content = editView.getText().toString().trim();
            if (reportListener != null) {
                reportListener.onReport(selectedReport, content);
            }
        }

    }


    class ReportHeadHolder extends RecyclerView.ViewHolder {

        public ReportHeadHolder(View itemView) {
            super(itemView);
        }
    }

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            // Tapping the checked reason unchecks it. Tapping another one unchecks the old reason,
            // if any, checks the new one and refreshes both rows.
            VideoReportBean bean = reportList.get(position - 1);
            if (selectedPosition == position) {
                bean.setChecked(false);
                notifyItemChanged(position, "payload");
                selectedPosition = -1;
                selectedReport = null;
            } else {
                if (selectedPosition >= 0) {
                    reportList.get(selectedPosition - 1).setChecked(false);
                    notifyItemChanged(selectedPosition, "payload");
                }
                bean.setChecked(true);
                notifyItemChanged(position, "payload");
                selectedPosition = position;
                selectedReport = bean;
            }
        }
    };

    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (footHolder != null) {
                footHolder.onSubmit();
            }
        }
    };

    public void setReportListener(ReportListener actionListener) {
        reportListener = actionListener;
    }


    public interface ReportListener {
        void onReport(VideoReportBean bean, String content);
    }

}
