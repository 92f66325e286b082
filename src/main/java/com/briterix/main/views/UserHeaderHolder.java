/*
 * Shows the top of a user's profile. It fetches the home record once, fills the name, id, fans,
 * city and follow button, and builds one WallViewHolder per entry of the "photos" array as the
 * pages of a pager. Only the wall at currentPosition plays: a page change pauses the old wall, and
 * updateVideo() decides for the new one from the paused and pageHidden flags, both of which must
 * be false for playback. The host drives those flags through setPaused() and setPageHidden().
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.activity.UserHomeActivity;
import com.briterix.main.bean.WallBean;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Head of a user's profile: toUid's photo/video wall in a pager (one WallViewHolder a page) above
 * the name, id, fans and city. currentPosition is the wall page in view; while paused or hidden
 * the video of that page is paused.
 */
public class UserHeaderHolder extends LazyLoadHolder {
    /**
     * Index into walls of the page in view; showUser() resets it to 0 each time it rebuilds the
     * pager.
     */
    public int currentPosition;
    private String toUid;
    private ViewPager viewPager;
    /**
     * Final and reused: showUser() clears and refills it, and the adapter reads it live, so the
     * page count follows it.
     */
    private final List<WallViewHolder> walls = new ArrayList<>();
    private boolean paused;
    private boolean pageHidden;

    public UserHeaderHolder(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        toUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_first;
    }

    @Override
    public void init() {
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        if (mContext instanceof UserHomeActivity) {
            // the home's action buttons are handled by the activity that hosts this page
            View.OnClickListener click = ((UserHomeActivity) mContext)::userHomeClick;
            for (int id : new int[]{R.id.btn_chat, R.id.btn_follow, R.id.btn_gift, R.id.btn_more, R.id.btn_msg}) {
                findViewById(id).setOnClickListener(click);
            }
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With no walls, currentPosition is 0 and walls is empty, so the pause is skipped.
                if (currentPosition < walls.size()) {
                    walls.get(currentPosition).pauseVideo();
                }
                currentPosition = position;
                updateVideo();
            }
        });
    }

    @Override
    public void loadData() {
        if (!isFirstLoadData()) {
            return;
        }
        CommonHttpUtil.getUserHome(toUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A failed or empty reply leaves the header untouched and the pager without an
                // adapter.
                if (code == 0 && info.length > 0) {
                    showUser(JSON.parseObject(info[0]));
                }
            }
        });
    }

    private void showUser(JSONObject u) {
        ((TextView) findViewById(R.id.name)).setText(u.getString("user_nickname"));
        ((TextView) findViewById(R.id.id_val)).setText(StringUtil.contact("ID:", u.getString("id")));
        ((TextView) findViewById(R.id.fans)).setText(String.format(WordUtil.getString(R.string.user_home_fans), u.getString("fans")));
        ((TextView) findViewById(R.id.city)).setText(u.getString("city"));
        // attent is read as an int: 1 shows the followed image, and any other value, or a missing
        // key read as 0, shows not followed.
        setFollowState(u.getIntValue("attent") == 1);
        // Without a "photos" key the wall is empty and the pager has zero pages.
        List<WallBean> list = u.containsKey("photos") ? JSON.parseArray(u.getString("photos"), WallBean.class) : new ArrayList<>();
        walls.clear();
        for (WallBean bean : list) {
            // The pager is passed as the parent, but the holder's view is added only when the
            // adapter instantiates that page.
            WallViewHolder holder = new WallViewHolder(mContext, viewPager);
            holder.bindWall(bean);
            walls.add(holder);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return walls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the view itself as the key, so an identity comparison is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View v = walls.get(position).getContentView();
                container.addView(v);
                return v;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only the view is detached; the WallViewHolder stays in walls, so its view can be
                // added again when the page returns.
                container.removeView((View) object);
            }
        });
        // setAdapter starts at page 0 without firing onPageSelected, so the position is reset and
        // the first video is started or held here.
        currentPosition = 0;
        updateVideo();
    }

    private void updateVideo() {
        if (currentPosition >= walls.size()) {
            return;
        }
        // Either flag holds the video; for example, paused false with pageHidden true still
        // pauses.
        if (paused || pageHidden) {
            walls.get(currentPosition).pauseVideo();
        } else {
            walls.get(currentPosition).resumeVideo();
        }
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        updateVideo();
    }

    public void setPageHidden(boolean pageHidden) {
        this.pageHidden = pageHidden;
        updateVideo();
    }

    /** true: following, the button shows the "followed" image. */
    public void setFollowState(boolean follow) {
        ((ImageView) findViewById(R.id.btn_follow)).setImageResource(follow ? R.mipmap.o_user_btn_follow_2_1 : R.mipmap.o_user_btn_follow_2_0);
    }

    @Override
    public void onDestroy() {
        CommonHttpUtil.cancel("getUserHome");
        super.onDestroy();
    }
}
