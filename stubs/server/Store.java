// Part of the stand-in for the app's own HTTP backend (see BackendServer.java), which can't be had here.
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** The in-memory state of the stand-in backend, seeded from stubs/server/seed.json. Callers lock on it. */
final class Store {
    static final String[] CONSTELLATIONS = {"", "Aries", "Taurus", "Gemini", "Cancer", "Leo", "Virgo", "Libra",
            "Scorpio", "Sagittarius", "Capricorn", "Aquarius", "Pisces"};
    // numbered as the app's ProfileOptions lists them (from 1)
    static final String[] SALARIES = {"", "Under 5000", "5000 to 10000", "10000 to 20000", "Over 20000"};
    static final String[] EDUS = {"", "Junior middle school", "High school", "Junior college", "Bachelor", "Master or above"};

    JSONObject config;
    final Map<String, JSONObject> users = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final List<JSONObject> walls = new ArrayList<>();
    final List<JSONObject> album = new ArrayList<>();        // {id,uid,ref,addtime}: every photo a user put up (the wall's too)
    final Set<String> follows = new HashSet<>();     // "a>b": a follows b
    final Set<String> blacks = new HashSet<>();      // "a>b": a blocked b
    final Map<String, Long> likes = new LinkedHashMap<>();   // "a>b" -> time
    final Set<String> unlocks = new HashSet<>();     // "a>b": a paid to unlock b
    final List<JSONObject> visits = new ArrayList<>();       // {from,to,time}
    final Map<String, JSONObject> askWx = new LinkedHashMap<>(); // "a>b" -> {status,time,modify}
    final Map<String, Long> readAt = new HashMap<>();        // "uid:type" -> time
    final Map<Integer, JSONObject> services = new LinkedHashMap<>();
    final List<JSONObject> cards = new ArrayList<>();        // {uid,sid,info,time,voice_path,review,status}
    final List<String> skills = new ArrayList<>();
    final List<JSONObject> impress = new ArrayList<>();
    final List<JSONObject> labelCates = new ArrayList<>();
    final List<String> reportReasons = new ArrayList<>();
    final List<JSONObject> reports = new ArrayList<>();
    final List<JSONObject> topics = new ArrayList<>();
    final List<JSONObject> schools = new ArrayList<>();
    final Set<String> topicCares = new HashSet<>();  // "uid>tid"
    final List<String> anonNames = new ArrayList<>();
    final List<JSONObject> cries = new ArrayList<>();        // {did,uid,tid (its topics: "3,7,12"),content,thumb[],addtime}
    final Set<String> cryLikes = new HashSet<>();    // "uid>did"
    final List<JSONObject> cryComments = new ArrayList<>();  // {cid,did,uid,comment,parent,isreal,addtime}
    final Set<String> cryCommentLikes = new HashSet<>();
    final List<JSONObject> dynamics = new ArrayList<>();
    final Set<String> dynLikes = new HashSet<>();
    final List<JSONObject> dynComments = new ArrayList<>();
    final Set<String> dynCommentLikes = new HashSet<>();
    final List<JSONObject> videos = new ArrayList<>();
    final Set<String> videoLikes = new HashSet<>();
    final List<JSONObject> videoComments = new ArrayList<>();
    final Set<String> videoCommentLikes = new HashSet<>();
    final List<JSONObject> musics = new ArrayList<>();
    final Set<String> musicCollects = new HashSet<>();
    final Map<Integer, JSONObject> gifts = new LinkedHashMap<>();
    final List<JSONObject> giftLog = new ArrayList<>();      // {from,to,giftid,num,time}
    final List<JSONObject> vipPlans = new ArrayList<>();
    final List<JSONObject> coinRules = new ArrayList<>();
    final List<JSONObject> notices = new ArrayList<>();
    final List<JSONObject> broadcasts = new ArrayList<>();
    final List<JSONObject> matchLog = new ArrayList<>();
    final List<JSONObject> cashAccounts = new ArrayList<>();
    final List<JSONObject> coinLog = new ArrayList<>();
    final Map<String, JSONObject> calls = new LinkedHashMap<>();   // settled calls by inviteid
    final Map<String, JSONObject> orders = new LinkedHashMap<>();
    final Map<String, String> pages = new HashMap<>();
    private int seq = 100;
    private int nextUid = 10001;

    int nextId() {
        return ++seq;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String today() {
        return LocalDate.now().toString();
    }

    // ------------------------------------------------------------------ seed

    static Store load() throws IOException {
        String prop = System.getProperty("server.seed");
        Path p = Paths.get(prop != null ? prop : "stubs/server/seed.json");
        if (!Files.isRegularFile(p)) {
            try {
                Path codeDir = Paths.get(Store.class.getProtectionDomain().getCodeSource().getLocation().toURI());
                for (Path d = codeDir; d != null; d = d.getParent()) {
                    Path c = d.resolve("stubs/server/seed.json");
                    if (Files.isRegularFile(c)) {
                        p = c;
                        break;
                    }
                    if (Files.isRegularFile(d.resolve("server/seed.json"))) {
                        p = d.resolve("server/seed.json");
                        break;
                    }
                }
            } catch (Exception ignored) {
                // fall through to the error below
            }
        }
        byte[] data;
        if (Files.isRegularFile(p)) {
            data = Files.readAllBytes(p);
        } else {
            try (java.io.InputStream in = Store.class.getResourceAsStream("seed.json")) {
                if (in == null) throw new IOException("seed file stubs/server/seed.json not found");
                data = in.readAllBytes();
            }
        }
        Store s = new Store();
        s.seed(JSON.parseObject(new String(data, StandardCharsets.UTF_8)));
        return s;
    }

    private void seed(JSONObject d) {
        config = d.getJSONObject("config");
        for (Object o : d.getJSONArray("anon_names")) anonNames.add((String) o);
        long t = now() - 86400 * 3;
        for (Object o : d.getJSONArray("users")) {
            JSONObject src = (JSONObject) o;
            JSONObject u = newUser(src.getString("mobile"), t);
            for (String k : src.keySet()) if (!k.equals("photos") && !k.equals("album") && !k.equals("cards") && !k.equals("gifts")) u.put(k, src.get(k));
            nextUid = Math.max(nextUid, u.getIntValue("id") + 1);
            users.put(u.getString("id"), u);
            for (Object ph : src.getJSONArray("photos")) addWall(u.getString("id"), (String) ph, 0, t);
            JSONArray al = src.getJSONArray("album");
            if (al != null) for (Object ph : al) addAlbum(u.getString("id"), (String) ph, t);
            JSONArray cs = src.getJSONArray("cards");
            if (cs != null) for (Object c : cs) {
                JSONObject card = new JSONObject((JSONObject) c);
                card.put("uid", u.getString("id"));
                cards.add(card);
            }
            JSONArray gs = src.getJSONArray("gifts");
            if (gs != null) for (Object g : gs) {
                JSONObject gl = new JSONObject((JSONObject) g);
                gl.put("to", u.getString("id"));
                gl.put("from", "");
                gl.put("time", t);
                giftLog.add(gl);
            }
            t += 600;
        }
        for (Object o : d.getJSONArray("follows")) follows.add(pair((JSONArray) o));
        for (Object o : d.getJSONArray("likes")) likes.put(pair((JSONArray) o), now() - 7200);
        for (Object o : d.getJSONArray("services")) services.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        for (Object o : d.getJSONArray("skills")) skills.add((String) o);
        for (Object o : d.getJSONArray("impress")) impress.add((JSONObject) o);
        for (Object o : d.getJSONArray("label_cates")) labelCates.add((JSONObject) o);
        for (Object o : d.getJSONArray("report_reasons")) reportReasons.add((String) o);
        for (Object o : d.getJSONArray("schools")) schools.add((JSONObject) o);
        for (Object o : d.getJSONArray("topics")) {
            JSONObject tp = (JSONObject) o;
            tp.put("addtime", now() - 86400);
            topics.add(tp);
            seq = Math.max(seq, tp.getIntValue("tid"));
        }
        long ct = now() - 3600 * 5;
        for (Object o : d.getJSONArray("cries")) {
            JSONObject c = (JSONObject) o;
            c.put("did", nextId());
            c.put("addtime", ct += 600);
            cries.add(c);
        }
        for (Object o : d.getJSONArray("cry_comments")) {
            JSONObject c = (JSONObject) o;
            c.put("did", cries.get(c.getIntValue("did") - 1).getIntValue("did"));
            c.put("cid", nextId());
            c.put("parent", 0);
            c.put("addtime", ct += 60);
            cryComments.add(c);
        }
        for (Object o : d.getJSONArray("dynamics")) {
            JSONObject x = (JSONObject) o;
            x.put("id", nextId());
            x.put("addtime", ct += 60);
            dynamics.add(x);
        }
        for (Object o : d.getJSONArray("videos")) {
            JSONObject x = (JSONObject) o;
            x.put("id", nextId());
            videos.add(x);
        }
        for (Object o : d.getJSONArray("video_comments")) {
            JSONObject x = (JSONObject) o;
            x.put("videoid", videos.get(x.getIntValue("videoid") - 1).getIntValue("id"));
            x.put("id", nextId());
            videoComments.add(x);
        }
        for (Object o : d.getJSONArray("musics")) {
            JSONObject x = (JSONObject) o;
            x.put("id", nextId());
            musics.add(x);
        }
        for (Object o : d.getJSONArray("gifts")) gifts.put(((JSONObject) o).getIntValue("id"), (JSONObject) o);
        for (Object o : d.getJSONArray("vip_plans")) vipPlans.add((JSONObject) o);
        for (Object o : d.getJSONArray("coin_rules")) coinRules.add((JSONObject) o);
        long nt = now() - 3600 * 2;
        for (Object o : d.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            n.put("id", nextId());
            n.put("addtime", nt += 600);
            notices.add(n);
        }
        for (Object o : config.getJSONObject("login_alert").getJSONArray("message")) {
            JSONObject m = (JSONObject) o;
            String url = m.getString("url");
            pages.put(url.substring(url.lastIndexOf('/') + 1), m.getString("title"));
        }
    }

    private static String pair(JSONArray a) {
        return a.getString(0) + ">" + a.getString(1);
    }

    // ------------------------------------------------------------------ users and tokens

    JSONObject newUser(String mobile, long created) {
        String id = String.valueOf(nextUid++);
        JSONObject u = new JSONObject(true);
        u.put("id", id);
        u.put("mobile", mobile);
        u.put("user_nickname", "");
        u.put("avatar", "");
        u.put("sex", 0);
        u.put("birthday", "");
        u.put("constellation", "");
        u.put("coin", config.getIntValue("new_user_coin"));
        u.put("reward_coins", 0);
        u.put("auth", 0);
        u.put("is_auth_card", 0);
        u.put("level", 1);
        u.put("level_anchor", 1);
        u.put("online", 1);
        u.put("wxset", 1);
        u.put("isdisturb", 0);
        u.put("vip_end", 0L);
        u.put("match_sex", 0);
        u.put("create_time", created);
        u.put("agent_code", Integer.toString(Integer.parseInt(id) * 7 + 100000, 36).toUpperCase());
        u.put("anon_id", "cy" + id);
        u.put("anon_name", anonNames.isEmpty() ? "Anonymous" : anonNames.get(Integer.parseInt(id) % anonNames.size()));
        return u;
    }

    JSONObject addUser(String mobile) {
        JSONObject u = newUser(mobile, now());
        users.put(u.getString("id"), u);
        return u;
    }

    JSONObject byMobile(String mobile) {
        for (JSONObject u : users.values()) if (mobile.equals(u.getString("mobile"))) return u;
        return null;
    }

    JSONObject checkToken(String uid, String token) {
        if (uid.isEmpty() || token.isEmpty()) return null;
        String t = tokens.get(uid);
        return t != null && t.equals(token) ? users.get(uid) : null;
    }

    JSONObject user(String id) {
        JSONObject u = users.get(id);
        if (u == null) throw new BackendServer.ApiError(1001, "user not found");
        return u;
    }

    static boolean isVip(JSONObject u) {
        return u.getLongValue("vip_end") > now();
    }

    static String endtime(JSONObject u) {
        long e = u.getLongValue("vip_end");
        if (e <= now()) return "";
        return DateTimeFormatter.ofPattern("yyyy-MM-dd").format(java.time.Instant.ofEpochSecond(e).atZone(ZoneId.systemDefault()));
    }

    static int age(JSONObject u) {
        String b = u.getString("birthday");
        if (b == null || b.length() < 10) return u.getIntValue("age");
        try {
            LocalDate d = LocalDate.parse(b.substring(0, 10));
            return java.time.Period.between(d, LocalDate.now()).getYears();
        } catch (Exception e) {
            return u.getIntValue("age");
        }
    }

    boolean blocked(String a, String b) {
        return blacks.contains(a + ">" + b) || blacks.contains(b + ">" + a);
    }

    int countTo(Set<String> set, String suffix) {
        int n = 0;
        for (String k : set) if (k.endsWith(">" + suffix)) n++;
        return n;
    }

    int countFrom(Set<String> set, String prefix) {
        int n = 0;
        for (String k : set) if (k.startsWith(prefix + ">")) n++;
        return n;
    }

    List<JSONObject> wallOf(String uid) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject w : walls) if (uid.equals(w.getString("uid"))) l.add(w);
        return l;
    }

    JSONObject addWall(String uid, String ref, int type, long time) {
        JSONObject w = new JSONObject(true);
        w.put("id", nextId());
        w.put("uid", uid);
        w.put("ref", ref);
        w.put("type", type);
        w.put("addtime", time);
        walls.add(w);
        if (type == 0) addAlbum(uid, ref, time);
        return w;
    }

    /** Puts a photo in the user's album unless it is there (a file named in full URL or bare is the same file). */
    void addAlbum(String uid, String ref, long time) {
        String name = ref.substring(ref.lastIndexOf('/') + 1);
        for (JSONObject a : album) if (uid.equals(a.getString("uid")) && a.getString("ref").substring(a.getString("ref").lastIndexOf('/') + 1).equals(name)) return;
        JSONObject a = new JSONObject(true);
        a.put("id", nextId());
        a.put("uid", uid);
        a.put("ref", ref);
        a.put("addtime", time);
        album.add(a);
    }

    String askStatus(String from, String to) {
        JSONObject a = askWx.get(from + ">" + to);
        if (a == null) return "0";
        if ("4".equals(a.getString("status")) && now() - a.getLongValue("time") > 7 * 86400) return "3";
        return a.getString("status");
    }

    List<String> labelNames(String ids) {
        List<String> l = new ArrayList<>();
        if (ids == null) return l;
        for (String id : ids.split(",")) for (JSONObject i : impress) if (i.getString("id").equals(id.trim())) l.add(i.getString("name"));
        return l;
    }

    int completeRatio(JSONObject u) {
        String[] keys = {"user_nickname", "avatar", "birthday", "province", "height", "intr", "signature", "labels", "wx", "edu"};
        int n = 0;
        for (String k : keys) if (!str(u, k).isEmpty()) n++;
        if (u.getIntValue("sex") > 0) n++;
        if (!wallOf(u.getString("id")).isEmpty()) n++;
        return n * 100 / (keys.length + 2);
    }

    static boolean complete(JSONObject u) {
        return u.getIntValue("sex") > 0 && !str(u, "user_nickname").isEmpty() && !str(u, "avatar").isEmpty();
    }

    static String str(JSONObject o, String k) {
        String v = o.getString(k);
        return v == null ? "" : v;
    }

    // ------------------------------------------------------------------ coins and orders

    void spend(JSONObject u, int amount, String why) {
        if (amount <= 0) return;
        int coin = u.getIntValue("coin");
        if (coin < amount) throw new BackendServer.ApiError(22001, "Not enough coins: " + amount + " needed, " + coin + " left");
        u.put("coin", coin - amount);
        logCoin(u.getString("id"), -amount, why);
    }

    void logCoin(String uid, int delta, String why) {
        JSONObject l = new JSONObject(true);
        l.put("uid", uid);
        l.put("delta", delta);
        l.put("why", why);
        l.put("time", now());
        coinLog.add(l);
    }

    JSONObject coinRule(String id) {
        for (JSONObject r : coinRules) if (r.getString("id").equals(id)) return r;
        throw new BackendServer.ApiError(1001, "no such coin package: " + id);
    }

    JSONObject vipPlan(String id) {
        for (JSONObject r : vipPlans) if (r.getString("id").equals(id)) return r;
        throw new BackendServer.ApiError(1001, "no such VIP plan: " + id);
    }

    void extendVip(JSONObject u, int months) {
        long base = Math.max(now(), u.getLongValue("vip_end"));
        u.put("vip_end", base + months * 30L * 86400);
    }

    JSONObject newOrder(String uid, String kind, String itemId, String money, String payType) {
        String id = DateTimeFormatter.ofPattern("yyyyMMddHHmmss").format(java.time.LocalDateTime.now())
                + String.format("%06d", BackendServer.RND.nextInt(1_000_000));
        JSONObject o = new JSONObject(true);
        o.put("orderid", id);
        o.put("uid", uid);
        o.put("kind", kind);
        o.put("item", itemId);
        o.put("money", money);
        o.put("paytype", payType);
        o.put("paid", false);
        o.put("addtime", now());
        orders.put(id, o);
        return o;
    }

    void payOrder(String orderId) {
        JSONObject o = orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no such order: " + orderId);
        if (o.getBooleanValue("paid")) return;
        o.put("paid", true);
        o.put("paytime", now());
        JSONObject u = users.get(o.getString("uid"));
        if ("coin".equals(o.getString("kind"))) {
            JSONObject r = coinRule(o.getString("item"));
            int add = r.getIntValue("coin") + r.getIntValue("give");
            u.put("coin", u.getIntValue("coin") + add);
            logCoin(u.getString("id"), add, "charge " + orderId);
        } else {
            extendVip(u, vipPlan(o.getString("item")).getIntValue("months"));
        }
    }
}
