// Part of the stand-in for the app's own HTTP backend (see BackendServer.java), which can't be had here.
package server;

import com.alibaba.fastjson.JSONObject;
import server.BackendServer.Action;
import server.BackendServer.ApiError;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static server.Actions.o;
import static server.Store.now;

/** Actions of the one-to-one calls and of the video reports, comments and deletion (see the contract in BackendServer.java). */
final class CallVideoActions {
    private CallVideoActions() {
    }

    static void register(Map<String, Action> m, Store st) {
        // One.hangUp: inviteid, touid, type(1 video/2 voice), length(seconds). The user who pays is the one whose peer has a
        // price for the call type; charged per started minute (at least one) at that price, the peer gets the coins.
        // Both ends report the same call; the first report settles it, later ones answer the same record.
        m.put("One.hangUp", r -> {
            String inviteId = r.need("inviteid");
            JSONObject done = st.calls.get(inviteId);
            if (done != null) return done;
            JSONObject to = Actions.other(r, "touid");
            int type = r.i("type", 1);
            if (type != 1 && type != 2) throw new ApiError(1001, "type must be 1 (video) or 2 (voice)");
            int length = Math.max(0, r.i("length", 0));
            String key = type == 1 ? "video_value" : "voice_value";
            boolean toPriced = to.getIntValue(key) > 0;
            JSONObject payer = toPriced ? r.me : to, anchor = toPriced ? to : r.me;
            int price = anchor.getIntValue(key);
            int coin = price * Math.max(1, (length + 59) / 60);
            String what = (type == 1 ? "video call with " : "voice call with ");
            st.spend(payer, coin, what + anchor.getString("user_nickname"));
            if (coin > 0) {
                anchor.put("coin", anchor.getIntValue("coin") + coin);
                st.logCoin(anchor.getString("id"), coin, what + payer.getString("user_nickname"));
            }
            st.matchLog.add(o("uid", payer.getString("id"), "tuid", anchor.getString("id"), "time", now(), "type", 1));
            JSONObject call = o("inviteid", inviteId, "uid", payer.getString("id"), "touid", anchor.getString("id"), "type", type,
                    "length", length, "coin", coin, "addtime", now());
            st.calls.put(inviteId, call);
            return call;
        });
        m.put("Video.getReportContentlist", r -> Actions.MainAnon.reasons(st));
        m.put("Video.videoReport", r -> {
            JSONObject v = Actions.Other.find(st.videos, "id", r.need("videoid"), "video not found");
            st.reports.add(o("uid", r.uid(), "kind", "video", "target", v.getString("id"), "content", r.need("content"), "time", now()));
            r.msg = "Report received";
            return null;
        });
        // Video.getComments: videoid, p -> the video's comments, newest first (VideoCommentBean rows)
        m.put("Video.getComments", r -> {
            JSONObject v = Actions.Other.find(st.videos, "id", r.need("videoid"), "video not found");
            List<JSONObject> l = new ArrayList<>();
            for (int i = st.videoComments.size() - 1; i >= 0; i--) {
                JSONObject c = st.videoComments.get(i);
                if (c.getIntValue("videoid") != v.getIntValue("id")) continue;
                l.add(o("id", c.getString("id"), "uid", c.get("uid"), "content", c.get("content"), "datetime", Store.str(c, "datetime"),
                        "likes", String.valueOf(st.countTo(st.videoCommentLikes, c.getString("id"))),
                        "islike", st.videoCommentLikes.contains(r.uid() + ">" + c.getString("id")) ? 1 : 0,
                        "userinfo", Actions.userView(r, st.user(c.getString("uid")))));
            }
            return BackendServer.page(l, r.page(), 20);
        });
        // Video.setComment: videoid, content -> {id, comments (the video's count)}
        m.put("Video.setComment", r -> {
            JSONObject v = Actions.Other.find(st.videos, "id", r.need("videoid"), "video not found");
            String content = r.s("content").trim();
            if (content.isEmpty()) throw new ApiError(1001, "comment is empty");
            if (content.length() > 300) throw new ApiError(1001, "at most 300 characters");
            JSONObject c = o("id", st.nextId(), "videoid", v.getIntValue("id"), "uid", r.uid(), "content", content,
                    "datetime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now() * 1000)));
            st.videoComments.add(c);
            r.msg = "Commented";
            return o("id", c.get("id"), "comments", String.valueOf(st.videoComments.stream().filter(x -> x.getIntValue("videoid") == v.getIntValue("id")).count()));
        });
        // Video.delVideo: videoid -> the author's own video and its comments are removed
        m.put("Video.delVideo", r -> {
            JSONObject v = Actions.Other.find(st.videos, "id", r.need("videoid"), "video not found");
            if (!v.getString("uid").equals(r.uid())) throw new ApiError(1001, "not your video");
            st.videos.remove(v);
            st.videoComments.removeIf(c -> c.getIntValue("videoid") == v.getIntValue("id"));
            r.msg = "Deleted";
            return null;
        });
    }
}
