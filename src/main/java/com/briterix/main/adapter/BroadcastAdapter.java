/*
 * Feeds broadcast entries to an XMarqueeView, inflating one child layout per entry and filling it
 * with the sender's circular avatar, name and message text. Tapping an entry requests the sender's
 * home data over HTTP. When the reply has code 0 and at least one info string, it either shows a
 * toast when the sender is the logged-in user, or parses the first info string into a UserBean and
 * opens a chat room with it.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.main.R;
import com.briterix.main.bean.BroadCastBean;
import com.briterix.main.util.ToastHelper;
import com.stx.xmarqueeview.XMarqueeView;
import com.stx.xmarqueeview.XMarqueeViewAdapter;

import java.util.List;

public class BroadcastAdapter extends XMarqueeViewAdapter<BroadCastBean> {
    /**
     * Used for inflating child views, loading avatars and starting the chat screen.
     */
    private Context context;

    public BroadcastAdapter(List<BroadCastBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public View onCreateView(XMarqueeView parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.broadcast_child_layout,parent,false);
        return view;
    }

    @Override
    public void onBindView(View parent, View view, int position) {
        // mDatas is the list held by the marquee base adapter. The bean is final so that the click
        // callback below can capture it.
        final BroadCastBean broadCastBean = mDatas.get(position);
        ImageView imageView = view.findViewById(R.id.iv_broadcast_avatar);
        TextView tv_broadcast_content = view.findViewById(R.id.tv_broadcast);
        TextView tv_broadcast_name = view.findViewById(R.id.tv_broadcast_name);

        // Draws the avatar as a circle with a white border, passing a border width of 1.
        ImgLoader.displayCircleBorder(context,broadCastBean.getAvatar(),imageView,1,R.color.white);
        tv_broadcast_content.setText(broadCastBean.getInfo());
        tv_broadcast_name.setText(broadCastBean.getName());

        // Clicking a broadcast opens a chat with its sender, unless it is the current user
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with an empty string gives the uid's string form whatever its
                // type. The same form is used for the request and for the comparison with the
                // logged-in uid.
                CommonHttpUtil.getUserHome(""+broadCastBean.getUid(),new HttpCallback(){
                    @Override
                    public void onSuccess(int code, String msg, String[] info){
                        // Non-zero codes and empty info arrays are dropped without feedback. The
                        // self-check only runs inside the reply, so tapping your own broadcast
                        // still sends the request.
                        if(code == 0 && info.length > 0){
                            if(CommonAppConfig.getInstance().getUid().equals(""+broadCastBean.getUid())){
                                ToastHelper.showMessage("\u4e0d\u80fd\u548c\u81ea\u5df1\u804a\u5929");
                            }else{
                                openChat(info[0]);
                            }
                        }
                    }
                });

            }
        });
    }

    private void openChat(String info){
        // The first info string is parsed as a UserBean JSON object. The follow, block and auth
        // flags handed to the chat screen come from that same reply, and the last argument is
        // always false.
        UserBean u = JSON.parseObject(info, UserBean.class);
        ChatRoomActivity.start(context,u,u.isFollowing(),u.isBlacking(),u.isAlAuth(),false);
    }
}
