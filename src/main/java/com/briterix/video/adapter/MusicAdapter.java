/*
 * Backs a music picker list whose rows show a cover, title, author and length, a collect toggle,
 * and a play/use control that appears when a row is expanded. The expand flag lives on each
 * MusicBean, while expandedPosition records the single row the item click last opened. The click
 * listeners, expandItem and collapseItem flip that flag and refresh the row with a "payload"
 * partial update. The collect button sends a toggle request; on success it updates the bean, runs
 * a shrink-and-restore animation that swaps the icon midway, and reports the change so other
 * adapters can mirror it through updateCollectState.
 */
package com.briterix.video.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.HttpCallback;
import com.briterix.video.R;
import com.briterix.video.bean.MusicBean;
import com.briterix.video.callback.MusicCallback;
import com.briterix.video.http.VideoHttpUtil;

import java.util.List;

public class MusicAdapter extends RefreshAdapter<MusicBean> {

    /**
     * Receives click, expand, download and collect-change events; every use is null-checked, so
     * the adapter still works when none is set.
     */
    private MusicCallback actionListener;
    /**
     * Index of the row the item click last expanded, or -1 when none; it is range-checked against
     * mList before use because the list may have shrunk since.
     */
    private int expandedPosition = -1;
    /**
     * Icons are loaded once in the constructor and reused by every row's bind.
     */
    private Drawable collectIcon;
    private Drawable uncollectIcon;
    private Drawable playIcon;
    private Drawable pauseIcon;
    private Animation scaleAnimation;
    /**
     * Bean and icon view of the last collect click, shared by the click handler, its HTTP callback
     * and the animation listener; a newer click overwrites both.
     */
    private MusicBean selectedMusic;
    private ImageView collectView;

    private View.OnClickListener collectClickListener;
    private View.OnClickListener useClickListener;
    private View.OnClickListener itemClickListener;

    /**
     * Position 0 gets the head layout and every other position the normal row layout, but both use
     * the same holder and bind from the same list index.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_HEAD = 1;

    public void setActionListener(MusicCallback mActionListener) {
        this.actionListener = mActionListener;
    }

    public MusicAdapter(Context context) {
        super(context);
        collectIcon = ContextCompat.getDrawable(context, R.mipmap.icon_video_music_collect_1);
        uncollectIcon = ContextCompat.getDrawable(context, R.mipmap.icon_video_music_collect_0);
        playIcon = ContextCompat.getDrawable(context, R.mipmap.icon_video_music_play);
        pauseIcon = ContextCompat.getDrawable(context, R.mipmap.icon_video_music_pause);
        // Shrinks to 30% around the view centre over 200 ms, then one reversed repeat grows it
        // back, 400 ms in all.
        scaleAnimation = new ScaleAnimation(1, 0.3f, 1, 0.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(200);
        scaleAnimation.setRepeatCount(1);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            // The repeat fires at the smallest scale, so the icon is swapped while the button is
            // least visible, using the collect value the HTTP callback already stored.
            @Override
            public void onAnimationRepeat(Animation animation) {
                if (collectView != null && selectedMusic != null) {
                    int collect = selectedMusic.getCollect();
                    if (collect == 1) {
                        collectView.setImageResource(R.mipmap.icon_video_music_collect_1);
                    } else {
                        collectView.setImageResource(R.mipmap.icon_video_music_collect_0);
                    }
                }
            }
        });
        collectClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                // The tag is the Integer position written in bind, unboxed here.
                int position = (int) obj;
                selectedMusic = mList.get(position);
                collectView = (ImageView) v;
                // Cancelling any pending request under the same tag means only the latest toggle's
                // response is applied.
                VideoHttpUtil.cancel("setMusicCollect");
                VideoHttpUtil.setMusicCollect(selectedMusic.getId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The new state comes back as the JSON field iscollection in the first
                        // info entry, 1 meaning collected; any other code or an empty info array
                        // leaves the bean and icon unchanged.
                        if (code == 0 && info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            int collect = obj.getIntValue("iscollection");
                            if (selectedMusic != null) {
                                selectedMusic.setCollect(collect);
                                if (collectView != null && scaleAnimation != null) {
                                    collectView.startAnimation(scaleAnimation);
                                }
                                if (actionListener != null) {
                                    // Passing this adapter lets the receiver forward the change to
                                    // other adapters, whose updateCollectState ignores the adapter
                                    // that sent it.
                                    actionListener.onPositionChanged(MusicAdapter.this, selectedMusic.getId(), collect);
                                }
                            }
                        }
                    }
                });
            }
        };
        useClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                MusicBean musicBean = mList.get(position);
                if (musicBean == null) {
                    return;
                }
                // Collapses the row before handing the bean on, so the use button hides and no row
                // stays recorded as expanded.
                musicBean.setExpand(false);
                notifyItemChanged(position, "payload");
                expandedPosition = -1;
                if (actionListener != null) {
                    actionListener.onDataReady();
                    actionListener.onMusicDownload(musicBean);
                }
            }
        };
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int position = (int) obj;
                MusicBean musicBean = mList.get(position);
                if (musicBean == null) {
                    return;
                }
                // Example: with row 2 expanded, tapping row 2 collapses it and resets
                // expandedPosition to -1; tapping row 5 instead collapses row 2, then marks row 5
                // expanded.
                if (expandedPosition == position) { //点击的就是已经展开的这项
                    expandedPosition = -1;
                    musicBean.setExpand(false);
                    notifyItemChanged(position, "payload");
                    if (actionListener != null) {
                        actionListener.onDataReady();
                    }
                } else {
                    if (expandedPosition >= 0 && expandedPosition < mList.size()) { //有已经展开的项
                        MusicBean checkedMusicBean = mList.get(expandedPosition);
                        checkedMusicBean.setExpand(false);
                        notifyItemChanged(expandedPosition, "payload");
                        if (actionListener != null) {
                            actionListener.onDataReady();
                        }
                    }
                    // Only the bean flag is set here; expandItem is the method that both sets the
                    // flag and refreshes the row.
                    musicBean.setExpand(true);
                    if (actionListener != null) {
                        actionListener.onMusicClick(MusicAdapter.this, musicBean, position);
                    }
                    // Assigned after the callback, so during onMusicClick expandedPosition still
                    // holds the previous index or -1.
                    expandedPosition = position;
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_ITEM;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicViewHolder(mInflater.inflate(viewType == TYPE_HEAD ? R.layout.item_music_head : R.layout.item_music, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * RecyclerView calls this overload, so the empty two-argument version never does the binding;
     * an empty payload list means a full bind and becomes null, while a "payload" notify passes
     * that string so bind skips the cover and text.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = payloads.size() > 0 ? payloads.get(0) : null;
        ((MusicViewHolder) holder).bind(mList.get(position), position, payload);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sets the flag and refreshes the row but leaves expandedPosition unchanged; positions outside
     * the list are ignored.
     */
    public void expandItem(int position) {
        if (position >= 0 && position < mList.size()) {
            MusicBean musicBean = mList.get(position);
            if (musicBean != null) {
                musicBean.setExpand(true);
                notifyItemChanged(position, "payload");
            }
        }
    }


    /**
     * Does nothing when no row is recorded as expanded or the recorded index is past the end of
     * the list.
     */
    public void collapseItem() {
        if (expandedPosition >= 0 && expandedPosition < mList.size()) {
            MusicBean musicBean = mList.get(expandedPosition);
            if (musicBean != null) {
                musicBean.setExpand(false);
                notifyItemChanged(expandedPosition, "payload");
            }
            expandedPosition = -1;
        }
    }

    class MusicViewHolder extends RecyclerView.ViewHolder {
        ImageView coverImage;
        TextView titleView, authorView, lengthView;
        ImageView playButton, collectButton;
        View useButton;

        public MusicViewHolder(View itemView) {
            super(itemView);
            coverImage = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            authorView = itemView.findViewById(R.id.author);
            lengthView = itemView.findViewById(R.id.length);
            playButton = itemView.findViewById(R.id.btn_play);
            collectButton = itemView.findViewById(R.id.btn_collect);
            useButton = itemView.findViewById(R.id.btn_use);
            // One listener of each kind serves every holder; the position tags written in bind
            // tell them which row was tapped.
            collectButton.setOnClickListener(collectClickListener);
            useButton.setOnClickListener(useClickListener);
            itemView.setOnClickListener(itemClickListener);
        }


        void bind(MusicBean bean, int position, Object payload) {
            itemView.setTag(position);
            collectButton.setTag(position);
            useButton.setTag(position);
            // Full binds load the cover and text; "payload" binds refresh only the collect icon
            // and the expand state.
            if (payload == null) {
                ImgLoader.display(mContext, bean.getImgUrl(), coverImage);
                titleView.setText(bean.getTitle());
                authorView.setText(bean.getAuthor());
                lengthView.setText(bean.getLength());
            }
            // 1 means collected; any other value shows the uncollected icon.
            if (bean.getCollect() == 1) {
                collectButton.setImageDrawable(collectIcon);
            } else {
                collectButton.setImageDrawable(uncollectIcon);
            }
            // An expanded row shows the pause icon and the use button; a collapsed row shows play
            // and hides the button.
            if (bean.isExpand()) {
                playButton.setImageDrawable(pauseIcon);
                if (useButton.getVisibility() != View.VISIBLE) {
                    useButton.setVisibility(View.VISIBLE);
                }
            } else {
                playButton.setImageDrawable(playIcon);
                if (useButton.getVisibility() == View.VISIBLE) {
                    useButton.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Mirrors a collect change made in another adapter: returns at once when the source is this
     * adapter, whose bean is already updated, and stops after the first bean with a matching id.
     */
    public void updateCollectState(MusicAdapter musicAdapter, int musicId, int collect) {
        if (musicAdapter == this) {
            return;
        }
        int count = mList.size();
        for (int i = 0; i < count; i++) {
            MusicBean musicBean = mList.get(i);
            if (musicBean != null) {
                if (musicBean.getId() == musicId) {
                    musicBean.setCollect(collect);
                    notifyItemChanged(i, "payload");
                    return;
                }
            }
        }
    }
}
