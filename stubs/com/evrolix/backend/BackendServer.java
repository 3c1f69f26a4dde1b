/*
 * Stand-in for the monitoring back end's servers, for runs and tests of the wxyq client. The real
 * servers cannot be had here, so this one serves, on one port of 127.0.0.1, every path the app
 * calls: user-center login and company lookup, article groups/themes/tabs/lists/details,
 * favourites, local and network search, overseas sites and their proxy config, messages, warnings,
 * contacts, the duty roster, the update check and the apk it names (the app's own resource package
 * that res.sh builds, target/resources.ap_), and a one-colour PNG for every /img/... path. Point
 * the app at it with -Dwxyq.server=http://127.0.0.1:<port>. State lives in memory, seeded from
 * backend.json beside this class; each start() begins from a fresh copy. JDK HttpServer, ImageIO
 * and Gson only.
 */
package com.evrolix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class BackendServer {

    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern YUQING = Pattern.compile("/(?:yuqing|common\\.yuqing)/((?:ThematicEventQueryForMobile|FavoritesMobile)/\\w+)");
    private static final Pattern OPINION = Pattern.compile("/(?:OpinionService|sd\\.opinionService|bfyqsv)/(ForeignDetail/GetList|MessageWarn/\\w+)");
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    /** The package served as the update: the app's resource package, built by res.sh. */
    private static final String APK = "target/resources.ap_";

    private final Gson mGson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final long mNow = System.currentTimeMillis();
    private final JsonObject mSeed;
    private final String mCompanyId;
    private final List<JsonObject> mUsers;
    private final List<JsonObject> mItems;
    private final List<JsonObject> mFavorites;
    private final List<JsonObject> mWarnings;
    /** Message box entries: a copy of the message model plus "owner" (user id) and "box" (in/out). */
    private final List<JsonObject> mEntries = new ArrayList<>();
    /** Messages by _id, the source that /m/recommend/info gives and replies point to. */
    private final Map<String, JsonObject> mInfos = new LinkedHashMap<>();
    private int mNextMsg = 100;
    private int mNextReply = 1;
    private int mNextWarn = 100;
    private HttpServer mServer;
    private ExecutorService mExecutor;

    /** Starts a server with fresh state on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        final BackendServer server = new BackendServer();
        try {
            server.mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.mExecutor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.mServer.setExecutor(server.mExecutor);
        server.mServer.createContext("/", server::handle);
        server.mServer.start();
        return server;
    }

    public int getPort() {
        return mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 38080);
        System.out.println("Back-end stand-in listening on http://127.0.0.1:" + server.getPort()
                + "  (run the app with -Dwxyq.server=http://127.0.0.1:" + server.getPort() + ")");
    }

    // ------------------------------------------------------------------ seed

    private BackendServer() {
        InputStream in = BackendServer.class.getResourceAsStream("backend.json");
        if (in == null) {
            throw new IllegalStateException("backend.json not found beside BackendServer");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            mSeed = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        mCompanyId = str(mSeed.getAsJsonObject("company"), "id");
        mUsers = objects("users");
        mItems = objects("items");
        for (JsonObject series : objects("itemSeries")) {
            for (int i = 1; i <= num(series, "count"); i++) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"kind", "theme", "tab", "Author", "Source", "Keyword"}) {
                    item.add(key, series.get(key));
                }
                item.addProperty("Id", String.format("%s%02d", str(series, "idPrefix"), i));
                for (String key : new String[]{"Title", "Content", "Url"}) {
                    item.addProperty(key, String.format(str(series, key), i));
                }
                item.addProperty("minutesAgo", num(series, "firstMinutesAgo") + (i - 1) * num(series, "stepMinutes"));
                mItems.add(item);
            }
        }
        for (JsonObject item : mItems) {
            stamp(item, "PublistTime");
            if (!item.has("ID")) item.addProperty("ID", str(item, "Id"));
        }
        mFavorites = objects("favorites");
        for (JsonObject fav : mFavorites) {
            stamp(fav, "PublishOn", "AddOn");
            fav.addProperty("CompanyId", mCompanyId);
        }
        mWarnings = objects("warnings");
        for (JsonObject w : mWarnings) {
            stamp(w, "pushTime", "forwarTime", "publistTime");
            w.addProperty("receiverName", str(user(str(w, "receiverId")), "name"));
        }
        for (JsonObject m : objects("messages")) {
            List<JsonObject> to = new ArrayList<>();
            for (JsonElement id : m.getAsJsonArray("to")) to.add(user(id.getAsString()));
            List<String> readBy = new ArrayList<>();
            for (JsonElement id : m.getAsJsonArray("readBy")) readBy.add(id.getAsString());
            addMessage(str(m, "_id"), user(str(m, "from")), to, receivers(to), num(m, "type"),
                    str(m, "title"), str(m, "content"), ago(m), readBy);
        }
        for (JsonObject r : objects("replies")) {
            JsonObject from = user(str(r, "from"));
            addReply(from, str(from, "name"), user(str(r, "to")), mInfos.get(str(r, "on")), "", str(r, "content"), ago(r));
        }
    }

    private List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : mSeed.getAsJsonArray(key)) list.add(e.getAsJsonObject().deepCopy());
        return list;
    }

    private long ago(JsonObject o) {
        return mNow - num(o, "minutesAgo") * 60000L;
    }

    /** Turns minutesAgo into "ms" and sets each named key to that time as yyyy-MM-dd HH:mm:ss. */
    private void stamp(JsonObject o, String... keys) {
        long ms = ago(o);
        o.remove("minutesAgo");
        o.addProperty("ms", ms);
        for (String key : keys) o.addProperty(key, fmt(ms, TIME));
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private static final class HttpError extends RuntimeException {
        final int code;

        HttpError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> p = new HashMap<>();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            parse(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            InputStream in = ex.getRequestBody();
            for (int n; (n = in.read(buf)) != -1; ) body.write(buf, 0, n);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("application/x-www-form-urlencoded")) {
                parse(new String(body.toByteArray(), StandardCharsets.UTF_8));
            }
        }

        private void parse(String text) {
            if (text == null || text.isEmpty()) return;
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                p.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
            }
        }

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v;
        }

        int getInt(String key, int def) {
            try {
                return Integer.parseInt(get(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        Req need(String m) {
            if (!method.equalsIgnoreCase(m)) throw new HttpError(405, path + " takes " + m);
            return this;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = new Req(ex);
            if (req.path.equals("/download/wxyq.apk")) {
                apk(req.need("GET"));
                return;
            }
            if (req.path.startsWith("/img/")) {
                png(req.need("GET"));
                return;
            }
            JsonElement body;
            synchronized (this) {
                body = route(req);
            }
            if (body == null) send(ex, 404, obj("message", "no such path: " + req.path));
            else send(ex, 200, body);
        } catch (HttpError e) {
            send(ex, e.code, obj("message", e.getMessage()));
        } catch (RuntimeException e) {
            send(ex, 500, obj("message", String.valueOf(e)));
        } finally {
            ex.close();
        }
    }

    private void send(HttpExchange ex, int code, JsonElement body) throws IOException {
        byte[] bytes = mGson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonElement route(Req r) {
        String p = r.path;
        Matcher m;
        if (p.equals("/dc/login")) return login(r.need("POST"));
        if (p.equals("/appServer/company/findByCompanyId")) return company(r.need("GET"));
        if ((m = YUQING.matcher(p)).matches()) return yuqing(r.need("GET"), m.group(1));
        if (p.equals("/bfyqsv/Search/getItems")) return searchLocal(r.need("GET"));
        if (p.equals("/AllMetaSearch/MetaSearch")) return searchNetwork(r.need("GET"));
        if ((m = OPINION.matcher(p)).matches()) {
            return m.group(1).startsWith("ForeignDetail") ? overseas(r.need("POST"))
                    : warn(r.need("POST"), m.group(1).substring("MessageWarn/".length()));
        }
        if (p.equals("/ProxyConfig/AppProxyConfig/AppProxyConfigJson")) return proxyConfig(r.need("GET"));
        if (p.startsWith("/m/recommend/")) return message(r, p.substring("/m/recommend/".length()));
        if (p.startsWith("/m/count/")) return count(r.need("GET"), p.substring("/m/count/".length()));
        if (p.equals("/yqapi/CommonAPI/GetCompanyUserList")) return contacts(r.need("GET"));
        if (p.equals("/workplatnew/Account/GetGroupDutyInfo")) return duty(r.need("GET"));
        if (p.startsWith("/UserCenterAPI/system/")) return update(r.need("GET"), p.substring("/UserCenterAPI/system/".length()));
        return null;
    }

    // ------------------------------------------------------------------ user center

    private JsonElement login(Req r) {
        JsonObject cond = null;
        try {
            cond = JsonParser.parseString(r.get("post_data")).getAsJsonObject().getAsJsonObject("condition");
        } catch (RuntimeException ignored) {
            // not JSON, or no condition: answered below
        }
        if (cond == null || !cond.has("loginName") || !cond.has("password")) {
            return obj("result", null, "message", "登录参数无效");
        }
        JsonObject u = userBy("loginname", str(cond, "loginName"));
        boolean match = u != null && str(u, "password").equals(str(cond, "password"));
        boolean stopped = match && bool(u, "stopped");
        JsonObject result = obj("status", match && !stopped ? "1" : "0", "appid", "1", "imei", "1", "mac", "1",
                "role", stopped ? "-1" : "1");
        if (match && !stopped) result.add("info", info(u));
        return obj("result", result, "message", match ? (stopped ? "用户没有权限" : "登录成功") : "账号或密码错误");
    }

    private JsonObject info(JsonObject u) {
        JsonObject group = userGroup(str(u, "groupid"));
        JsonArray menu = new JsonArray();
        for (JsonElement code : u.getAsJsonArray("features")) menu.add(obj("companymenu", obj("featurecode", code)));
        JsonArray points = new JsonArray();
        for (JsonElement code : u.getAsJsonArray("accesspoint")) points.add(obj("accesspointencode", code));
        return obj("id", str(u, "id"), "loginname", str(u, "loginname"), "password", str(u, "password"),
                "name", str(u, "name"), "ukey", str(u, "ukey"), "companyid", mCompanyId, "currentcompanyid", mCompanyId,
                "remark", str(u, "remark"), "acl", obj("group", obj("levelid", str(group, "levelid"), "name", str(group, "name"))),
                "menu", menu, "accesspoint", points);
    }

    private JsonElement company(Req r) {
        JsonObject company = mSeed.getAsJsonObject("company");
        JsonArray list = new JsonArray();
        if (mCompanyId.equals(r.get("companyId"))) list.add(obj("systemType", company.get("systemType"), "name", company.get("name")));
        return obj("data", list);
    }

    // ------------------------------------------------------------------ articles and favourites

    private JsonElement yuqing(Req r, String op) {
        boolean fav = op.startsWith("FavoritesMobile/");
        JsonObject u = fav ? auth(r.get("account"), r.get("password")) : auth(r.get("Account"), r.get("Password"));
        if (u != null && !fav && !r.get("Ukey").isEmpty() && !r.get("Ukey").equals(str(u, "ukey"))) u = null;
        JsonArray none = new JsonArray();
        switch (op.substring(op.indexOf('/') + 1)) {
            case "ThematicEventCategories": {
                if (u == null) return obj("data", none);
                List<JsonObject> list = objects("categories");
                for (JsonObject c : list) c.addProperty("CompanyId", mCompanyId);
                return obj("data", page(list, 1, list.size()));
            }
            case "ThematicEvents": {
                if (u == null) return obj("data", none);
                List<String> cats = terms(r.get("CategoryIds"));
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : objects("themes")) {
                    if ((cats.isEmpty() || cats.contains(str(t, "CategoryId"))) && contains(str(t, "Name"), r.get("Name"))) {
                        t.addProperty("CreateCompanyId", mCompanyId);
                        list.add(t);
                    }
                }
                return obj("data", page(list, r.getInt("PageIndex", 1), r.getInt("PageSize", 1000)));
            }
            case "ThematicEventTabs": {
                if (u == null) return obj("data", none);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject t : objects("tabs")) {
                    if (num(t, "ClassId") == r.getInt("ClassId", -1)) {
                        t.addProperty("CompanyId", mCompanyId);
                        list.add(t);
                    }
                }
                return obj("data", page(list, 1, list.size()));
            }
            case "Articles":
            case "TinyBlogs":
            case "WeChats": {
                if (u == null) return obj("data", none);
                String kind = op.endsWith("TinyBlogs") ? "weibo" : op.endsWith("WeChats") ? "wechat" : "article";
                int theme = r.getInt("ClassifyId", -1);
                int tab = r.getInt("tabId", 0);
                Long from = parseTime(r.get("StartDateTime"), false);
                Long to = parseTime(r.get("EndDateTime"), true);
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject it : mItems) {
                    if (kind.equals(str(it, "kind")) && num(it, "theme") == theme
                            && (tab <= 0 || num(it, "tab") == tab) && inRange(it, from, to)) hits.add(it);
                }
                JsonArray list = page(newest(hits), r.getInt("PageIndex", 1), r.getInt("PageSize", 20), "kind", "theme", "tab");
                for (JsonElement it : list) image(r, it.getAsJsonObject());
                return obj("data", list);
            }
            case "Article":
            case "WeChat": {
                String id = r.get("ArticleIDs").split(",")[0].trim();
                for (JsonObject it : mItems) {
                    if (u != null && (id.equals(str(it, "Id")) || id.equals(str(it, "ID")))) {
                        JsonObject d = out(it, "kind", "theme", "tab");
                        d.add("PublishDateTime", it.get("PublistTime"));
                        d.add("MainSiteName", it.get("Source"));
                        d.add("Summary", it.get("Content"));
                        return obj("data", image(r, d));
                    }
                }
                return obj("data", null);
            }
            case "GetList": {
                if (u == null) return obj("data", none);
                int type = "true".equalsIgnoreCase(r.get("isWeibo")) ? 1 : 0;
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject f : mFavorites) {
                    if (num(f, "Type") == type && mCompanyId.equals(str(f, "CompanyId"))) hits.add(f);
                }
                return obj("data", page(newest(hits), r.getInt("pageIndex", 1), r.getInt("pageSize", 20),
                        "SimilaritySum", "CommentSum", "Forward"));
            }
            case "GetDetail": {
                for (JsonObject f : mFavorites) {
                    if (u != null && num(f, "Id") == r.getInt("ID", -1)) return obj("data", favoriteDetail(f));
                }
                return obj("data", null);
            }
            default:
                return null;
        }
    }

    /** Turns a seed ImageUrl path ("/img/...") into an address on this server. */
    private JsonObject image(Req r, JsonObject item) {
        String host = r.ex.getRequestHeaders().getFirst("Host");
        if (str(item, "ImageUrl").startsWith("/")) {
            item.addProperty("ImageUrl", "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + str(item, "ImageUrl"));
        }
        return item;
    }

    private JsonObject favoriteDetail(JsonObject f) {
        JsonObject d = obj("Favourite", out(f, "SimilaritySum", "CommentSum", "Forward"), "FavouriteType", f.get("Type"),
                "SimilaritySum", f.get("SimilaritySum"), "CommentSum", f.get("CommentSum"), "Forward", f.get("Forward"));
        for (String kind : new String[]{"Similarity", "Comment"}) {
            int sum = num(f, kind + "Sum");
            JsonArray days = new JsonArray();
            JsonArray nums = new JsonArray();
            for (int i = 2; i >= 0; i--) {
                days.add(fmt(mNow - i * 86400000L, "yyyy-MM-dd"));
                nums.add(i == 0 ? sum - 2 * (sum / 3) : sum / 3);
            }
            d.add(kind + "Days", days);
            d.add(kind + "Nums", nums);
        }
        return d;
    }

    // ------------------------------------------------------------------ search

    private JsonElement searchLocal(Req r) {
        List<JsonObject> hits = new ArrayList<>();
        if (visitOk(r)) {
            Long from = parseTime(r.get("StartDateTime"), false);
            Long to = parseTime(r.get("EndDateTime"), true);
            List<String> excluded = terms(r.get("FilterWords"));
            boolean full = Boolean.parseBoolean(r.get("IsFullyMatchWord"));
            for (JsonObject it : mItems) {
                String text = titleAndContent(it);
                boolean out = false;
                for (String word : excluded) out |= contains(text, word);
                if (!out && matches(text, r.get("words"), full) && matches(str(it, "Author"), r.get("Authors"), full) && inRange(it, from, to)) {
                    hits.add(it);
                }
            }
            hits = newest(hits);
            if (r.getInt("order", 2) == 1) {
                // by relevance: more occurrences of the keyword first, the newest first among equals
                hits.sort(Comparator.comparingInt(it -> -occurrences(titleAndContent(it), r.get("words"), full)));
            }
        }
        JsonArray list = page(hits, r.getInt("pageindex", 1), r.getInt("pagesize", 20), "kind", "theme", "tab");
        for (JsonElement it : list) image(r, it.getAsJsonObject());
        return obj("data", list);
    }

    private JsonElement searchNetwork(Req r) {
        String q = r.get("q").trim();
        List<JsonObject> hits = new ArrayList<>();
        boolean newsOnly = r.getInt("type", 0) == 1;
        for (JsonObject w : objects("webIndex")) {
            if (contains(str(w, "title"), q) && (!newsOnly || bool(w, "news"))) {
                w.remove("news");
                w.addProperty("time", ago(w));
                w.addProperty("ms", ago(w));
                w.remove("minutesAgo");
                w.addProperty("hitKeyword", q);
                if (!w.has("imageUrl")) w.addProperty("imageUrl", "");
                hits.add(w);
            }
        }
        if (r.getInt("sortby", 1) == 0) hits = newest(hits);
        return obj("feedback", page(hits, Math.max(1, r.getInt("page", 1)), r.getInt("rn", 10)));
    }

    // ------------------------------------------------------------------ overseas and proxy config

    private JsonElement overseas(Req r) {
        List<JsonObject> list = new ArrayList<>();
        JsonObject u = user(r.get("UserId"));
        if (visitOk(r) && u != null && !bool(u, "stopped") && mCompanyId.equals(r.get("CompanyId"))) {
            String share = r.get("IsShare");
            for (JsonObject s : objects("overseasSites")) {
                boolean own = str(s, "CreateUserId").equals(str(u, "id"));
                if ("-1".equals(share) || num(s, "IsShare") == 1 || ("0".equals(share) && own)) {
                    s.addProperty("CompanyId", mCompanyId);
                    s.addProperty("IsEnabled", 1);
                    list.add(s);
                }
            }
            Collections.sort(list, (a, b) -> num(a, "FgroupId") != num(b, "FgroupId")
                    ? num(a, "FgroupId") - num(b, "FgroupId") : num(a, "OrderBy") - num(b, "OrderBy"));
        }
        return obj("data", page(list, 1, Math.max(1, list.size())));
    }

    private JsonElement proxyConfig(Req r) {
        String timestamp = r.get("timestamp");
        boolean ok = !timestamp.isEmpty() && md5(timestamp).equals(r.get("token"));
        return status(ok, ok ? mSeed.getAsJsonObject("proxyConfig").deepCopy() : null);
    }

    // ------------------------------------------------------------------ messages

    private JsonElement message(Req r, String op) {
        r.need("post".equals(op) ? "POST" : "GET");
        JsonObject u = user(r.get("uid"));
        String uid = r.get("uid");
        switch (op) {
            case "post": {
                List<JsonObject> to = new ArrayList<>();
                JsonArray receivers = new JsonArray();
                for (String part : r.get("receivers").split(",")) {
                    String[] f = part.split("\\$\\$", -1);
                    JsonObject t = user(f[0].trim());
                    if (t == null || to.contains(t)) continue;
                    to.add(t);
                    receivers.add(obj("order", f.length > 2 ? f[2] : str(t, "order"),
                            "name", f.length > 1 && !f[1].isEmpty() ? f[1] : str(t, "name")));
                }
                if (u == null || to.isEmpty()) return status(false, null);
                String id = "M" + (mNextMsg++);
                addMessage(id, u, to, receivers, r.getInt("type", 4), r.get("title"), r.get("content"),
                        System.currentTimeMillis(), Collections.<String>emptyList());
                return status(true, id);
            }
            case "myin":
            case "myout": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject e : mEntries) {
                    if (uid.equals(str(e, "owner")) && str(e, "box").equals(op.substring(2))) list.add(e);
                }
                return obj("data", page(newest(list), r.getInt("pageindex", 1), r.getInt("pagesize", 20), "owner", "box"));
            }
            case "info": {
                JsonObject info = mInfos.get(r.get("info_id"));
                return u == null || info == null ? status(false, null) : status(true, out(info));
            }
            case "reply": {
                JsonObject target = user(r.get("pusher"));
                JsonObject info = mInfos.get(r.get("info_id"));
                String content = r.get("reply_content").trim();
                if (u == null || target == null || info == null || content.isEmpty()) return status(false, null);
                String name = r.get("username").isEmpty() ? str(u, "name") : r.get("username");
                String id = addReply(u, name, target, info, r.get("ref_id"), content, System.currentTimeMillis());
                return status(true, id);
            }
            case "remove":
            case "removeall": {
                if (u == null) return status(false, null);
                String box = r.getInt("is_push", 0) > 0 ? "out" : "in";
                boolean found = false;
                for (Iterator<JsonObject> it = mEntries.iterator(); it.hasNext(); ) {
                    JsonObject e = it.next();
                    if (uid.equals(str(e, "owner")) && box.equals(str(e, "box"))
                            && (op.equals("removeall") || str(e, "id").equals(r.get("id")))) {
                        it.remove();
                        found = true;
                    }
                }
                return status(found || op.equals("removeall"), null);
            }
            case "setallread":
            case "setreplyread": {
                if (u == null) return status(false, null);
                String id = r.get("_id");
                for (JsonObject e : mEntries) {
                    if (uid.equals(str(e, "owner")) && "in".equals(str(e, "box")) && (op.equals("setallread")
                            || id.equals(str(e, "id")) || id.equals(str(e, "_id")) || id.equals(str(e, "info_id")))) {
                        e.addProperty("status", 1);
                        e.addProperty("reply_status", true);
                    }
                }
                return status(true, null);
            }
            default:
                return null;
        }
    }

    private JsonElement count(Req r, String kind) {
        if (!kind.equals("recommend") && !kind.equals("reply")) return null;
        String uid = r.get("uid");
        int n = 0;
        for (JsonObject e : mEntries) {
            if (uid.equals(str(e, "owner")) && "in".equals(str(e, "box")) && num(e, "status") == 0
                    && (num(e, "type") == 1) == kind.equals("reply")) n++;
        }
        return status(user(uid) != null, n);
    }

    private JsonArray receivers(List<JsonObject> users) {
        JsonArray list = new JsonArray();
        for (JsonObject t : users) list.add(obj("order", str(t, "order"), "name", str(t, "name")));
        return list;
    }

    /** Stores a message: the source under its _id, one "out" entry for the sender, one "in" entry per receiver. */
    private void addMessage(String id, JsonObject from, List<JsonObject> to, JsonArray receivers, int type,
                            String title, String content, long ms, List<String> readBy) {
        String time = fmt(ms, TIME);
        JsonObject info = obj("id", id, "_id", id, "type", type, "title", title, "content", content,
                "pusher", str(from, "id"), "pusher_name", str(from, "name"), "author_id", str(from, "id"),
                "author_name", str(from, "name"), "push_time", time, "sort_time", time, "status", 0, "reply_status", false,
                "source", "", "source_url", "", "images", "", "receiver", receivers, "ms", ms);
        mInfos.put(id, info);
        mEntries.add(with(info, "owner", str(from, "id"), "box", "out", "status", 1));
        for (JsonObject t : to) {
            String tid = str(t, "id");
            mEntries.add(with(info, "id", id + "-" + tid, "info_id", id, "owner", tid, "box", "in",
                    "status", readBy.contains(tid) ? 1 : 0));
        }
    }

    /** Stores a reply (type 1) in the target's inbox; it points to the source message by info_id. */
    private String addReply(JsonObject from, String name, JsonObject to, JsonObject info, String refId, String content, long ms) {
        String id = "R" + (mNextReply++);
        String time = fmt(ms, TIME);
        mEntries.add(obj("id", id, "_id", id, "replyId", id, "type", 1, "info_id", str(info, "_id"), "ref_id", refId,
                "title", str(info, "title"), "pusher", str(info, "pusher"), "pusher_name", str(info, "pusher_name"),
                "author_id", str(from, "id"), "author_name", name, "replyer_id", str(from, "id"), "replyer_name", name,
                "replye_name", name, "reply_content", content, "reply_time", time, "push_time", time, "sort_time", time,
                "status", 0, "reply_status", false, "receiver", new JsonArray(), "ms", ms, "owner", str(to, "id"), "box", "in"));
        return id;
    }

    // ------------------------------------------------------------------ warnings

    private JsonElement warn(Req r, String op) {
        String rid = r.get("receiverId");
        boolean known = visitOk(r) && user(rid) != null;
        int id = r.getInt("ID", -1);
        JsonArray none = new JsonArray();
        switch (op) {
            case "EarlyWarningSelect":
            case "ReadEarlyWarningSelect": {
                if (!known) return status(false, none);
                int read = op.startsWith("Read") ? 1 : 0;
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject w : mWarnings) {
                    if (rid.equals(str(w, "receiverId")) && num(w, "isRead") == read) list.add(w);
                }
                JsonArray page = page(newest(list), r.getInt("pageIndex", 1), r.getInt("pageSize", 20));
                for (JsonElement e : page) {
                    JsonObject w = e.getAsJsonObject();
                    w.addProperty("articleTitle", encode(str(w, "articleTitle")));
                    w.addProperty("articleContent", encode(str(w, "articleContent")));
                }
                return status(true, page);
            }
            case "UpdateArticleIsReadById": {
                boolean done = false;
                String who = r.get("receiverName");
                for (JsonObject w : mWarnings) {
                    JsonObject owner = user(str(w, "receiverId"));
                    if (visitOk(r) && num(w, "ID") == id && owner != null
                            && (who.equals(str(owner, "loginname")) || who.equals(str(owner, "name")))) {
                        w.addProperty("isRead", 1);
                        done = true;
                    }
                }
                return status(done, none);
            }
            case "UpdateArticleIsReadAll":
            case "DeleteArticleById":
            case "DeleteArticleAllByUserId":
            case "DeleteReadEarlyWarning": {
                boolean done = false;
                for (Iterator<JsonObject> it = mWarnings.iterator(); known && it.hasNext(); ) {
                    JsonObject w = it.next();
                    if (!rid.equals(str(w, "receiverId"))) continue;
                    int read = num(w, "isRead");
                    if (op.equals("UpdateArticleIsReadAll") && read == 0) {
                        w.addProperty("isRead", 1);
                    } else if ((op.equals("DeleteArticleById") && num(w, "ID") == id)
                            || (op.equals("DeleteArticleAllByUserId") && read == 0)
                            || (op.equals("DeleteReadEarlyWarning") && read == 1
                            && (r.getInt("type", 1) == 2 || num(w, "ID") == id))) {
                        it.remove();
                        done = true;
                    }
                }
                boolean single = op.equals("DeleteArticleById") || (op.equals("DeleteReadEarlyWarning") && r.getInt("type", 1) == 1);
                boolean ok = known && (done || !single);
                return op.equals("DeleteReadEarlyWarning") ? status(ok, unread(rid)) : status(ok, none);
            }
            case "UnreadArticleNumber":
                return status(known, known ? unread(rid) : 0);
            case "ForwardArticleById": {
                JsonObject source = null;
                for (JsonObject w : mWarnings) if (num(w, "ID") == id) source = w;
                List<JsonObject> added = new ArrayList<>();
                List<String> seen = new ArrayList<>();
                for (String part : r.get("receiverStr").split(",")) {
                    JsonObject t = user(part.split("\\|")[0].trim());
                    if (!known || source == null || t == null || seen.contains(str(t, "id"))) continue;
                    seen.add(str(t, "id"));
                    long now = System.currentTimeMillis();
                    added.add(with(source, "ID", mNextWarn++, "receiverId", str(t, "id"), "receiverName", str(t, "name"),
                            "pushName", r.get("receiverName").isEmpty() ? str(user(rid), "name") : r.get("receiverName"),
                            "pushTime", fmt(now, TIME), "forwarTime", fmt(now, TIME), "isRead", 0, "ms", now));
                }
                mWarnings.addAll(added);
                return status(!added.isEmpty(), none);
            }
            default:
                return null;
        }
    }

    private int unread(String rid) {
        int n = 0;
        for (JsonObject w : mWarnings) if (rid.equals(str(w, "receiverId")) && num(w, "isRead") == 0) n++;
        return n;
    }

    // ------------------------------------------------------------------ contacts, duty, update

    private JsonElement contacts(Req r) {
        if (auth(r.get("account"), r.get("password")) == null) return status(false, null);
        JsonArray groups = new JsonArray();
        for (JsonObject g : objects("userGroups")) {
            JsonArray users = new JsonArray();
            for (JsonObject u : mUsers) {
                if (!str(u, "groupid").equals(str(g, "id"))) continue;
                users.add(obj("id", str(u, "id"), "loginname", str(u, "loginname"), "name", str(u, "name"),
                        "groupid", str(u, "groupid"), "companyid", mCompanyId, "order", str(u, "order"),
                        "mobilephone", str(u, "mobilephone"), "mobile", str(u, "mobilephone"), "isstop", bool(u, "stopped") ? "1" : "0"));
            }
            groups.add(with(g, "companyid", mCompanyId, "parentid", "0", "users", users));
        }
        return status(true, obj("groups", groups));
    }

    private JsonElement duty(Req r) {
        boolean ok = auth(r.get("loginName"), r.get("passWord")) != null;
        return obj("data", ok ? mSeed.getAsJsonArray("duty").deepCopy() : new JsonArray());
    }

    private JsonElement update(Req r, String systemId) {
        JsonObject u = mSeed.getAsJsonObject("update");
        if (!str(u, "systemId").equals(systemId)) {
            return obj("StatusCode", 404, "Message", "unknown system id: " + systemId, "Data", null);
        }
        String host = r.ex.getRequestHeaders().getFirst("Host");
        return obj("StatusCode", 200, "Message", "", "Data", obj("VersionCode", u.get("VersionCode"),
                "VersionName", u.get("VersionName"), "Description", u.get("Description"),
                "PackageUrl", "http://" + (host == null ? "127.0.0.1:" + getPort() : host) + "/download/wxyq.apk",
                "PackageName", u.get("PackageName")));
    }

    private void apk(Req r) throws IOException {
        HttpExchange ex = r.ex;
        byte[] apk = Files.readAllBytes(Paths.get(APK));
        int total = apk.length;
        int start = 0;
        int end = total - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : RANGE.matcher(range.trim());
        if (m != null && m.matches()) {
            start = Integer.parseInt(m.group(1));
            end = m.group(2).isEmpty() ? total - 1 : Math.min(Integer.parseInt(m.group(2)), total - 1);
            if (start >= total || end < start) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + total);
        }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        ex.sendResponseHeaders(code, end - start + 1);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(apk, start, end - start + 1);
        }
    }

    /** A placeholder picture: one solid colour, 64 x 48. */
    private void png(Req r) throws IOException {
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x4A7FB5));
        g.fillRect(0, 0, 64, 48);
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(image, "png", bytes);
        r.ex.getResponseHeaders().set("Content-Type", "image/png");
        r.ex.sendResponseHeaders(200, bytes.size());
        try (OutputStream out = r.ex.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    // ------------------------------------------------------------------ helpers

    private JsonObject user(String id) {
        return userBy("id", id);
    }

    private JsonObject userBy(String key, String value) {
        for (JsonObject u : mUsers) if (str(u, key).equals(value)) return u;
        return null;
    }

    /** The user with this login name and password, unless stopped; else null. */
    private JsonObject auth(String login, String password) {
        JsonObject u = userBy("loginname", login);
        return u != null && !login.isEmpty() && str(u, "password").equals(password) && !bool(u, "stopped") ? u : null;
    }

    private JsonObject userGroup(String id) {
        for (JsonObject g : objects("userGroups")) if (str(g, "id").equals(id)) return g;
        return new JsonObject();
    }

    private boolean visitOk(Req r) {
        return r.get("VisitVerify").equals(str(mSeed, "visitVerify"));
    }

    /** One page (1-based) of the list, each element copied without "ms" and the named keys. */
    private static JsonArray page(List<JsonObject> list, int index, int size, String... drop) {
        JsonArray page = new JsonArray();
        size = size > 0 ? size : 20;
        for (int i = (Math.max(1, index) - 1) * size; i < list.size() && page.size() < size; i++) {
            page.add(out(list.get(i), drop));
        }
        return page;
    }

    private static JsonObject out(JsonObject o, String... drop) {
        JsonObject copy = o.deepCopy();
        copy.remove("ms");
        for (String key : drop) copy.remove(key);
        return copy;
    }

    private static List<JsonObject> newest(List<JsonObject> list) {
        List<JsonObject> sorted = new ArrayList<>(list);
        Collections.sort(sorted, (a, b) -> Long.compare(b.get("ms").getAsLong(), a.get("ms").getAsLong()));
        return sorted;
    }

    private static boolean inRange(JsonObject o, Long from, Long to) {
        long ms = o.get("ms").getAsLong();
        return (from == null || ms >= from) && (to == null || ms <= to);
    }

    /** Parses yyyy-MM-dd HH:mm:ss, yyyy-MM-dd HH:mm, yyyy-MM-dd or yyyyMMddHHmmss; an end bound covers its whole last unit. */
    private static Long parseTime(String text, boolean end) {
        String s = text.trim();
        String[][] formats = {{"yyyy-MM-dd HH:mm:ss", "999"}, {"yyyy-MM-dd HH:mm", "59999"},
                {"yyyy-MM-dd", "86399999"}, {"yyyyMMddHHmmss", "999"}};
        for (String[] f : formats) {
            if (s.length() != f[0].length()) continue;
            try {
                SimpleDateFormat format = new SimpleDateFormat(f[0]);
                format.setLenient(false);
                return format.parse(s).getTime() + (end ? Long.parseLong(f[1]) : 0);
            } catch (ParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    private static String fmt(long ms, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(ms));
    }

    /** Terms of a keyword box: split on blanks and commas. */
    private static List<String> terms(String text) {
        List<String> list = new ArrayList<>();
        for (String t : text.trim().split("[\\s,，]+")) if (!t.isEmpty()) list.add(t);
        return list;
    }

    /** True when every term of the keywords occurs in the text (no terms: true). */
    private static boolean contains(String text, String keywords) {
        for (String t : terms(keywords)) if (!text.toLowerCase().contains(t.toLowerCase())) return false;
        return true;
    }

    private static String titleAndContent(JsonObject item) {
        return str(item, "Title") + " " + str(item, "Content");
    }

    /** Full match: the keyword occurs as typed; else each of its words occurs (no keyword: true). */
    private static boolean matches(String text, String keyword, boolean full) {
        return full ? text.toLowerCase().contains(keyword.trim().toLowerCase()) : contains(text, keyword);
    }

    /** How often the keyword as typed (full match) or each of its words occurs in the text. */
    private static int occurrences(String text, String keyword, boolean full) {
        int n = 0;
        String lower = text.toLowerCase();
        for (String t : full ? Collections.singletonList(keyword.trim().toLowerCase()) : terms(keyword.toLowerCase())) {
            for (int i = t.isEmpty() ? -1 : lower.indexOf(t); i >= 0; i = lower.indexOf(t, i + t.length())) n++;
        }
        return n;
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return Integer.parseInt(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean bool(JsonObject o, String key) {
        return "true".equals(str(o, key));
    }

    /** A JSON object from key, value pairs; a value is a JsonElement, String, Number, Boolean or null. */
    private static JsonObject obj(Object... kv) {
        return with(new JsonObject(), kv);
    }

    /** A copy of the object with the key, value pairs set. */
    private static JsonObject with(JsonObject base, Object... kv) {
        JsonObject o = base.deepCopy();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static JsonObject status(boolean status, Object data) {
        return obj("status", status, "data", data);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String md5(String s) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
