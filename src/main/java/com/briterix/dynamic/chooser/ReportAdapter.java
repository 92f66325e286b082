/*
 * A RecyclerView adapter that lays out a header row, one selectable row per report reason, and a
 * footer with a text field and a report button. Adapter positions are shifted by one from list
 * indices because of the header: adapter position p shows bean p-1. A row click keeps a single
 * selection in selectedPosition and selectedBean and refreshes only the check icons through a
 * payload bind. The footer button reads the cached footer holder's text and passes it, with the
 * selected bean, to the ActionListener.
 */
package com.briterix.dynamic.chooser;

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

import com.briterix.dynamic.R;
import com.briterix.dynamic.bean.DynamicReportBean;

import java.util.List;

/**
 * Row layout for n beans: 0 is the header, 1 to n are beans, and n+1 is the footer. With 3 beans,
 * getItemCount is 5: position 0 is the header, 1 and 2 are items, 3 is the last item and 4 is the
 * footer.
 */
public class ReportAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private List<DynamicReportBean> beans;
    private static final int TYPE_HEAD = -1;
    private static final int TYPE_FOOT = -2;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_LAST_ITEM = 1;
    private ActionListener actionListener;
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    private View.OnClickListener itemClickListener;
    /**
     * An adapter position, not a list index, so the bean is beans.get(selectedPosition - 1). A
     * value of -1 means no row is selected.
     */
    private int selectedPosition;
    private DynamicReportBean selectedBean;
    private FootHolder footHolder;
    private View.OnClickListener footClickListener;

    public ReportAdapter(Context context, List<DynamicReportBean> list) {
        beans = list;
        inflater = LayoutInflater.from(context);
        checkedDrawable = ContextCompat.getDrawable(context,R.mipmap.dynamic_s);
        uncheckedDrawable = ContextCompat.getDrawable(context,R.mipmap.dynamic_un);
        selectedPosition = -1;
        itemClickListener=new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set only on a full bind, so a null tag means the row has no position
                // yet and the click is ignored.
                Object o = v.getTag();
                if(o==null){
                    return;
                }
                int position=(int) o;
                DynamicReportBean bean = beans.get(position-1);
                // Clicking the row that is already selected clears the selection and leaves
                // nothing selected.
                if (selectedPosition == position) {//取消选中
                    bean.setChecked(false);
                    // A non-null payload makes onBindViewHolder do a partial bind, so only the
                    // icon is redrawn and the title and tag stay as they are.
                    notifyItemChanged(position, "payload");
                    selectedPosition=-1;
                    selectedBean=null;
                }else{
                    // The previously selected bean is unchecked and redrawn before the new one is
                    // checked.
                    if(selectedPosition>=0){
                        beans.get(selectedPosition-1).setChecked(false);
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                    selectedPosition=position;
                    selectedBean=bean;
                }
            }
        };
        footClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(footHolder!=null){
                    footHolder.submit();
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else if (position == beans.size() + 1) {
            return TYPE_FOOT;
        } else if(position == beans.size()){
            return TYPE_LAST_ITEM;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            return new HeadHolder(inflater.inflate(R.layout.item_dynamic_report_head, parent, false));
        } else if (viewType == TYPE_FOOT) {
            // Only one footer holder is ever created and kept, because footClickListener calls
            // submit on this stored instance to read its input.
            if(footHolder==null){
                footHolder=new FootHolder(inflater.inflate(R.layout.item_dynamic_report_foot, parent, false));
            }
            return footHolder;
        } else if(viewType==TYPE_LAST_ITEM){
            return new ItemHolder(inflater.inflate(R.layout.item_dynamic_report_2, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_dynamic_report, parent, false));
    }

    /**
     * Left empty on purpose: all binding happens in the payload overload below, which RecyclerView
     * calls.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload=null;
        // A full bind arrives with an empty payload list, so payload stays null and bind sets the
        // tag and title as well as the icon.
        if(payloads.size()>0){
            payload=payloads.get(0);
        }
        // Header and footer holders get no per-position binding.
        if (holder instanceof ItemHolder) {
            ((ItemHolder) holder).bind(beans.get(position - 1),position,payload);
        }
    }


    @Override
    public int getItemCount() {
        return beans.size() + 2;
    }


    class HeadHolder extends RecyclerView.ViewHolder {

        private HeadHolder(View itemView) {
            super(itemView);
        }
    }

    class ItemHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;


        public ItemHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.img);
            title = (TextView) itemView.findViewById(R.id.text);
            itemView.setOnClickListener(itemClickListener);
        }

        /**
         * A null payload means a full bind that stores the adapter position used by
         * itemClickListener. A non-null payload only swaps the checked or unchecked icon.
         */
        void bind(DynamicReportBean bean,int position,Object payload) {
            if(payload==null){
                itemView.setTag(position);
                title.setText(bean.getName());
            }
            icon.setImageDrawable(bean.isChecked()?checkedDrawable:uncheckedDrawable);
        }
    }

    private class FootHolder extends RecyclerView.ViewHolder{
        EditText input;
        private FootHolder(View itemView) {
            super(itemView);
            input=(EditText)itemView.findViewById(R.id.edit);
            itemView.findViewById(R.id.btn_report).setOnClickListener(footClickListener);
        }

        /**
         * selectedBean is null when no row is selected, and content may be empty after trimming.
         * Both are passed on unchanged for the listener to handle.
         */
        void submit(){
            String content=input.getText().toString().trim();
            if(actionListener!=null){
                actionListener.onReport(selectedBean,content);
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Receives the selected reason, which may be null, and the trimmed footer text when the report
     * button is pressed.
     */
    public interface ActionListener{
        void onReport(DynamicReportBean bean,String content);
    }
}
