/*
 * Static wrappers, one per server call, that build a POST through the shared HttpClient, add
 * parameters as strings and hand the reply to the caller's HttpCallback. post turns a method name
 * into "Main.<name>" and attaches a tag. cancel matches that tag, which is not always the method
 * name, so it must be given the tag each call uses. withBean adds every non-null bean property as
 * a parameter. getBaseInfo is the one call that parses its own reply, storing it as the current
 * user.
 */
package com.briterix.main.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.http.JsonBean;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.main.bean.UserInfoParamBean;
import com.briterix.main.bean.auth.AuthParamBean;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

/**
 * Requests of the main module. Each one posts "Main.&lt;method&gt;" under a tag; cancel(tag) drops
 * every request still waiting under that tag.
 */
public class MainHttpUtil {

    /**
     * Every call goes through here: "getHot" is sent as "Main.getHot", and the tag is kept apart
     * so a request can be cancelled by tag even when the two differ.
     */
    private static PostRequest<JsonBean> post(String method, String tag) {
        return HttpClient.getInstance().post("Main." + method, tag);
    }

    /**
     * Sends every non-null property of the bean under its own name.
     */
    private static PostRequest<JsonBean> withBean(PostRequest<JsonBean> request, Object bean) {
        // fastjson turns the bean into a JSONObject keyed by its property names; each value then
        // goes through String.valueOf, so an int 18 is sent as "18".
        JSONObject obj = (JSONObject) JSON.toJSON(bean);
        for (Map.Entry<String, Object> e : obj.entrySet()) {
            // Null properties are left out rather than sent as "null", so the server gets only the
            // fields that were set.
            if (e.getValue() != null) {
                request.params(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return request;
    }

    /**
     * Matches on the tag, not the method: the login call is cancelled with "setLoginInfo".
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    public static void getLoginInfo(HttpCallback callback) {
        post("getLoginInfo", "getLoginInfo").execute(callback);
    }

    public static void getLoginCode(String phone, String countryCode, HttpCallback callback) {
        // phone and countryCode go as "mobile" and "country_code"; login and bindMobile send the
        // same pair plus the received code.
        post("getLoginCode", "getLoginCode").params("mobile", phone).params("country_code", countryCode).execute(callback);
    }

    public static void login(String phone, String smsCode, String countryCode, HttpCallback callback) {
        // Posted as "Main.login" under the tag "setLoginInfo", so cancel("login") does not reach
        // it.
        post("login", "setLoginInfo").params("mobile", phone).params("code", smsCode)
                .params("country_code", countryCode).execute(callback);
    }

    /**
     * Fetches the own profile, keeps it as the current user and hands it on; null when it failed.
     */
    public static void getBaseInfo(final CommonCallback<UserBean> commonCallback) {
        post("getBaseInfo", "getBaseInfo").execute(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                UserBean bean = null;
                // A response code other than 0, or code 0 with an empty info array, leaves bean
                // null and the stored current user unchanged.
                if (code == 0 && info.length > 0) {
                    bean = JSON.parseObject(info[0], UserBean.class);
                    // The parsed profile replaces the current user before the callback runs, so
                    // the callback can already read it from CommonAppConfig.
                    CommonAppConfig.getInstance().setUserBean(bean);
                }
                if (commonCallback != null) {
                    commonCallback.callback(bean);
                }
            }

            @Override
            public void onError() {
                if (commonCallback != null) {
                    commonCallback.callback(null);
                }
            }
        });
    }

    public static void bindMobile(String phone, String smsCode, String countryCode, HttpCallback callback) {
        // Same keys as login, under its own tag "bindMobile".
        post("bindMobile", "bindMobile").params("mobile", phone).params("code", smsCode)
                .params("country_code", countryCode).execute(callback);
    }

    public static void updateUserInfo(String avatarRemoteName, String nickname, HttpCallback callback) {
        // Sends the two values as "avatar" and "user_nickname", the same keys setUserProfile uses.
        post("updateUserInfo", "updateUserInfo").params("avatar", avatarRemoteName)
                .params("user_nickname", nickname).execute(callback);
    }

    /** The conditions for cancelling the own account (CancelConditionBean rows). */
    public static void getCancelCondition(HttpCallback callback) {
        post("getCancelCondition", "getCancelCondition").execute(callback);
    }

    /** Cancels the own account; refused while a condition is not met. */
    public static void cancelAccount(HttpCallback callback) {
        post("cancelAccount", "cancelAccount").execute(callback);
    }

    public static void setUserProfile(String avatar, String nickname, String age, String constellation,
                                      String birthday, int sex, HttpCallback callback) {
        // age, constellation and birthday go as given; sex is the only number and is sent as
        // decimal text, so 2 becomes "2".
        post("setUserProfile", "setUserProfile").params("avatar", avatar).params("user_nickname", nickname)
                .params("age", age).params("constellation", constellation).params("birthday", birthday)
                .params("sex", String.valueOf(sex)).execute(callback);
    }

    public static void setAgent(String inviteCode, HttpCallback callback) {
        // The call AgentDialog makes; the "code" key carries the typed invite code.
        post("setAgent", "setAgent").params("code", inviteCode).execute(callback);
    }

    public static void checkAgent(HttpCallback callback) {
        post("checkAgent", "checkAgent").execute(callback);
    }

    public static void setUserInfos(UserInfoParamBean bean, HttpCallback callback) {
        // The tag "User.SetUserInfos" differs from the posted method, and only the bean's non-null
        // properties are sent.
        withBean(post("setUserInfos", "User.SetUserInfos"), bean).execute(callback);
    }

    public static void filterSetting(int type, int matchSex, HttpCallback callback) {
        // type and matchSex are both sent as decimal text; matchSex goes under the key "sex".
        post("filterSetting", "filterSetting").params("type", String.valueOf(type))
                .params("sex", String.valueOf(matchSex)).execute(callback);
    }

    public static void setDisturbSwitch(boolean open, HttpCallback callback) {
        // true sends isdisturb "1", false sends "0".
        post("setDisturbSwitch", "setDisturbSwitch").params("isdisturb", open ? "1" : "0").execute(callback);
    }

    public static void getAuthLiveInfo(HttpCallback callback) {
        // Tagged "Auth.GetAuthLiveInfo", not by the method name; authLive below likewise sends its
        // bean through withBean under "Auth.AuthLive".
        post("getAuthLiveInfo", "Auth.GetAuthLiveInfo").execute(callback);
    }

    public static void authLive(AuthParamBean bean, HttpCallback callback) {
        withBean(post("authLive", "Auth.AuthLive"), bean).execute(callback);
    }

    public static void authIdCard(String realName, String cardNo, String frontRemoteName, String backRemoteName,
                                  int operType, HttpCallback callback) {
        // operType goes as "type"; the two card images are sent by the remote names passed in.
        post("authIdCard", "User.AuthIdCard").params("realname", realName).params("card_no", cardNo)
                .params("card_front", frontRemoteName).params("card_back", backRemoteName)
                .params("type", String.valueOf(operType)).execute(callback);
    }

    public static void getLiveServices(int onFlag, HttpCallback callback) {
        post("getLiveServices", "getLiveServices").params("status", String.valueOf(onFlag)).execute(callback);
    }

    public static void getLiveServices(int onFlag, String toUid, HttpCallback callback) {
        // Same method and tag as the overload above, with touid added, so one
        // cancel("getLiveServices") drops both kinds.
        post("getLiveServices", "getLiveServices").params("status", String.valueOf(onFlag))
                .params("touid", toUid).execute(callback);
    }

    public static void setLiveService(String serviceId, String voiceRemoteName, String content, String time,
                                      HttpCallback callback) {
        post("setLiveService", "setLiveService").params("serviceid", serviceId)
                .params("voice", voiceRemoteName).params("content", content).params("time", time)
                .execute(callback);
    }

    public static void setLiveServiceSwith(String serviceId, String status, HttpCallback callback) {
        // status is passed through as a string unchanged, unlike the int status of
        // getLiveServices.
        post("setLiveServiceSwith", "setLiveServiceSwith").params("serviceid", serviceId)
                .params("status", status).execute(callback);
    }

    public static void getSkills(HttpCallback callback) {
        post("getSkills", "getSkills").execute(callback);
    }

    public static void getMyVip(HttpCallback callback) {
        post("getMyVip", "getMyVip").execute(callback);
    }

    public static void buyVipWithCoin(String vipId, HttpCallback callback) {
        post("buyVipWithCoin", "buyVipWithCoin").params("vipid", vipId).execute(callback);
    }

    public static void getCashAccountList(HttpCallback callback) {
        // Posted as "Main.getCashAccountList" but tagged "GetUserAccountList".
        post("getCashAccountList", "GetUserAccountList").execute(callback);
    }

    public static void addCashAccount(String account, String accountName, String accountBank, int type,
                                      HttpCallback callback) {
        // type is sent as decimal text together with the three account strings.
        post("addCashAccount", "addCashAccount").params("account", account).params("account_name", accountName)
                .params("account_bank", accountBank).params("type", String.valueOf(type)).execute(callback);
    }

    public static void deleteCashAccount(String id, HttpCallback callback) {
        post("deleteCashAccount", "deleteCashAccount").params("id", id).execute(callback);
    }

    public static void friendUnlock(int type, String toUid, HttpCallback callback) {
        // type is sent as decimal text together with the other user's touid.
        post("friendUnlock", "friendUnlock").params("type", String.valueOf(type)).params("touid", toUid)
                .execute(callback);
    }

    public static void getFriendRecommond(String toUid, HttpCallback callback) {
        // From here to hasRead the tags are dotted names such as "Friends.Recommend", different
        // from their methods.
        post("getFriendRecommond", "Friends.Recommend").params("touid", toUid).execute(callback);
    }

    public static void askWx(String toUid, HttpCallback callback) {
        post("askWx", "Friends.AskWx").params("touid", toUid).execute(callback);
    }

    public static void getLikeFriendList(int type, int p, HttpCallback callback) {
        // A paged list; type and p go as decimal text under the tag "Friends.LikeList".
        post("getLikeFriendList", "Friends.LikeList").params("type", String.valueOf(type))
                .params("p", String.valueOf(p)).execute(callback);
    }

    public static void getNoticeCount(int type, HttpCallback callback) {
        // This call and hasRead use tags starting with "User.", unlike their methods.
        post("getNoticeCount", "User.GetNoticeCount").params("type", String.valueOf(type)).execute(callback);
    }

    public static void hasRead(int type, HttpCallback callback) {
        post("hasRead", "User.HasRead").params("type", String.valueOf(type)).execute(callback);
    }

    public static void getMyWall(HttpCallback callback) {
        // Posts "Main.getMyWall" under the tag "getMyAlbum".
        post("getMyWall", "getMyAlbum").execute(callback);
    }

    public static void deleteWall(String id, HttpCallback callback) {
        post("deleteWall", "deleteWall").params("id", id).execute(callback);
    }

    public static void getHot(int p, byte sex, byte chatType, HttpCallback callback) {
        // The bytes go as decimal text, so a sex of 2 is sent as "2"; bytes match the codes
        // MainFilterDialogFragment reports.
        post("getHot", "getHot").params("p", String.valueOf(p)).params("sex", String.valueOf(sex))
                .params("chat_type", String.valueOf(chatType)).execute(callback);
    }

    public static void getNear(int p, HttpCallback callback) {
        // Page lists like this one send only p as decimal text; which page number comes first is
        // up to the caller.
        post("getNear", "getNear").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getNew(int p, HttpCallback callback) {
        post("getNew", "getNew").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getHomeUserList(int auth, int p, HttpCallback callback) {
        // Tagged "HomeUserList"; auth is sent as decimal text next to the page.
        post("getHomeUserList", "HomeUserList").params("auth", String.valueOf(auth))
                .params("p", String.valueOf(p)).execute(callback);
    }

    public static void getRecommendList(int page, HttpCallback callback) {
        post("getRecommendList", "getRecommendList").params("p", String.valueOf(page)).execute(callback);
    }

    public static void superMatch(HttpCallback callback) {
        post("superMatch", "superMatch").execute(callback);
    }

    public static void findMatchLog(int p, HttpCallback callback) {
        post("findMatchLog", "findMatchLog").params("p", String.valueOf(p)).execute(callback);
    }

    public static void setBroadcast(String content, String isFree, HttpCallback callback) {
        post("setBroadcast", "setBroadcast").params("content", content).params("isfree", isFree).execute(callback);
    }

    public static void getBroadcastList(int p, HttpCallback callback) {
        post("getBroadcastList", "getBroadcastList").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getCryList(int p, HttpCallback callback) {
        post("getCryList", "getCryList").params("p", String.valueOf(p)).execute(callback);
    }

    public static void getTopicList(HttpCallback callback) {
        // Sends no parameters, as does getHotTopic below.
        post("getTopicList", "getTopicList").execute(callback);
    }

    public static void getHotTopic(HttpCallback callback) {
        post("getHotTopic", "getHotTopic").execute(callback);
    }

    public static void searchTopic(String keyword, HttpCallback callback) {
        post("searchTopic", "searchTopic").params("keyword", keyword).execute(callback);
    }

    public static void getTopicDetailData(String tid, HttpCallback callback) {
        post("getTopicDetailData", "getTopicDetailData").params("tid", tid).execute(callback);
    }

    public static void getTopicDetail(int tid, String sort, int p, HttpCallback callback) {
        // tid is an int here but a String in getTopicDetailData and setTopicCare; both reach the
        // server as the same decimal text.
        post("getTopicDetail", "getTopicDetail").params("tid", String.valueOf(tid)).params("sort", sort)
                .params("p", String.valueOf(p)).execute(callback);
    }

    public static void setTopicCare(String tid, HttpCallback callback) {
        post("setTopicCare", "setTopicCare").params("tid", tid).execute(callback);
    }

    public static void setDZan(String did, HttpCallback callback) {
        // did names the dynamic liked; setPlDZan below sends a comment id cid instead.
        post("setDZan", "setDZan").params("did", did).execute(callback);
    }

    public static void setPlDZan(String cid, HttpCallback callback) {
        post("setPlDZan", "setPlDZan").params("cid", cid).execute(callback);
    }

    public static void getDyDetailCommentList(int p, String did, String sort, HttpCallback callback) {
        // sort is sent as given; p goes as decimal text.
        post("getDyDetailCommentList", "getDyDetailCommentList").params("p", String.valueOf(p))
                .params("did", did).params("sort", sort).execute(callback);
    }

    public static void getAnonUserInfo(HttpCallback callback) {
        post("getAnonUserInfo", "getAnonUserInfo").execute(callback);
    }

    public static void getRandomNickName(HttpCallback callback) {
        post("getRandomNickName", "getRandomNickName").execute(callback);
    }

    public static void setRandomNickName(String nkid, HttpCallback callback) {
        post("setRandomNickName", "setRandomNickName").params("nkid", nkid).execute(callback);
    }

    public static void getTopicReport(HttpCallback callback) {
        post("getTopicReport", "getTopicReport").execute(callback);
    }

    public static void getDyReportType(HttpCallback callback) {
        post("getDyReportType", "getDyReportType").execute(callback);
    }

    public static void setTopicReport(String tid, String reasonText, HttpCallback callback) {
        // Both report calls send the reason text under "content"; the target goes as tid for a
        // topic and as did for a dynamic.
        post("setTopicReport", "setTopicReport").params("tid", tid).params("content", reasonText)
                .execute(callback);
    }

    public static void setDyReport(String targetId, String reasonText, HttpCallback callback) {
        post("setDyReport", "setDyReport").params("did", targetId).params("content", reasonText)
                .execute(callback);
    }

    /**
     * Wallet coin records of one kind: type 1 income, 2 spending.
     */
    public static void getCoinRecord(int type, int p, HttpCallback callback) {
        post("getCoinRecord", "getCoinRecord").params("type", String.valueOf(type))
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * Visit records: type 1 who visited me, 2 whom I visited.
     */
    public static void getScanList(int type, int p, HttpCallback callback) {
        // Posts "Main.getVisitList" under the tag "getScanList"; cancel with the tag.
        post("getVisitList", "getScanList").params("type", String.valueOf(type))
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * Dynamics list: type 1 newest from everyone, 0 only from followed users.
     */
    public static void getDynamicList(int type, int p, HttpCallback callback) {
        post("getDynamicList", "getDynamicList").params("type", String.valueOf(type))
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * One user's posts (profile "active" tab).
     */
    public static void getUserDynamicList(String touid, int p, HttpCallback callback) {
        // Same method as getDynamicList, with type fixed at "1" and a touid added, but its own
        // tag, so cancelling one list leaves the other running.
        post("getDynamicList", "getUserDynamicList").params("type", "1").params("touid", touid)
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * One user's album photos (profile album tab).
     */
    public static void getUserAlbum(String touid, int p, HttpCallback callback) {
        // Sends touid and page; getMyPhotos posts the same method with the own uid.
        post("getUserAlbum", "getUserAlbum").params("touid", touid)
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * One user's videos (profile video tab).
     */
    public static void getUserVideos(String touid, int p, HttpCallback callback) {
        post("getUserVideos", "getUserVideos").params("touid", touid)
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * WeChat requests: type 1 sent, 2 received.
     */
    public static void getWechatApplyList(int type, int p, HttpCallback callback) {
        // Posts "Main.getAskWxList" under the tag "getWechatApplyList".
        post("getAskWxList", "getWechatApplyList").params("type", String.valueOf(type))
                .params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * Answers a received WeChat request (id = the asking user): agree 1 gives the WeChat id, 0 declines.
     */
    public static void dealWechatApply(String id, int agree, HttpCallback callback) {
        // Only agree 1 sends status "1"; every other value, 0 included, sends "2". The method
        // posted is "Main.replyAskWx".
        post("replyAskWx", "dealWechatApply").params("touid", id).params("status", agree == 1 ? "1" : "2")
                .execute(callback);
    }

    /**
     * Bedtime stories, page by page.
     */
    public static void getMusicList(int p, HttpCallback callback) {
        post("getMusicList", "getMusicList").params("p", String.valueOf(p)).execute(callback);
    }

    /**
     * The own album, page by page.
     */
    public static void getMyPhotos(int p, HttpCallback callback) {
        // touid is read from the current user at call time, so the request carries the logged-in
        // uid; it shares getUserAlbum's method but not its tag.
        post("getUserAlbum", "getMyPhotos").params("touid", CommonAppConfig.getInstance().getUid())
                .params("p", String.valueOf(p)).execute(callback);
    }
}
