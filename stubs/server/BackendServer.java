package server;

/*
 * Stand-in for the app's own HTTP backend, which can't be had here.
 * A small in-memory server (plain JDK HttpServer, bound to 127.0.0.1 only) seeded from
 * stubs/server/seed.json (path relative to the working directory; else found by walking up from
 * the classes' location, or as a class-path resource; -Dserver.seed=<path> overrides).
 * Every answer is computed from the stored state and the request.
 * Start: java -cp <classes>:fastjson-1.2.83.jar server.BackendServer [port, default 8787]
 *        or, in a test, BackendServer s = BackendServer.start(0); ... s.baseUrl() ... s.stop();
 *
 * ---------------------------------------------------------------------------------------------
 * PROTOCOL
 *   POST (or GET) {baseUrl}/api/?service=<Util>.<method>   form-urlencoded params (GET: query).
 *   After login every request carries uid + token. Actions marked (public) need no login; all
 *   others answer code 700 msg "login expired" when uid/token do not match.
 *   Answer: HTTP 200, application/json; charset=utf-8,
 *     {"code":0,"msg":"","info":[{...},...]}   info is always an array of JSON objects
 *     (list results: one element per item; single results: one element). msg is never null.
 *   Codes: 0 ok | 700 login expired | 1001 bad request / rule broken (msg says why)
 *          | 22001 not enough coins | 404 unknown service.
 *   Paging: p starts at 1, 20 items a page (getRecommendList: 6); a page past the end is info=[].
 *   Upload: POST {baseUrl}/upload multipart/form-data field "file" (or raw body with ?name=x.jpg)
 *     -> info[0] {url:"{baseUrl}/files/<name>", name}. GET {baseUrl}/files/<name> serves it back.
 *   GET {baseUrl}/files/seed_<x>.png and seed_<x>.wav serve the seed's pictures and story audio (made on request).
 *   File references sent as params (avatar, photos, card_front, voice, thumb ...) may be a full
 *   URL, a bare name from /files, or "aws_<name>" / "qiniu_<name>"; answers carry full URLs.
 *
 * ACTIONS (service: params)  -- names of booleans/ints in brackets are value hints
 *  Main.getLoginInfo (public)            Main.getLoginCode: mobile, country_code (public)
 *  Main.login: mobile, code, country_code (public)  -> {id,uid,token,usersig,isreg,issexrecommend,iscomplete}
 *  Main.getBaseInfo                      Main.bindMobile: mobile, code, country_code
 *  Main.updateUserInfo: avatar, user_nickname
 *  Main.setUserProfile: avatar, user_nickname, age, constellation, birthday(yyyy-MM-dd), sex(1/2)
 *  Main.setAgent: code                   Main.checkAgent
 *  Main.setUserInfos: nick_name, sex, height, weight, province, city, birthday, constellation_id,
 *      salary_id, label_id("3,7"), edu_id, school_id, wx, intr, signature, cond(1/2), avatar,
 *      photos("a.jpg,b.jpg")  (all optional; only those sent are changed; the *_id options count from 1 in the
 *      app's order, 0 keeps the stored one; a refused request changes nothing)
 *  Main.filterSetting: type, sex(1/2/3)  Main.setDisturbSwitch: isdisturb(1/0)
 *  Main.getAuthLiveInfo
 *  Main.authLive: photos(>=3), wx, voice, pthlevel, free_time, face_level, nature, skills, labels,
 *      voice_url, voice_time
 *  Main.authIdCard: realname, card_no, card_front, card_back, type(1/2/3)
 *  Main.getLiveServices: status(1 on/0 off) [, touid]
 *  Main.setLiveService: serviceid, voice, content, time
 *  Main.setLiveServiceSwith: serviceid, status(0/1)           Main.getSkills
 *  Main.getMyVip                         Main.buyVipWithCoin: vipid (plan's coin price; 22001)
 *  Main.getCashAccountList               Main.addCashAccount: account, account_name, account_bank, type(1/2/3)
 *  Main.deleteCashAccount: id           Main.getProfit -> {coin, money (coin / config cash_rate), cash_rate}
 *  Main.setCash: accountid, cashvote (coins, at least cash_rate; taken from coin and logged; 22001)
 *  Main.friendUnlock: type, touid  (costs config unlock_coin unless VIP or already unlocked; 22001)
 *  Main.getFriendRecommond: touid        Main.askWx: touid
 *  Main.getLikeFriendList: type(1 I like/2 like me/3 mutual), p
 *  Main.getNoticeCount: type             Main.hasRead: type(1 wx/2 viewers/3 likes/4 system)
 *  Main.getMyWall [p] (paged if sent)                  Main.deleteWall: id
 *  Main.getHot: p, sex(0/1/2), chat_type(0 all/1 video/2 voice)
 *  Main.getNear: p [, lat, lng]          Main.getNew: p
 *  Main.getHomeUserList: auth(1 all/3 certified only/2 not certified only), p
 *  Main.getRecommendList: p              Main.superMatch            Main.findMatchLog: p
 *  Main.setBroadcast: content, isfree(1 free after ad, once a day/2 paid: broadcast_coin; 22001)
 *  Main.getCryList: p                    Main.getTopicList          Main.getHotTopic
 *  Main.searchTopic: keyword             Main.getTopicDetailData: tid
 *  Main.searchSchool: keyword (schools whose name holds it)
 *  Main.getTopicDetail: tid, sort(hot/new), p                     Main.setTopicCare: tid
 *  Main.setDZan: did                     Main.setPlDZan: cid
 *  Main.getDyDetailCommentList: p, did, sort(hot/new)
 *  Main.getAnonUserInfo                  Main.getRandomNickName     Main.setRandomNickName: nkid
 *  Main.getTopicReport                   Main.getDyReportType
 *  Main.setTopicReport: tid, content     Main.setDyReport: did, content
 *  -- extra Main actions the missing classes imply --
 *  Main.createTopic: topic               Main.publishCry: content, tid(up to 3: "3,7,12"), thumb("a.jpg,b.jpg")
 *  Main.getCryDetail: did                Main.setCryComment: did, content [, cid (reply to)], isreal(1 shows the real name)
 *  Main.getCryCommentDetail: cid (one comment with all its replies; p>1 is empty)
 *  Main.getFollowList: [touid,] p        Main.getFansList: [touid,] p     Main.getBlackList: p
 *  Main.getCancelCondition -> {title,content,isOK}   Main.cancelAccount (refused until every isOK is 1)
 *  Main.setLike: touid (toggle like)     Main.getVisitList: [type(1 who visited me/2 whom I visited),] p
 *  Main.addWall: image(a video: its thumb), type(0/1)        Main.getCoinRecord: type(1 income/2 spending), p -> {title,time,coin}
 *  Main.getMusicList: p (bedtime stories -> {id,name,num,pic,url})
 *  Main.getAskWxList: type(1 sent/2 received), p    Main.replyAskWx: touid, status(1 agree/2 reject)
 *  Main.getSystemNotice: p               Main.getBroadcastList: p
 *  Main.getSignInfo                      Main.daySign
 *  Main.getGiftList -> {id,name,icon,price}  Main.sendGift: touid, giftid, num (needcoin*num; 22001)
 *  Main.getGiftCab: [touid,] p  (gifts received, one row per gift with its num)
 *  Main.getDynamicList: type(1 newest/0 followed users only) [, touid (one author)], p -> DynamicBean rows
 *  Main.getUserAlbum: touid, p (every photo the user put up, the wall's too)   Main.getUserVideos: touid, p (private ones only to the owner)
 *  Common.getConfig (public)             Common.getUploadInfo
 *  Common.getBalance                     Common.getPaypalOrder: changeid, coin, money
 *  Common.getAliOrderH5: changeid, money, coin  (also as service Charge.getAliOrderh5)
 *  Common.getPayToken                    Common.updatePaymentStatus: orderid, money, nonce
 *  Common.getVipPaypalOrder: vipid, money          Common.updateVipPaymentStatus: orderid, money, nonce
 *  Common.checkPayResult: orderid        Common.getUserHome: touid
 *  Common.setAttention: touid -> {isattent}        Common.setBlack: touid -> {isblack}
 *  One.getImpressList   One.getLabelsList   One.getLiveReport   One.setLiveReport: touid, content
 *  One.hangUp: inviteid, touid, type(1 video/2 voice), length(s) -> the user whose peer has a price for the type pays
 *      it per started minute (at least 1), the peer is credited; 22001; settled once per inviteid; shows in findMatchLog (type 1)
 *  Video.getReportContentlist -> {id,name}   Video.videoReport: videoid, content
 *  Video.setVideoLike: videoid   Video.videoPublic: videoid   Video.setCommentLike: commentid
 *  Video.setMusicCollect: musicid
 *  Video.getComments: videoid, p (newest first, with userinfo)    Video.setComment: videoid, content -> {id, comments}
 *  Video.delVideo: videoid (own video only; its comments go too)
 *  Dynamic.addLike: dynamicid    Dynamic.setCommentLike: commentid
 *  Dynamic.setComment: touid, dynamicid, content, commentid, parentid, voice, length
 *      (text or voice; setDynamicComment on the client uses this same service)
 *  Dynamic.report: dynamicid, content (reasons: Main.getDyReportType)
 *  Dynamic.getComments: dynamicid, p     Dynamic.getDynamicList: p [, touid (only that user's)]
 *  Video.getVideoList: p [, touid] (own private ones included, with thumb, href, their comments and userinfo)   Video.getMusicList
 *  Charge.getAliOrder / Charge.getWxOrder: changeid, money, coin   (coin order, stays unpaid)
 *  Vip.GetAliOrder / Vip.GetWxOrder: vipid, money                  (VIP order, stays unpaid)
 *  Orders are paid only through BackendServer.markPaid(orderId) (a test's own call).
 * ---------------------------------------------------------------------------------------------
 */

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** One server action. Returns a JSONObject (one element), a Collection (one element each) or null (info=[]). */
    interface Action {
        Object run(Req r);
    }

    /** A refused request: answered with this code and msg. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API request: its params and, after the token check, the calling user. */
    static final class Req {
        final BackendServer srv;
        final Map<String, String> p;
        JSONObject me;
        String msg = "";

        Req(BackendServer srv, Map<String, String> p) {
            this.srv = srv;
            this.p = p;
        }

        String s(String k) {
            String v = p.get(k);
            return v == null ? "" : v.trim();
        }

        boolean has(String k) {
            return p.containsKey(k);
        }

        String need(String k) {
            String v = s(k);
            if (v.isEmpty()) throw new ApiError(1001, "missing parameter: " + k);
            return v;
        }

        int i(String k, int def) {
            String v = s(k);
            if (v.isEmpty()) return def;
            if (v.equalsIgnoreCase("true")) return 1;
            if (v.equalsIgnoreCase("false")) return 0;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw new ApiError(1001, "parameter " + k + " must be a number");
            }
        }

        int page() {
            return Math.max(1, i("p", 1));
        }

        String uid() {
            return me.getString("id");
        }
    }

    static final SecureRandom RND = new SecureRandom();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Path fileDir;
    final Store store;
    final Map<String, Action> actions = new HashMap<>();
    final java.util.Set<String> publicActions = new java.util.HashSet<>();
    private final Map<String, String> codes = new ConcurrentHashMap<>();

    private BackendServer(int port) throws IOException {
        store = Store.load();
        fileDir = Files.createTempDirectory("stub-backend-files");
        Actions.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/api", this::handleApi);
        http.createContext("/upload", this::handleUpload);
        http.createContext("/files/", this::handleFile);
        http.createContext("/pay/", this::handlePayPage);
        http.createContext("/", ex -> send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8)));
        http.start();
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        try (java.util.stream.Stream<Path> files = Files.list(fileDir)) {
            files.forEach(f -> f.toFile().delete());
            Files.deleteIfExists(fileDir);
        } catch (IOException ignored) {
            // temp files only
        }
    }

    /** Test helper: the last SMS code made for this mobile (null if none is pending). */
    public String lastCode(String mobile) {
        return codes.get(mobile == null ? "" : mobile.trim());
    }

    /** Test helper: marks an order paid and credits it (coins or VIP time). Nothing else pays orders. */
    public void markPaid(String orderId) {
        synchronized (store) {
            store.payOrder(orderId);
        }
    }

    /** Test helper: the reasons of the reports stored against one target (kind user/topic/cry/dynamic, its id). */
    public List<String> reports(String kind, String target) {
        List<String> l = new ArrayList<>();
        synchronized (store) {
            for (JSONObject r : store.reports) if (kind.equals(r.getString("kind")) && target.equals(r.getString("target"))) l.add(r.getString("content"));
        }
        return l;
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        BackendServer s = start(port);
        System.out.println("Backend stand-in listening on " + s.baseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ SMS codes (used by Actions)

    String makeCode(String mobile) {
        String code = String.format("%06d", RND.nextInt(1_000_000));
        codes.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        System.out.flush();
        return code;
    }

    boolean useCode(String mobile, String code) {
        String want = codes.get(mobile);
        if (want == null || !want.equals(code)) return false;
        codes.remove(mobile, want);
        return true;
    }

    /** Full URL for a stored file reference (full URL, bare name, aws_/qiniu_ name); "" stays "". */
    String fileUrl(String ref) {
        if (ref == null || ref.isEmpty()) return "";
        if (ref.startsWith("http://") || ref.startsWith("https://")) return ref;
        if (ref.startsWith("/")) return baseUrl() + ref;
        String name = ref;
        if (name.startsWith("aws_")) name = name.substring(4);
        else if (name.startsWith("qiniu_")) name = name.substring(6);
        return baseUrl() + "/files/" + name;
    }

    // ------------------------------------------------------------------ HTTP handlers

    private void handleApi(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject(true);
        JSONArray info = new JSONArray();
        int code = 0;
        String msg = "";
        try {
            Map<String, String> p = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equalsIgnoreCase(ex.getRequestMethod())) {
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                byte[] body = readAll(ex.getRequestBody());
                if (ct == null || ct.toLowerCase().contains("x-www-form-urlencoded") || ct.toLowerCase().startsWith("text/")) {
                    p.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
                } else if (ct.toLowerCase().contains("json") && body.length > 0) {
                    JSONObject o = JSON.parseObject(new String(body, StandardCharsets.UTF_8));
                    for (String k : o.keySet()) p.put(k, o.getString(k));
                }
            }
            String service = p.getOrDefault("service", "");
            Action a = actions.get(service);
            if (a == null) {
                code = 404;
                msg = "unknown service: " + service;
            } else {
                Req r = new Req(this, p);
                Object res;
                synchronized (store) {
                    r.me = store.checkToken(r.s("uid"), r.s("token"));
                    if (r.me == null && !publicActions.contains(service)) throw new ApiError(700, "login expired");
                    res = a.run(r);
                }
                msg = r.msg == null ? "" : r.msg;
                addInfo(info, res);
            }
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage() == null ? "" : e.getMessage();
            info.clear();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 1001;
            msg = "server error: " + e;
            info.clear();
        }
        out.put("code", code);
        out.put("msg", msg);
        out.put("info", info);
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
    }

    private static void addInfo(JSONArray info, Object res) {
        if (res == null) return;
        if (res instanceof Collection) {
            for (Object o : (Collection<?>) res) info.add(o);
        } else {
            info.add(res);
        }
    }

    private void handleUpload(HttpExchange ex) throws IOException {
        JSONObject out = new JSONObject(true);
        JSONArray info = new JSONArray();
        int code = 0;
        String msg = "";
        try {
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) throw new ApiError(1001, "use POST");
            Map<String, String> q = parseForm(ex.getRequestURI().getRawQuery());
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            byte[] body = readAll(ex.getRequestBody());
            String orig = q.getOrDefault("name", "");
            byte[] data = body;
            if (ct != null && ct.toLowerCase().startsWith("multipart/form-data")) {
                Object[] part = filePart(body, ct);
                if (part == null) throw new ApiError(1001, "no \"file\" part in upload");
                orig = (String) part[0];
                data = (byte[]) part[1];
            }
            if (data.length == 0) throw new ApiError(1001, "empty upload");
            String ext = "";
            int dot = orig.lastIndexOf('.');
            if (dot >= 0) ext = orig.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
            if (ext.length() > 8) ext = ext.substring(0, 8);
            String name = Long.toString(System.currentTimeMillis(), 36) + Integer.toString(RND.nextInt(1 << 30), 36) + ext;
            Files.write(fileDir.resolve(name), data);
            JSONObject o = new JSONObject(true);
            o.put("url", baseUrl() + "/files/" + name);
            o.put("name", name);
            info.add(o);
        } catch (ApiError e) {
            code = e.code;
            msg = e.getMessage();
        }
        out.put("code", code);
        out.put("msg", msg);
        out.put("info", info);
        send(ex, 200, "application/json; charset=utf-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
    }

    /** Finds the multipart part named "file": returns {filename, bytes} or null. */
    private static Object[] filePart(byte[] body, String ct) {
        int bi = ct.toLowerCase().indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = ct.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int headStart = pos + delim.length + 2;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
            if (headEnd < 0) return null;
            String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headEnd + 4);
            if (next < 0) return null;
            if (head.matches("(?is).*name=\"file\".*")) {
                String fn = "";
                java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
                if (m.find()) fn = m.group(1);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next);
                return new Object[]{fn, data};
            }
            pos = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void handleFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path f = fileDir.resolve(name);
        if (Files.isRegularFile(f)) {
            send(ex, 200, contentType(name), Files.readAllBytes(f));
        } else if (name.startsWith("seed_") && name.endsWith(".png")) {
            send(ex, 200, "image/png", placeholderPng(name));
        } else if (name.startsWith("seed_") && name.endsWith(".wav")) {
            send(ex, 200, "audio/wav", toneWav(name));
        } else if (name.endsWith(".html") && store.pages.containsKey(name)) {
            String html = "<!doctype html><meta charset=utf-8><title>" + name + "</title><p>" + store.pages.get(name) + "</p>";
            send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** H5 pay page for an order: shows its state (the stand-in never takes money). */
    private void handlePayPage(HttpExchange ex) throws IOException {
        String id = ex.getRequestURI().getPath().substring("/pay/".length());
        JSONObject o;
        synchronized (store) {
            o = store.orders.get(id);
        }
        if (o == null) {
            send(ex, 404, "text/plain; charset=utf-8", "no such order".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<!doctype html><meta charset=utf-8><title>Order " + id + "</title><p>Order " + id + ": "
                + o.getString("money") + " - " + (o.getBooleanValue("paid") ? "paid" : "not paid") + "</p>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static byte[] placeholderPng(String name) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((name.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, 64, 64);
        g.dispose();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", bo);
        return bo.toByteArray();
    }

    /** The seed's audio (bedtime stories): a second of a sine tone as 8 kHz 8-bit mono PCM WAV, its pitch from the name. */
    private static byte[] toneWav(String name) {
        int rate = 8000;
        double hz = 220 + (name.hashCode() & 0xff);
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + rate).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + rate).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(rate);
        for (int i = 0; i < rate; i++) b.put((byte) (128 + 100 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    private static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".webp")) return "image/webp";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".m4a") || n.endsWith(".aac")) return "audio/aac";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".amr")) return "audio/amr";
        return "application/octet-stream";
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) {
            return i.readAllBytes();
        }
    }

    static Map<String, String> parseForm(String s) {
        Map<String, String> m = new LinkedHashMap<>();
        if (s == null || s.isEmpty()) return m;
        for (String kv : s.split("&")) {
            if (kv.isEmpty()) continue;
            int eq = kv.indexOf('=');
            String k = eq < 0 ? kv : kv.substring(0, eq);
            String v = eq < 0 ? "" : kv.substring(eq + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }

    /** Slice of a list for page p (from 1). */
    static <T> List<T> page(List<T> all, int p, int size) {
        int from = (p - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
