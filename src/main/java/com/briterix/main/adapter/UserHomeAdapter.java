/*
 * Shows a user home page as a RecyclerView with one prebuilt header View at position 0. After it
 * comes one evaluation row per entry of the RefreshAdapter list, read at index position minus one.
 * The header is inflated once, exposed through getHeadView, detached from any earlier parent
 * before each new holder wraps it, and kept out of recycling.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.main.bean.UserEvaBean;
import com.briterix.one.custom.ImpressGroup;

public class UserHomeAdapter extends RefreshAdapter<UserEvaBean> {

    private static final int VIEW_TYPE_HEAD = -1;

    private View headView;

    public UserHomeAdapter(Context context) {
        super(context);
        // Inflated without a parent, so the XML root layout params are dropped and set by hand on
        // the next line.
        headView = mInflater.inflate(R.layout.item_user_home_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_TYPE_HEAD : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            // A View can have only one parent, so the shared header is removed from wherever an
            // earlier holder placed it.
            ViewParent viewParent = headView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(headView);
            }
            UserHomeHeadHolder headVh = new UserHomeHeadHolder(headView);
            // Kept out of the recycled pool so the single header View is not rebound to another
            // position.
            headVh.setIsRecyclable(false);
            return headVh;
        } else {
            return new EvaHolder(mInflater.inflate(R.layout.item_user_home_detail, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The header holder needs no binding; evaluation rows read mList at position minus one.
        if (vh instanceof EvaHolder) {
            ((EvaHolder) vh).bindItem(mList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // Always one more than the list, so the header shows even with no evaluations.
        return mList.size() + 1;
    }

    public View getHeadView() {
        return headView;
    }

    class UserHomeHeadHolder extends RecyclerView.ViewHolder {
        public UserHomeHeadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 印象详情
     */
    class EvaHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameText;
        ImpressGroup impressGroup;

        public EvaHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameText = itemView.findViewById(R.id.name);
            impressGroup = itemView.findViewById(R.id.impress_group);
        }

        /**
         * Fills the avatar, nickname and impression group from the bean on every bind, with no
         * partial update path.
         */
        void bindItem(UserEvaBean bean) {
            ImgLoader.display(mContext, bean.getAvatar(), avatarView);
            nameText.setText(bean.getUserNiceName());
            impressGroup.showData(bean.getEvaList());
        }
    }
}
