// Part of the stand-in for the app's own HTTP backend (see BackendServer.java), which can't be had here.
package server;

import com.alibaba.fastjson.JSONObject;
import server.BackendServer.Action;
import server.BackendServer.ApiError;

import java.util.Map;

import static server.Actions.o;
import static server.Store.now;

/** Actions of the one-to-one calls and of the video reports (see the contract in BackendServer.java). */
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
    }
}
