/*
 * Stand-in for the app's server (not served): an in-memory HTTP server answering the form posts of
 * model.BaseModel with {"STATE","MSG","object"} and the district query of model.BaseGaodeModel in
 * Gaode's format. Catalogue content comes from seed.json beside this file; users, sessions, SMS
 * codes and the records the app writes are held in memory.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class StubServer {

    /** One operation: the posted params in, the reply's "object" out; a Fail is a STATE 500 reply. */
    public interface Op {
        Object run(Map<String, String> p);
    }

    /** A refused request: its message is the reply's MSG. */
    public static class Fail extends RuntimeException {
        public Fail(String msg) {
            super(msg);
        }
    }

    public static final int DEFAULT_PORT = 18765;
    private static final String NOW = "yyyy-MM-dd HH:mm:ss";

    private final String seedPath;
    private final Map<String, Op> ops = new HashMap<>();
    private final Random random = new Random();
    private JSONObject seed;
    private Map<String, JSONObject> users;
    private Map<String, String> sessions;
    private Map<String, String> codes;
    private Map<String, byte[]> files;
    private List<String> served;
    private Map<String, Map<String, List<JSONObject>>> records;
    private int seq;
    private int port;
    private HttpServer http;

    public StubServer() {
        this(System.getProperty("stubserver.seed", "stubs/server/seed.json"));
    }

    public StubServer(String seedPath) {
        this.seedPath = seedPath;
        reset();
    }

    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("StubServer listening on port " + port);
    }

    // ------------------------------------------------------------------ public API

    /** Starts listening on 127.0.0.1:port (0 picks a free port); returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
        this.port = http.getAddress().getPort();
        return this.port;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Forgets users, sessions, codes and records, and reloads the seed data. */
    public synchronized void reset() {
        try {
            seed = JSON.parseObject(new String(Files.readAllBytes(Paths.get(seedPath)), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed " + seedPath, e);
        }
        users = new LinkedHashMap<>();
        sessions = new HashMap<>();
        codes = new HashMap<>();
        records = new HashMap<>();
        seq = 0;
        for (Object o : seed.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            JSONObject user = newUser(u.getString("LOGINNAME"), u.getString("PASSWORD"));
            user.putAll(u);
        }
        for (JSONObject u : users.values()) {
            if (u.containsKey("DAYSAGO")) {
                u.put("CREATETIME", daysAgo(u));
            }
            if (u.containsKey("INVITER")) {
                u.put("INVITEUSERID", users.get(u.getString("INVITER")).getString("ID"));
            }
        }
        files = new HashMap<>();
        served = new ArrayList<>();
        ops.clear();
        routes();
    }

    /** The paths asked for since the last reset, in order. */
    public synchronized List<String> served() {
        return new ArrayList<>(served);
    }

    /** A file stored by /upload/file, by its URL, or null. */
    public synchronized byte[] file(String url) {
        return files.get(url.substring(url.indexOf("/upload/")));
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The user held for a phone (live object, holding PASSWORD and PAYPWD too), or null. */
    public synchronized JSONObject user(String phone) {
        return users.get(phone);
    }

    /** Registers a user (if new) and returns a fresh login token for it. */
    public synchronized String login(String phone, String password) {
        JSONObject u = users.get(phone);
        if (u == null) {
            u = newUser(phone, password);
        }
        return session(u);
    }

    /**
     * A user's records of one kind (live objects): address, order, comment, collection, concern,
     * bespeak, coupon, feedback, account, withdraw, pay, proxyOrder.
     */
    public synchronized List<JSONObject> records(String phone, String kind) {
        return new ArrayList<>(recs(phone, kind));
    }

    /** The operation of a path (a test may wrap it). */
    public synchronized Op op(String path) {
        return ops.get(path);
    }

    /** Adds or replaces the operation of a path. */
    public synchronized void route(String path, Op op) {
        ops.put(path, op);
    }

    // ------------------------------------------------------------------ HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        byte[] in = readAll(ex.getRequestBody());
        if (path.equals("/upload/file")) {
            p.put("file", upload(in, ex.getRequestHeaders().getFirst("Content-Type")));
        } else {
            form(new String(in, StandardCharsets.UTF_8), p);
        }
        int status = 200;
        String body;
        synchronized (this) {
            served.add(path);
            Op op = ops.get(path);
            if (files.containsKey(path)) {
                byte[] f = files.get(path);
                ex.sendResponseHeaders(200, f.length);
                ex.getResponseBody().write(f);
                ex.close();
                return;
            } else if (path.equals("/v3/config/district")) {
                body = JSON.toJSONString(district(p.get("keywords")));
            } else if (op == null) {
                status = 404;
                body = "{\"STATE\":\"404\",\"MSG\":\"not found\",\"object\":null}";
            } else {
                JSONObject r = new JSONObject(true);
                try {
                    Object o = op.run(p);
                    r.put("STATE", "200");
                    r.put("MSG", "操作成功");
                    r.put("object", o);
                } catch (Fail f) {
                    r.put("STATE", "500");
                    r.put("MSG", f.getMessage());
                    r.put("object", null);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    r.put("STATE", "500");
                    r.put("MSG", "服务器繁忙，请稍后再试");
                    r.put("object", null);
                }
                body = JSON.toJSONString(r, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect);
            }
        }
        byte[] out = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        OutputStream os = ex.getResponseBody();
        os.write(out);
        os.close();
    }

    /** Keeps the multipart body's one file in memory under a path of its own; returns its URL. */
    private synchronized String upload(byte[] body, String type) {
        if (type == null || !type.contains("boundary=")) {
            return null;
        }
        String s = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        int head = s.indexOf("\r\n\r\n"), end = s.indexOf("\r\n" + boundary, head);
        if (!s.startsWith(boundary) || head < 0 || end < 0) {
            return null;
        }
        String name = s.substring(0, head).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
        String path = "/upload/" + nextId("file") + "/" + name.replaceAll("[^\\w.-]", "_");
        return store(path, java.util.Arrays.copyOfRange(body, head + 4, end));
    }

    /** Serves the bytes under the path from now on; returns their URL. */
    private String store(String path, byte[] content) {
        files.put(path, content);
        return "http://127.0.0.1:" + port + path;
    }

    /** Keeps a QR picture (PNG) of the text under a path of its own, as uploads are kept; returns its URL. */
    private String qrPicture(String text) {
        String path = "/qrcode/" + nextId("qr") + ".png";
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(img, "png", png);
            return store(path, png.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            buf.write(chunk, 0, n);
        }
        return buf.toByteArray();
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            p.put(k, i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    // ------------------------------------------------------------------ districts

    private JSONObject district(String adcode) {
        // Only the keywords parameter is read here. Gaode's district query refuses a request that
        // has no valid key, and it takes subdistrict (0 to 3, default 1) and extensions. This
        // method ignores all three and gives a match with one level of children and no boundary.
        JSONObject root = new JSONObject();
        root.put("adcode", "100000");
        root.put("name", "中华人民共和国");
        root.put("center", "116.3683244,39.915085");
        root.put("citycode", new JSONArray());
        root.put("level", "country");
        root.put("districts", seed.getJSONArray("regions"));
        JSONObject found = findRegion(root, adcode);
        JSONObject r = new JSONObject(true);
        if (found == null) {
            r.put("status", "0");
            r.put("info", "INVALID_PARAMS");
            r.put("infocode", "20000");
            r.put("count", "0");
            return r;
        }
        JSONObject d = level(found);
        JSONArray children = new JSONArray();
        JSONArray kids = found.getJSONArray("districts");
        if (kids != null) {
            for (Object k : kids) {
                children.add(level((JSONObject) k));
            }
        }
        d.put("districts", children);
        r.put("status", "1");
        r.put("info", "OK");
        r.put("infocode", "10000");
        r.put("count", "1");
        r.put("districts", new JSONArray(Collections.<Object>singletonList(d)));
        return r;
    }

    private static JSONObject findRegion(JSONObject region, String adcode) {
        if (region.getString("adcode").equals(adcode) || region.getString("name").equals(adcode)) {
            return region;
        }
        JSONArray kids = region.getJSONArray("districts");
        if (kids != null) {
            for (Object k : kids) {
                JSONObject f = findRegion((JSONObject) k, adcode);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    private static JSONObject level(JSONObject region) {
        JSONObject d = new JSONObject(true);
        for (String k : new String[]{"adcode", "center", "citycode", "name", "level"}) {
            d.put(k, region.get(k));
        }
        d.put("districts", new JSONArray());
        return d;
    }

    // ------------------------------------------------------------------ helpers

    private static String s(Map<String, String> p, String... keys) {
        for (String k : keys) {
            String v = p.get(k);
            if (v != null && !v.isEmpty()) {
                return v;
            }
        }
        return "";
    }

    private static int num(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    private static double dbl(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static String now() {
        return new SimpleDateFormat(NOW).format(new Date());
    }

    /** The time DAYSAGO days before now (seed rows carry their age, not a date). */
    private static String daysAgo(JSONObject o) {
        return new SimpleDateFormat(NOW).format(new Date(System.currentTimeMillis() - o.getIntValue("DAYSAGO") * 86400000L));
    }

    private static boolean today(String time) {
        return time.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
    }

    private static double sum(List<JSONObject> l, String key) {
        double t = 0;
        for (JSONObject o : l) {
            t += dbl(o.get(key));
        }
        return t;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            o.put((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JSONObject copy(JSONObject o) {
        return JSON.parseObject(JSON.toJSONString(o));
    }

    private List<JSONObject> list(String key) {
        List<JSONObject> l = new ArrayList<>();
        JSONArray a = seed.getJSONArray(key);
        if (a != null) {
            for (Object o : a) {
                l.add((JSONObject) o);
            }
        }
        return l;
    }

    private static JSONObject find(List<JSONObject> l, String key, String value) {
        for (JSONObject o : l) {
            if (value != null && value.equals(o.getString(key))) {
                return o;
            }
        }
        return null;
    }

    /** A page in the shape the app's beans read (list, pageNumber, pageSize, totalPage, totalRow, firstPage, lastPage). */
    private static JSONObject page(List<?> all, Map<String, String> p) {
        int n = Math.max(1, num(s(p, "PAGENUM", "PAGENUMBER", "pageNum", "pageNumber"), 1));
        int size = Math.max(1, num(s(p, "PAGESIZE", "pageSize"), 20));
        int total = all.size();
        int pages = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (n - 1) * size);
        JSONObject o = new JSONObject(true);
        o.put("list", new ArrayList<>(all.subList(from, Math.min(total, from + size))));
        o.put("pageNumber", n);
        o.put("pageSize", size);
        o.put("totalPage", pages);
        o.put("totalRow", total);
        o.put("firstPage", n == 1);
        o.put("lastPage", n >= pages);
        return o;
    }

    private List<JSONObject> recs(String phone, String kind) {
        Map<String, List<JSONObject>> m = records.get(phone);
        if (m == null) {
            records.put(phone, m = new HashMap<>());
        }
        List<JSONObject> l = m.get(kind);
        if (l == null) {
            m.put(kind, l = new ArrayList<>());
        }
        return l;
    }

    private List<JSONObject> recs(JSONObject user, String kind) {
        return recs(user.getString("LOGINNAME"), kind);
    }

    /** All users' records of a kind. */
    private List<JSONObject> allRecs(String kind) {
        List<JSONObject> l = new ArrayList<>();
        for (Map<String, List<JSONObject>> m : records.values()) {
            if (m.containsKey(kind)) {
                l.addAll(m.get(kind));
            }
        }
        return l;
    }

    private String nextId(String prefix) {
        return prefix + (++seq);
    }

    // ------------------------------------------------------------------ users

    private JSONObject newUser(String phone, String password) {
        JSONObject u = new JSONObject(true);
        u.put("ID", nextId("u"));
        u.put("LOGINNAME", phone);
        u.put("PASSWORD", password);
        u.put("NICKNAME", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("AVATOR", "");
        u.put("SEX", 0);
        for (String k : new String[]{"BIRTHDAY", "CITY", "CITYCODE", "PROVINCE", "PROVINCECODE", "EMAIL", "GRADEID",
                "GRADENAME", "INTERESTLABEL", "DIFFICULTYLEVELID", "SUBJECTNAME", "STUDENTNAME", "INVITEUSERID", "IMTOKEN", "TOKEN"}) {
            u.put(k, "");
        }
        u.put("SUBJECT", new JSONArray());
        u.put("INTEGRAL", "0");
        u.put("ISVIP", 0);
        u.put("LEVELTYPE", 0);
        u.put("INVITECODE", "HX" + (1000 + seq));
        u.put("CREATETIME", now());
        users.put(phone, u);
        for (JSONObject c : list("coupons")) {
            JSONObject mine = copy(c);
            mine.put("STATUS", 0);
            recs(phone, "coupon").add(mine);
        }
        return u;
    }

    private String session(JSONObject user) {
        String token = "T" + Long.toHexString(random.nextLong() & Long.MAX_VALUE);
        sessions.put(token, user.getString("LOGINNAME"));
        return token;
    }

    /** The user of the request's LOGINTOKEN; refuses the request when there is none. */
    private JSONObject me(Map<String, String> p) {
        JSONObject u = meOrNull(p);
        if (u == null) {
            throw new Fail("登录已失效，请重新登录");
        }
        for (JSONObject o : recs(u, "order")) {
            expire(o);
        }
        return u;
    }

    private JSONObject meOrNull(Map<String, String> p) {
        String phone = sessions.get(s(p, "LOGINTOKEN"));
        return phone == null ? null : users.get(phone);
    }

    private static JSONObject userView(JSONObject u) {
        JSONObject v = copy(u);
        v.remove("PASSWORD");
        v.remove("PAYPWD");
        return v;
    }

    /** The login reply (BaseLogin). */
    private JSONObject loginReply(JSONObject u, String token) {
        return obj("LOGINTOKEN", token, "USERAUTHSID", u.getString("USERAUTHSID"), "FLAG", true, "USER", userView(u));
    }

    private String sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(phone, code);
        System.out.println("[StubServer] SMS code for " + phone + ": " + code);
        return code;
    }

    private void checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            throw new Fail("验证码错误");
        }
    }

    private JSONObject codeReply(String phone) {
        return obj("CODE", sendCode(phone), "FLAG", users.containsKey(phone));
    }

    private void checkPassword(String pwd, String verify) {
        if (pwd.length() < 6) {
            throw new Fail("密码长度不能少于6位");
        }
        if (!verify.isEmpty() && !verify.equals(pwd)) {
            throw new Fail("两次输入的密码不一致");
        }
    }

    // ------------------------------------------------------------------ catalogue views

    private JSONObject agency(String id) {
        JSONObject a = find(list("agencies"), "AGENCYID", id);
        if (a == null) {
            throw new Fail("机构不存在");
        }
        return a;
    }

    private JSONObject courseSeed(String id) {
        JSONObject c = find(list("courses"), "COURSEID", id);
        if (c == null) {
            throw new Fail("课程不存在");
        }
        return c;
    }

    private String distance(JSONObject place, Map<String, String> p) {
        double lon = dbl(s(p, "LONGITUDE", "longitude", "LONGITODE"));
        double lat = dbl(s(p, "LATITUDE", "latitude"));
        if (lon == 0 && lat == 0) {
            return "";
        }
        double la1 = Math.toRadians(lat), la2 = Math.toRadians(dbl(place.get("LATITUDE")));
        double dLa = la2 - la1, dLo = Math.toRadians(dbl(place.get("LONGITUDE")) - lon);
        double h = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(la1) * Math.cos(la2) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return String.valueOf(Math.round(2 * 6371000 * Math.asin(Math.sqrt(h))));
    }

    private String gradeName(String gradeId) {
        for (JSONObject ph : list("phases")) {
            for (Object g : ph.getJSONArray("GRADELIST")) {
                if (((JSONObject) g).getString("GRADEID").equals(gradeId)) {
                    return ((JSONObject) g).getString("GRADENAME");
                }
            }
        }
        return "";
    }

    private JSONObject teacherOf(String courseId) {
        for (JSONObject t : list("teachers")) {
            if (t.getJSONArray("COURSEIDS").contains(courseId)) {
                return t;
            }
        }
        return new JSONObject();
    }

    /** An agency with its distance, comment figures and, for a signed-in user, whether it is followed. */
    private JSONObject agencyView(JSONObject a, Map<String, String> p) {
        JSONObject v = copy(a);
        String id = a.getString("AGENCYID");
        v.put("DISTANCE", distance(a, p));
        JSONObject st = stars(comments(id, 2));
        if (st.getIntValue("COMMENTCOUNT") > 0) {
            v.putAll(st);
        }
        v.put("ATTENTIONNUM", count("concern", id));
        v.put("BESPEAKNUM", count("bespeak", id));
        v.put("AGENCYBESPEAKCOUNT", v.get("BESPEAKNUM"));
        JSONObject me = meOrNull(p);
        v.put("ISCONCERN", me != null && find(recs(me, "concern"), "AGENCYID", id) != null ? 1 : 0);
        return v;
    }

    /** How many of all users' records of a kind are about an agency. */
    private int count(String kind, String agencyId) {
        int n = 0;
        for (JSONObject o : allRecs(kind)) {
            n += agencyId.equals(o.getString("AGENCYID")) ? 1 : 0;
        }
        return n;
    }

    /** A course joined with its agency, teacher and names: every field the course beans read. */
    private JSONObject courseView(JSONObject c, Map<String, String> p) {
        JSONObject v = copy(c);
        String id = c.getString("COURSEID");
        JSONObject a = agencyView(agency(c.getString("AGENCYID")), p);
        JSONObject t = teacherOf(id);
        String cover = "http://127.0.0.1:" + DEFAULT_PORT + "/img/" + id + ".png";
        v.put("PRIMARYID", id);
        v.put("TYPE", 0);
        v.put("COVERIMAGE", cover);
        v.put("THUMBNAIL", cover);
        v.put("PICTUREPATH", cover);
        if (!c.containsKey("CAROUSELPICTURE")) {
            v.put("CAROUSELPICTURE", new JSONArray(Collections.<Object>singletonList(obj("PICTUREPATH", cover, "TYPE", 2))));
        }
        v.put("ISHAVEVIDEO", c.getIntValue("ISVIDEO"));
        v.put("APPLYNUM", c.get("PURCHASENUM"));
        v.put("SURPLUS", c.get("PURCHASENUM"));
        v.put("BESPEAKNUM", a.get("BESPEAKNUM"));
        v.put("AGENCYNAME", a.get("AGENCYNAME"));
        v.put("AGENCYADDRESS", a.get("AGENCYADDRESS"));
        v.put("AGENCYTHUMBNAIL", a.get("THUMBNAIL"));
        v.put("AGENCYAVERAGESTARS", a.get("AVERAGESTARS"));
        v.put("AGENCYISHAVEVIDEO", a.get("ISHAVEVIDEO"));
        v.put("AGENCYTELEPHONE", a.get("TELEPHONE"));
        v.put("SHOPTEMPLATE", a.get("SHOPTEMPLATE"));
        v.put("LONGITUDE", a.get("LONGITUDE"));
        v.put("LATITUDE", a.get("LATITUDE"));
        v.put("DISTANCE", distance(a, p));
        v.put("GRADENAME", gradeName(c.getString("GRADEID")));
        JSONObject ph = find(list("phases"), "ID", c.getString("PHASEID"));
        v.put("PHASENAME", ph == null ? "" : ph.getString("PHASENAME"));
        for (String k : new String[]{"TEACHERNAME", "PICTURE", "GRADUATEDSCHOOL", "TEACHINGAGE", "INTRODUCTION"}) {
            if (t.containsKey(k)) {
                v.put(k, t.get(k));
            }
        }
        v.put("TEACHERID", t.get("ID"));
        JSONObject st = stars(comments(id, 1));
        if (st.getIntValue("COMMENTCOUNT") > 0) {
            v.put("COMMENTCOUNT", st.get("COMMENTCOUNT"));
            v.put("AVERAGESTARS", st.get("AVERAGESTARS"));
            v.put("STARS", st.get("AVERAGESTARS"));
        }
        v.put("TEACHERPIC", t.get("PICTURE"));
        JSONObject me = meOrNull(p);
        v.put("ISCOLLECTION", me != null && find(recs(me, "collection"), "COURSEID", id) != null ? 1 : 0);
        return v;
    }

    private List<JSONObject> courses(Map<String, String> p, Filter f) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : list("courses")) {
            if (f.keep(c)) {
                l.add(courseView(c, p));
            }
        }
        return l;
    }

    private String formParent(String formId) {
        for (JSONObject f : list("courseForms")) {
            if (find(f.getJSONArray("LIST").toJavaList(JSONObject.class), "ID", formId) != null) {
                return f.getString("ID");
            }
        }
        return "";
    }

    /** The filter panel's choices: distance band, teacher sex and years, weekday, difficulty. */
    private boolean more(JSONObject c, Map<String, String> p) {
        JSONObject t = teacherOf(c.getString("COURSEID"));
        String sex = s(p, "SEX");
        int band = num(s(p, "DISTANCE"), 0), age = num(s(p, "AGE"), 0), day = num(s(p, "CLASSTIME"), 0);
        String d = distance(agency(c.getString("AGENCYID")), p);
        int[] km = {0, 0, 3, 5, 10, 20, 30};
        int years = num(t.getString("TEACHINGAGE"), 0);
        int[] yr = {0, 0, 5, 10, 20, 999};
        return (band < 1 || band > 5 || d.isEmpty() || dbl(d) >= km[band] * 1000 && dbl(d) < km[band + 1] * 1000)
                && (sex.isEmpty() || sex.equals("-1") || sex.equals(t.getString("SEX"))) && (age < 1 || age > 4 || years >= yr[age] && years < yr[age + 1])
                && (day < 1 || day > 7 || c.getString("CLASSTIME").contains("周" + "一二三四五六日".charAt(day - 1)))
                && eq(s(p, "CLASSTYPE"), c.get("CLASSTYPE"));
    }

    private interface Filter {
        boolean keep(JSONObject o);
    }

    private static boolean eq(String want, Object have) {
        return want.isEmpty() || want.equals("0") || want.equals("-1") || want.equals(String.valueOf(have));
    }

    /** Seed comments plus users' comments about a course (type 1) or an agency and its courses (type 2). */
    private List<JSONObject> comments(String id, int type) {
        List<JSONObject> all = new ArrayList<>(list("comments"));
        all.addAll(allRecs("comment"));
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject c : all) {
            if (id.equals(c.getString("CONDITIONID")) || (type == 2 && id.equals(c.getString("AGENCYID")))) {
                l.add(c);
            }
        }
        Collections.reverse(l);
        return l;
    }

    private static JSONObject stars(List<JSONObject> l) {
        double sum = 0;
        int[] count = new int[6];
        for (JSONObject c : l) {
            int st = Math.max(0, Math.min(5, c.getIntValue("STARS")));
            sum += st;
            count[st]++;
        }
        JSONObject o = new JSONObject(true);
        int n = l.size();
        o.put("COMMENTCOUNT", n);
        o.put("AVERAGESTARS", n == 0 ? 0 : Math.round(sum / n * 10) / 10.0);
        String[] names = {"", "ONE", "TWO", "THREE", "FOUR", "FIVE"};
        for (int i = 1; i <= 5; i++) {
            o.put(names[i] + "STARSPERCENT", n == 0 ? 0 : Math.round(count[i] * 100.0 / n) / 100.0);
        }
        return o;
    }

    // ------------------------------------------------------------------ orders

    private JSONObject order(JSONObject me, String orderNum) {
        JSONObject o = find(recs(me, "order"), "ORDERNUM", orderNum);
        if (o == null || o.getIntValue("ORDERSTATE") == 3) {
            throw new Fail("订单不存在");
        }
        return o;
    }

    private JSONObject orderView(JSONObject o, Map<String, String> p) {
        JSONObject v = copy(o);
        JSONObject c = courseSeed(o.getString("COURSEID"));
        v.put("DISTANCE", distance(agency(c.getString("AGENCYID")), p));
        if (o.getIntValue("ORDERSTATE") == 1) {
            long left = 1800 - (System.currentTimeMillis() - o.getLongValue("CREATEMILLIS")) / 1000;
            v.put("EXPIREDATE", Math.max(0, left));
        } else {
            v.put("EXPIREDATE", 0);
        }
        return v;
    }

    /** An unpaid order whose half hour to pay has run out becomes expired (4) and gives its coupon back (on its user's next request). */
    private JSONObject expire(JSONObject o) {
        if (o.getIntValue("ORDERSTATE") == 1 && System.currentTimeMillis() - o.getLongValue("CREATEMILLIS") >= 1800000) {
            o.put("ORDERSTATE", 4);
            giveBack(o);
        }
        return o;
    }

    /** Gives an order's coupon back to its user. */
    private void giveBack(JSONObject o) {
        JSONObject coupon = find(recs(o.getString("LOGINNAME"), "coupon"), "ID", o.getString("COUPONID"));
        if (coupon != null) {
            coupon.put("STATUS", 0);
        }
    }

    private JSONObject payReply(String orderNum, String amount) {
        // The payment fields are fixed or made up: APPID and PARTNERID are constants, PREPAYID is
        // "wx" plus the order number, and SIGN is "0". A real WeChat Pay prepay comes from
        // WeChat's unified order and is signed with the merchant key. PARAMAS holds only
        // out_trade_no and total_amount, while an Alipay order string also carries app_id, method
        // and a sign.
        return obj("ORDERNUM", orderNum, "AMOUNT", amount, "APPID", "wx0000000000000000", "PARTNERID", "1900000000",
                "PREPAYID", "wx" + orderNum, "NONCESTR", Long.toHexString(random.nextLong()), "TIMESTAMP",
                String.valueOf(System.currentTimeMillis() / 1000), "PACKAGE", "Sign=WXPay", "SIGN", "0",
                "PARAMAS", "out_trade_no=" + orderNum + "&total_amount=" + amount);
    }

    /** A member's income rows of a kind ("" any; only unsettled ones if asked), today's only when the request's type is 1. */
    private List<JSONObject> incomes(JSONObject me, Map<String, String> p, String kind, boolean unsettled) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : list("incomes")) {
            String t = daysAgo(o);
            if (o.getString("OWNER").equals(me.getString("LOGINNAME")) && (kind.isEmpty() || kind.equals(o.getString("KIND")))
                    && (!unsettled || o.getIntValue("SETTLED") == 0) && (!"1".equals(s(p, "type")) || today(t))) {
                JSONObject v = copy(o);
                v.put("CREATETIME", t);
                v.put("UPTIME", t);
                v.put("PAYDATE", t);
                v.put("LOGINNAME", o.get("FROM"));
                if (o.containsKey("COURSEID")) {
                    JSONObject c = courseSeed(o.getString("COURSEID")), a = agency(c.getString("AGENCYID"));
                    v.put("GOODSNAME", c.get("COURSENAME"));
                    v.put("AGENCYNAME", a.get("AGENCYNAME"));
                    v.put("THUMBNAIL", a.get("THUMBNAIL"));
                }
                l.add(v);
            }
        }
        return l;
    }

    /** Income figures (today's or all by the request's type); the balance is the settled income less withdrawals. */
    private JSONObject income(JSONObject me, Map<String, String> p) {
        Map<String, String> all = new HashMap<>();
        double unsettled = sum(incomes(me, all, "", true), "INCOME"), withdrawn = sum(recs(me, "withdraw"), "WITHDRAWAMOUNT");
        return obj("TOTALINCOME", money(sum(incomes(me, p, "", false), "INCOME")), "UNSETTLEDINCOME", money(unsettled),
                "WITHDRAWAMOUNT", money(sum(incomes(me, all, "", false), "INCOME") - unsettled - withdrawn),
                "COMPLETEDWITHDRAWAMOUNT", money(withdrawn), "MINWITHDRAW", "100",
                "AGENCYORDERINCOME", money(sum(incomes(me, p, "order", false), "INCOME")),
                "INVITATIONPROXYINCOME", money(sum(incomes(me, p, "invite", false), "INCOME")),
                "REGIONALINCOME", money(sum(incomes(me, p, "area", false), "INCOME")), "AREA", me.get("AREA"),
                "ISPAYPWD", me.containsKey("PAYPWD") ? 1 : 0);
    }

    private static JSONObject incomePage(List<JSONObject> l, Map<String, String> p) {
        return obj("TOTALINCOME", money(sum(l, "INCOME")), "PAGELIST", page(l, p));
    }

    private static List<JSONObject> newestFirst(List<JSONObject> l, final String key) {
        Collections.sort(l, (a, b) -> b.getString(key).compareTo(a.getString(key)));
        return l;
    }

    /** The agencies that joined under an invite code. */
    private List<JSONObject> schools(String code, String source) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject m : list("memberAgencies")) {
            if (m.getString("INVITECODE").equals(code)) {
                JSONObject a = agency(m.getString("AGENCYID"));
                l.add(obj("AGENCYID", a.get("AGENCYID"), "AGENCYNAME", a.get("AGENCYNAME"), "AGENCYADDRESS", a.get("AGENCYADDRESS"),
                        "THUMBNAIL", a.get("THUMBNAIL"), "CHECKTIME", daysAgo(m), "SOURCE", source));
            }
        }
        return l;
    }

    private JSONObject byCode(String code) {
        JSONObject u = find(new ArrayList<>(users.values()), "INVITECODE", code);
        if (u == null) {
            throw new Fail("邀请码不存在");
        }
        return u;
    }

    // ------------------------------------------------------------------ routes

    private void routes() {
        // ---- start: session, version
        route("/login/automaticLogin", p -> {
            JSONObject u = meOrNull(p);
            if (u == null) {
                throw new Fail("登录已失效，请重新登录");
            }
            return loginReply(u, s(p, "LOGINTOKEN"));
        });
        route("/upload/file", p -> {
            if (p.get("file") == null) {
                throw new Fail("请选择文件");
            }
            return p.get("file");
        });
        route("/system/version", p -> {
            return seed.getJSONObject("version");
        });

        // ---- login, register, codes, passwords
        Op send = p -> {
            return codeReply(s(p, "PHONE"));
        };
        route("/login/sendCode", send);
        route("/login/sendBindingCode", send);
        route("/agency/bespesk/sendBespeakCode", send);
        route("/login/sendRegCode", p -> {
            if (users.containsKey(s(p, "PHONE"))) {
                throw new Fail("该手机号已注册，请直接登录");
            }
            return codeReply(s(p, "PHONE"));
        });
        route("/login/sendResetPwdCode", p -> {
            if (!users.containsKey(s(p, "PHONE"))) {
                throw new Fail("该手机号尚未注册");
            }
            return codeReply(s(p, "PHONE"));
        });
        route("/login/login", p -> {
            JSONObject u = users.get(s(p, "PHONE"));
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            if (s(p, "PASSWORD").isEmpty() || !s(p, "PASSWORD").equals(u.getString("PASSWORD"))) {
                throw new Fail("账号或密码错误");
            }
            return loginReply(u, session(u));
        });
        route("/login/loginByCode", p -> {
            String phone = s(p, "PHONE");
            checkCode(phone, s(p, "CODE"));
            codes.remove(phone);
            JSONObject u = users.containsKey(phone) ? users.get(phone) : newUser(phone, "");
            return loginReply(u, session(u));
        });
        route("/login/regist", p -> {
            String phone = s(p, "PHONE");
            if (users.containsKey(phone) && s(p, "USERAUTHSID").isEmpty()) {
                throw new Fail("该手机号已注册，请直接登录");
            }
            checkCode(phone, s(p, "CODE"));
            String invite = s(p, "INVITECODE");
            JSONObject inviter = invite.isEmpty() ? null : find(new ArrayList<>(users.values()), "INVITECODE", invite);
            if (!invite.isEmpty() && inviter == null) {
                throw new Fail("邀请码不存在");
            }
            checkPassword(s(p, "PASSWORD"), "");
            codes.remove(phone);
            JSONObject u = users.containsKey(phone) ? users.get(phone) : newUser(phone, s(p, "PASSWORD"));
            u.put("PASSWORD", s(p, "PASSWORD"));
            if (inviter != null) {
                u.put("INVITEUSERID", inviter.getString("ID"));
            }
            if (!s(p, "USERAUTHSID").isEmpty()) {
                u.put("USERAUTHSID", s(p, "USERAUTHSID"));
                u.put("IDENTITY_TYPE", s(p, "IDENTITY_TYPE"));
            }
            return loginReply(u, session(u));
        });
        route("/login/openLogin", p -> {
            for (JSONObject u : users.values()) {
                if (s(p, "OPENID").equals(u.getString("USERAUTHSID"))) {
                    return loginReply(u, session(u));
                }
            }
            return obj("FLAG", false, "USERAUTHSID", s(p, "OPENID"), "LOGINTOKEN", "", "USER", null);
        });
        route("/login/bindingPhone", p -> {
            String phone = s(p, "PHONE");
            if (!s(p, "CODE").isEmpty()) {
                checkCode(phone, s(p, "CODE"));
            }
            JSONObject u = users.get(phone);
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            u.put("USERAUTHSID", s(p, "USERAUTHSID"));
            u.put("IDENTITY_TYPE", s(p, "IDENTITY_TYPE"));
            return loginReply(u, session(u));
        });
        route("/login/resetPwd", p -> {
            String phone = s(p, "PHONE");
            JSONObject u = users.get(phone);
            if (u == null) {
                throw new Fail("该手机号尚未注册");
            }
            checkCode(phone, s(p, "CODE"));
            checkPassword(s(p, "PWD"), s(p, "VERIFYPWD"));
            codes.remove(phone);
            u.put("PASSWORD", s(p, "PWD"));
            return null;
        });
        route("/login/updatePwd", p -> {
            JSONObject u = me(p);
            if (!s(p, "OLD").equals(u.getString("PASSWORD"))) {
                throw new Fail("原密码错误");
            }
            checkPassword(s(p, "PWD"), s(p, "VERIFYPWD"));
            u.put("PASSWORD", s(p, "PWD"));
            return null;
        });
        route("/payPwd/sendCode", p -> {
            return codeReply(me(p).getString("LOGINNAME"));
        });
        route("/payPwd/setPayPwd", p -> {
            JSONObject u = me(p);
            checkCode(u.getString("LOGINNAME"), s(p, "CODE"));
            if (!s(p, "PAYPWD").matches("\\d{6}")) {
                throw new Fail("支付密码须为6位数字");
            }
            codes.remove(u.getString("LOGINNAME"));
            u.put("PAYPWD", s(p, "PAYPWD"));
            return null;
        });

        // ---- user info and profile
        route("/login/update", p -> {
            JSONObject u = me(p);
            String[][] fields = {{"NICKNAME", "NICKNAME"}, {"CITY", "CITY"}, {"CITYCODE", "CITYCODE"}, {"GRADEID", "GRADEID"},
                    {"GRADENAME", "GRADENAME"}, {"DIFFICULTYLEVEL", "DIFFICULTYLEVELID"}, {"INTERESTLABLE", "INTERESTLABEL"},
                    {"BIRTHDAY", "BIRTHDAY"}, {"EMAIL", "EMAIL"}, {"AVATOR", "AVATOR"}};
            for (String[] f : fields) {
                if (!s(p, f[0]).isEmpty()) {
                    u.put(f[1], s(p, f[0]));
                }
            }
            if (!s(p, "SEX").isEmpty()) {
                u.put("SEX", num(s(p, "SEX"), 0));
            }
            String subjects = s(p, "SUBJECTID");
            if (subjects.equals("-1")) {
                u.put("SUBJECT", new JSONArray());
                u.put("SUBJECTNAME", "");
            } else if (!subjects.isEmpty()) {
                JSONArray l = new JSONArray();
                StringBuilder names = new StringBuilder();
                for (String id : subjects.split(",")) {
                    JSONObject sub = find(list("subjects"), "SUBJECTID", id.trim());
                    if (sub != null) {
                        l.add(obj("ID", id.trim(), "SUBJECTNAME", sub.getString("SUBJECTNAME")));
                        names.append(names.length() > 0 ? "," : "").append(sub.getString("SUBJECTNAME"));
                    }
                }
                u.put("SUBJECT", l);
                u.put("SUBJECTNAME", names.toString());
            }
            u.put("UPDATETIME", now());
            return obj("USER", userView(u));
        });
        route("/login/couponAndIntegral", p -> {
            JSONObject u = me(p);
            int n = 0;
            for (JSONObject c : recs(u, "coupon")) {
                n += c.getIntValue("STATUS") == 0 ? 1 : 0;
            }
            return obj("COUPON", String.valueOf(n), "SIGNCOUNT", "0", "INTEGRAL", u.getString("INTEGRAL"));
        });
        route("/system/feedback", p -> {
            if (s(p, "CONTEXT").trim().isEmpty()) {
                throw new Fail("请填写反馈内容");
            }
            recs(me(p), "feedback").add(obj("ID", nextId("f"), "CONTEXT", s(p, "CONTEXT"), "PICTURE", s(p, "PICTURE"), "CREATETIME", now()));
            return null;
        });

        // ---- dictionaries
        route("/grade/findAllPhaseGrade", p -> {
            JSONArray l = new JSONArray();
            for (JSONObject ph : list("phases")) {
                JSONObject o = copy(ph);
                o.remove("SUBJECTIDS");
                l.add(o);
            }
            return l;
        });
        route("/grade/findAllGradeSubject", p -> {
            JSONArray l = new JSONArray();
            for (JSONObject ph : list("phases")) {
                for (Object g : ph.getJSONArray("GRADELIST")) {
                    JSONObject grade = copy((JSONObject) g);
                    JSONArray subs = new JSONArray();
                    for (Object id : ph.getJSONArray("SUBJECTIDS")) {
                        JSONObject sub = copy(find(list("subjects"), "SUBJECTID", (String) id));
                        sub.put("GRADEID", grade.get("GRADEID"));
                        sub.put("GRADENAME", grade.get("GRADENAME"));
                        subs.add(sub);
                    }
                    grade.put("SUBGECTLIST", subs);
                    l.add(grade);
                }
            }
            return l;
        });
        route("/dict/phase", p -> {
            JSONArray l = new JSONArray();
            for (JSONObject ph : list("phases")) {
                l.add(obj("ID", ph.get("ID"), "PHASENAME", ph.get("PHASENAME"), "NAME", ph.get("PHASENAME")));
            }
            return l;
        });
        route("/grade/allInterstList", p -> {
            return seed.getJSONArray("interests");
        });
        route("/grade/interstList", p -> {
            JSONArray l = new JSONArray();
            for (JSONObject i : list("interests")) {
                l.addAll(i.getJSONArray("LIST"));
            }
            return l;
        });
        route("/course/difficultyLevel", p -> {
            return seed.getJSONArray("difficultyLevels");
        });
        route("/course/courseForm", p -> {
            return seed.getJSONArray("courseForms");
        });
        route("/courseForm/getFaceToFaceType", p -> {
            return list("courseForms").get(0).getJSONArray("LIST");
        });
        route("/login/hotWord", p -> {
            return seed.getJSONArray("hotWords");
        });
        route("/comment/getCommentLabelList", p -> {
            return seed.getJSONArray("commentLabels");
        });

        // ---- home
        route("/home/index", p -> {
            // banners of the posted grade and city (CITYCODE: the city's adcode) and those without one
            final String grade = s(p, "GRADEID"), city = s(p, "CITYCODE");
            JSONArray ad = new JSONArray(), picture = new JSONArray();
            for (JSONObject b : list("banners")) {
                if (b.containsKey("GRADEID") && !b.getString("GRADEID").equals(grade)
                        || b.containsKey("CITYCODE") && city.length() >= 4 && !b.getString("CITYCODE").startsWith(city.substring(0, 4))) {
                    continue;
                }
                if ("ad".equals(b.getString("PLACE"))) {
                    ad.add(b);
                } else if ("home".equals(b.getString("PLACE"))) {
                    picture.add(b);
                }
            }
            JSONObject o = new JSONObject(true);
            o.put("ad", ad);
            o.put("picture", picture);
            o.put("interest", courses(p, c -> c.getIntValue("CATEGORY") == 2));
            return o;
        });
        Op recommend = p -> {
            // the chosen city's courses (CITYCODE: the city's adcode; an agency holds its district's)
            final String grade = s(p, "GRADEID"), city = s(p, "CITYCODE");
            List<JSONObject> l = courses(p, c -> (grade.equals(c.getString("GRADEID")) || c.getBooleanValue("RECOMMEND"))
                    && (city.length() < 4 || agency(c.getString("AGENCYID")).getString("CITYCODE").startsWith(city.substring(0, 4))));
            return p.containsKey("PAGENUM") ? page(l, p).getJSONArray("list") : l;
        };
        route("/home/getRecommendGoodLessons", recommend);
        route("/home/coursePicture", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject b : list("banners")) {
                if ("course".equals(b.getString("PLACE"))) {
                    l.add(b);
                }
            }
            return l;
        });
        route("/dict/getLatest3Information", p -> {
            List<JSONObject> l = list("news");
            return l.subList(0, Math.min(3, l.size()));
        });

        // ---- courses
        route("/course/findByPage", p -> {
            final String name = s(p, "NAME");
            List<JSONObject> l = courses(p, c -> {
                String form = s(p, "FORMID");
                boolean formOk = eq(form, c.get("DICTCOURSEFORM")) || form.equals(formParent(c.getString("DICTCOURSEFORM")));
                return eq(s(p, "GRANDID"), c.get("GRADEID")) && eq(s(p, "PHASEID"), c.get("PHASEID"))
                        && eq(s(p, "SUBJECTID"), c.get("SUBJECTID")) && eq(s(p, "CATEGORY"), c.get("CATEGORY"))
                        && eq(s(p, "INTERESTID"), c.get("INTERESTID")) && formOk
                        && (!s(p, "ISVIDEO").equals("1") || c.getIntValue("ISVIDEO") == 1)
                        && (name.isEmpty() || c.getString("COURSENAME").contains(name)
                        || agency(c.getString("AGENCYID")).getString("AGENCYNAME").contains(name))
                        && more(c, p);
            });
            return page(l, p);
        });
        route("/agency/course/agencyCourseDetail", p -> {
            return courseView(courseSeed(s(p, "COURSEID", "courseId", "LESSONID", "ID")), p);
        });
        route("/agency/course/listTeacher", p -> {
            String id = s(p, "LESSONID", "COURSEID", "courseId");
            courseSeed(id);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject t : list("teachers")) {
                if (t.getJSONArray("COURSEIDS").contains(id)) {
                    l.add(t);
                }
            }
            return l;
        });
        route("/agency/course/listSyllabus", p -> {
            String id = s(p, "LESSONID", "COURSEID", "courseId");
            courseSeed(id);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : list("outlines")) {
                if (id.equals(o.getString("COURSEID"))) {
                    l.add(o);
                }
            }
            return l;
        });
        route("/course/courseList", p -> {
            return seed.getJSONArray("lives");
        });
        route("/teacher/getTeacherDetail", p -> {
            JSONObject t = find(list("teachers"), "ID", s(p, "TEACHERID"));
            if (t == null) {
                throw new Fail("老师不存在");
            }
            return t;
        });

        // ---- agencies
        route("/agency/getAgencyDetail", p -> {
            return agencyView(agency(s(p, "agencyId", "AGENCYID")), p);
        });
        route("/agency/getAgencyByName", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject a : list("agencies")) {
                if (a.getString("AGENCYNAME").contains(s(p, "agencyName"))) {
                    l.add(agencyView(a, p));
                }
            }
            return page(l, p);
        });
        route("/agency/getOtherAgency", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject a : list("agencies")) {
                if (!a.getString("AGENCYID").equals(s(p, "agencyId"))) {
                    l.add(agencyView(a, p));
                }
            }
            return page(l, p);
        });
        route("/agency/getAgencyCourseList", p -> {
            final String id = s(p, "agencyId");
            agency(id);
            return page(courses(p, c -> id.equals(c.getString("AGENCYID")) && eq(s(p, "dictCourseForm"), c.get("DICTCOURSEFORM"))), p);
        });
        route("/agency/getAgencyTeacherList", p -> {
            agency(s(p, "agencyId"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject t : list("teachers")) {
                if (s(p, "agencyId").equals(t.getString("AGENCYID"))) {
                    l.add(t);
                }
            }
            return page(l, p);
        });

        // ---- comments
        route("/comment/getAgencyOrCourseCommentList", p -> {
            List<JSONObject> l = comments(s(p, "conditionId"), num(s(p, "type"), 1));
            JSONObject o = stars(l);
            JSONArray labels = new JSONArray();
            for (JSONObject c : l) {
                // a comment keeps its labels joined by ","
                for (String name : c.getOrDefault("LABELNAME", "").toString().split(",")) {
                    if (!name.isEmpty() && !labels.contains(obj("LABELNAME", name))) {
                        labels.add(obj("LABELNAME", name));
                    }
                }
            }
            o.put("COMMENTLABEL", labels);
            o.put("LIST", page(l, p));
            return o;
        });
        route("/comment/doComment", p -> {
            JSONObject u = me(p);
            String orderNum = s(p, "ORDERNUM", "orderNum");
            JSONObject order = orderNum.isEmpty() ? null : order(u, orderNum);
            JSONObject c = courseSeed(order != null ? order.getString("COURSEID") : s(p, "COURSEID", "courseId", "ID", "conditionId"));
            int stars = num(s(p, "STARS", "stars"), 0);
            if (stars < 1 || stars > 5) {
                throw new Fail("请为课程评分");
            }
            if (s(p, "CONTENT", "content").trim().isEmpty()) {
                throw new Fail("请填写评价内容");
            }
            StringBuilder names = new StringBuilder();
            for (String id : s(p, "LABELIDS", "COMMENTLABEL", "LABEL", "TAG", "labelIds").split(",")) {
                JSONObject label = find(list("commentLabels"), "ID", id.trim());
                if (label != null) {
                    names.append(names.length() > 0 ? "," : "").append(label.getString("LABELNAME"));
                }
            }
            JSONObject a = agency(c.getString("AGENCYID"));
            JSONObject cm = obj("ID", nextId("m"), "TYPE", 1, "CONDITIONID", c.getString("COURSEID"), "AGENCYID", a.getString("AGENCYID"),
                    "ORDERNUM", orderNum, "NICKNAME", u.getString("NICKNAME"), "AVATOR", u.getString("AVATOR").isEmpty() ? null : u.getString("AVATOR"), "STARS", stars,
                    "CONTENT", s(p, "CONTENT", "content"), "LABELNAME", names.toString(), "CREATETIME", now(),
                    "SOURCE", c.getString("COURSENAME"), "COURSENAME", c.getString("COURSENAME"),
                    "COVERIMAGE", courseView(c, p).getString("COVERIMAGE"), "AGENCYNAME", a.getString("AGENCYNAME"),
                    "AGENCYADDRESS", a.getString("AGENCYADDRESS"), "PROVINCENAME", a.getString("PROVINCENAME"),
                    "CITYNAME", a.getString("CITYNAME"), "AREANAME", a.getString("AREANAME"));
            recs(u, "comment").add(cm);
            if (order != null) {
                order.put("ORDERSTATE", 7);
            }
            return cm;
        });
        route("/comment/getMyCommentList", p -> {
            List<JSONObject> l = new ArrayList<>(recs(me(p), "comment"));
            Collections.reverse(l);
            return page(l, p);
        });
        route("/comment/delComment", p -> {
            List<JSONObject> l = recs(me(p), "comment");
            JSONObject c = find(l, "ID", s(p, "ID", "COMMENTID", "commentId", "id"));
            if (c == null) {
                throw new Fail("评论不存在");
            }
            l.remove(c);
            return null;
        });

        // ---- collections and follows
        route("/collection/doCollection", p -> {
            JSONObject u = me(p);
            JSONObject c = courseSeed(s(p, "collectionId", "collectionContentId", "COURSEID", "courseId", "ID", "id"));
            String id = c.getString("COURSEID");
            if (find(recs(u, "collection"), "COURSEID", id) == null) {
                JSONObject v = courseView(c, p);
                v.put("ID", id);
                v.put("STATUS", 1);
                v.put("ISDELETE", 0);
                v.put("CREATETIME", now());
                recs(u, "collection").add(v);
            }
            return null;
        });
        route("/collection/cancelCollection", p -> {
            return remove(recs(me(p), "collection"), "COURSEID", s(p, "collectionIds", "collectionContentId", "COURSEID", "ID"), "收藏不存在");
        });
        route("/collection/getMyCollection", p -> {
            List<JSONObject> l = new ArrayList<>(recs(me(p), "collection"));
            Collections.reverse(l);
            return page(l, p);
        });
        route("/concern/doConcern", p -> {
            JSONObject u = me(p);
            JSONObject a = agency(s(p, "concernContentId", "agencyId"));
            if (find(recs(u, "concern"), "AGENCYID", a.getString("AGENCYID")) == null) {
                recs(u, "concern").add(obj("ID", a.getString("AGENCYID"), "AGENCYID", a.getString("AGENCYID"), "STATUS", 1, "CREATETIME", now()));
            }
            return null;
        });
        route("/concern/cancelConcern", p -> {
            return remove(recs(me(p), "concern"), "AGENCYID", s(p, "concernContentIds", "concernContentId"), "尚未关注该机构");
        });
        route("/learningCenter/getConcern", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject f : recs(me(p), "concern")) {
                JSONObject v = agencyView(agency(f.getString("AGENCYID")), p);
                JSONObject st = stars(comments(f.getString("AGENCYID"), 2));
                st.put("AVERAGESTARS", v.get("AVERAGESTARS"));
                v.put("STARS", st);
                v.put("STATUS", f.get("STATUS"));
                l.add(0, v);
            }
            return page(l, p);
        });

        // ---- appointments
        route("/agency/bespesk/agencyBespeak", p -> {
            JSONObject u = me(p);
            String phone = s(p, "PHONE");
            checkCode(phone, s(p, "CODE"));
            codes.remove(phone);
            JSONObject a = agency(s(p, "ANENCYID", "AGENCYID"));
            JSONObject b = obj("ID", nextId("b"), "AGENCYID", a.getString("AGENCYID"), "AGENCYNAME", a.getString("AGENCYNAME"),
                    "AGENCYADDRESS", s(p, "ADDRESS").isEmpty() ? a.getString("AGENCYADDRESS") : s(p, "ADDRESS"), "USERPHONE", phone,
                    "USERID", u.getString("ID"), "STATUS", 0, "SHOPTEMPLATE", a.get("SHOPTEMPLATE"), "ISHAVEVIDEO", a.get("ISHAVEVIDEO"),
                    "CREATETIME", now(), "UPDATETIME", now());
            for (JSONObject c : list("courses")) {
                if (c.getString("AGENCYID").equals(a.getString("AGENCYID")) && !b.containsKey("COURSENAME")) {
                    JSONObject t = teacherOf(c.getString("COURSEID"));
                    b.putAll(obj("COURSENAME", c.get("COURSENAME"), "BEGINTIME", c.get("BEGINTIME"), "ENDTIME", c.get("ENDTIME"),
                            "TEACHERNAME", t.get("TEACHERNAME"), "TEACHERHEADPIC", t.get("PICTURE")));
                }
            }
            recs(u, "bespeak").add(b);
            return b;
        });
        route("/agency/bespesk/bespeakList", p -> {
            List<JSONObject> l = new ArrayList<>(recs(me(p), "bespeak"));
            Collections.reverse(l);
            return page(l, p);
        });
        route("/agency/bespesk/updateBespeakStatus", p -> {
            JSONObject b = find(recs(me(p), "bespeak"), "ID", s(p, "ID"));
            if (b == null) {
                throw new Fail("预约不存在");
            }
            b.put("STATUS", num(s(p, "STAUTS", "STATUS"), b.getIntValue("STATUS")));
            b.put("UPDATETIME", now());
            return b;
        });

        // ---- addresses
        route("/user/address/list", p -> {
            return obj("list", recs(me(p), "address"));
        });
        route("/user/address/add", p -> {
            JSONObject u = me(p);
            JSONObject a = obj("ID", nextId("ad"), "USERID", u.getString("ID"), "STATUS", 0, "CREATETIME", now());
            address(recs(u, "address"), a, p);
            recs(u, "address").add(a);
            return a;
        });
        route("/user/address/update", p -> {
            List<JSONObject> l = recs(me(p), "address");
            JSONObject a = find(l, "ID", s(p, "ID", "id", "addressId"));
            if (a == null) {
                throw new Fail("地址不存在");
            }
            address(l, a, p);
            return a;
        });
        route("/user/address/delete", p -> {
            return remove(recs(me(p), "address"), "ID", s(p, "ID", "id", "addressId", "IDS"), "地址不存在");
        });

        // ---- orders and payment
        route("/agency/courseOrder/confirmOrder", p -> {
            JSONObject c = courseSeed(s(p, "COURSEID", "courseId", "LESSONID", "ID"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject cp : recs(me(p), "coupon")) {
                if (cp.getIntValue("STATUS") == 0 && eq(cp.getString("COURSEID"), c.getString("COURSEID"))) {
                    l.add(cp);
                }
            }
            return l;
        });
        route("/agency/courseOrder/commmitOrder", p -> {
            JSONObject u = me(p);
            JSONObject c = courseSeed(s(p, "COURSEID", "courseId", "LESSONID", "ID"));
            JSONObject v = courseView(c, p);
            BigDecimal price = new BigDecimal(c.getString("PLATFORMPRICE")), amount = price;
            String couponId = s(p, "COUPONID", "couponId", "USERCOUPONID");
            JSONObject coupon = couponId.isEmpty() ? null : find(recs(u, "coupon"), "ID", couponId);
            if (!couponId.isEmpty()) {
                if (coupon == null || coupon.getIntValue("STATUS") != 0 || !eq(coupon.getString("COURSEID"), c.getString("COURSEID"))) {
                    throw new Fail("优惠券不可用");
                }
                // DISCOUNT is in tenths (8.5 pays 85 %), rounded up to the cent as the app shows it
                amount = price.multiply(new BigDecimal(coupon.getString("DISCOUNT"))).divide(BigDecimal.TEN).setScale(2, RoundingMode.UP);
            }
            if (!s(p, "AMOUNT").isEmpty() && amount.compareTo(new BigDecimal(s(p, "AMOUNT"))) != 0) {
                throw new Fail("订单金额有误");
            }
            if (coupon != null) {
                coupon.put("STATUS", 1);
            }
            double discount = price.subtract(amount).doubleValue();
            String orderNum = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + (++seq)), created = now();
            JSONObject o = obj("ID", orderNum, "ORDERNUM", orderNum, "COURSEID", c.getString("COURSEID"), "GOODSNAME", c.getString("COURSENAME"),
                    "COURSENAME", c.getString("COURSENAME"), "AGENCYNAME", v.get("AGENCYNAME"), "AGENCYADDRESS", v.get("AGENCYADDRESS"),
                    "AGENCYTELEPHONE", v.get("AGENCYTELEPHONE"), "THUMBNAIL", v.get("COVERIMAGE"), "COVERIMAGE", v.get("COVERIMAGE"),
                    "TEACHERNAME", v.get("TEACHERNAME"), "TEACHERPIC", v.get("TEACHERPIC"), "ISVIDEO", c.get("ISVIDEO"),
                    "LONGITUDE", v.get("LONGITUDE"), "LATITUDE", v.get("LATITUDE"), "PRICE", money(price.doubleValue()), "AMOUNT", money(amount.doubleValue()),
                    "PAYAMOUNT", money(amount.doubleValue()), "COUPONNAME", coupon == null ? "" : coupon.get("COUPONNAME"),
                    "COUPONAMOUNT", money(discount), "DISCOUNT", money(discount), "COUPONID", couponId, "TEL", s(p, "PHONE", "TEL", "tel"),
                    "LOGINNAME", u.getString("LOGINNAME"), "NICKNAME", u.getString("NICKNAME"), "ORDERSTATE", 1,
                    "CONTRACTSTARTTIME", c.get("VALIDSTARTTIME"), "CONTRACTENDTIME", c.get("VALIDENDTIME"), "STARTDATE", created,
                    "CREATETIME", created, "CREATEMILLIS", System.currentTimeMillis(), "PAYDATE", "", "VERIFYDATE", "", "ISAFTERSALE", 0);
            recs(u, "order").add(o);
            return o;
        });
        route("/agency/courseOrder/pay", p -> {
            JSONObject u = me(p);
            JSONObject o = order(u, s(p, "ORDERNUM"));
            if (o.getIntValue("ORDERSTATE") != 1) {
                throw new Fail("该订单不是待支付状态");
            }
            recs(u, "pay").add(obj("ORDERNUM", o.getString("ORDERNUM"), "PAYWAY", s(p, "FLAG", "PAYWAY", "PAYTYPE", "TYPE", "payWay"),
                    "AMOUNT", o.getString("AMOUNT"), "CREATETIME", now()));
            return payReply(o.getString("ORDERNUM"), o.getString("AMOUNT"));
        });
        route("/agency/courseOrder/orderList", p -> {
            int state = num(s(p, "ORDERSTATE"), 0);
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : recs(me(p), "order")) {
                int st = o.getIntValue("ORDERSTATE");
                if (st != 3 && (state == 0 || st == state)) {
                    l.add(0, orderView(o, p));
                }
            }
            return page(l, p);
        });
        route("/agency/courseOrder/detail", p -> {
            return orderView(order(me(p), s(p, "ORDERNUM")), p);
        });
        route("/agency/courseOrder/cancel", p -> {
            JSONObject u = me(p);
            JSONObject o = order(u, s(p, "ORDERNUM"));
            if (o.getIntValue("ORDERSTATE") != 1) {
                throw new Fail("只有待支付的订单可以取消");
            }
            o.put("ORDERSTATE", 2);
            giveBack(o);
            return null;
        });
        route("/agency/courseOrder/delete", p -> {
            JSONObject o = order(me(p), s(p, "ORDERNUM"));
            int st = o.getIntValue("ORDERSTATE");
            if (st == 5 || st == 6) {
                throw new Fail("该订单当前不能删除");
            }
            if (st == 1) {
                giveBack(o);
            }
            o.put("ORDERSTATE", 3);
            return null;
        });
        route("/agency/courseOrder/qrCode", p -> {
            JSONObject o = order(me(p), s(p, "ORDERNUM"));
            if (o.getIntValue("ORDERSTATE") != 5) {
                throw new Fail("该订单暂无核销码");
            }
            return obj("QRCODE", qrPicture("haoxueyun://verify/" + o.getString("ORDERNUM")), "ORDERNUM", o.getString("ORDERNUM"));
        });
        route("/agency/courseOrder/refund/list", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : recs(me(p), "order")) {
                if (o.containsKey("REFUNDSTATE")) {
                    if (o.getIntValue("REFUNDSTATE") == 1 && !o.containsKey("ENDTIME")) {
                        // the school has two days to answer, from when the application is first listed
                        o.put("ENDTIME", new SimpleDateFormat(NOW).format(new Date(System.currentTimeMillis() + 2 * 86400000L)));
                    }
                    JSONObject r = copy(o);
                    r.put("REFUNDNUM", "R" + o.getString("ORDERNUM"));
                    r.put("REFUNDAMOUNT", o.get("PAYAMOUNT"));
                    l.add(0, r);
                }
            }
            return page(l, p);
        });
        route("/coupon/list", p -> {
            String status = s(p, "STATUS", "TYPE", "type");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : recs(me(p), "coupon")) {
                if ((status.isEmpty() ? "0" : status).equals(c.getString("STATUS"))) {
                    l.add(c);
                }
            }
            return page(l, p);
        });

        // ---- learning centre and notices
        route("/learningCenter/lately", p -> {
            // this week's days as in the schedule, each with its first class as RECORD
            JSONObject u = me(p);
            JSONArray days = (JSONArray) ops.get("/learningCenter/curriculum").run(p);
            for (Object d : days) {
                JSONArray l = ((JSONObject) d).getJSONArray("LIST");
                ((JSONObject) d).put("RECORD", l.isEmpty() ? null : l.get(0));
            }
            int n = recs(u, "bespeak").size();
            return obj("CLAZZ", days, "BESPEAK", n == 0 ? "暂无预约" : "您有" + n + "条预约");
        });
        route("/learningCenter/curriculum", p -> {
            // Monday to Sunday of this week; each paid class meets on the weekday of its CLASSTIME ("周六 09:00-10:30")
            JSONObject u = me(p);
            JSONArray days = new JSONArray();
            Calendar cal = Calendar.getInstance();
            String today = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
            cal.add(Calendar.DAY_OF_MONTH, -((cal.get(Calendar.DAY_OF_WEEK) + 5) % 7));
            for (int i = 0; i < 7; i++) {
                String date = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                JSONArray l = new JSONArray();
                for (JSONObject o : recs(u, "order")) {
                    JSONObject c = courseSeed(o.getString("COURSEID"));
                    String[] t = c.getString("CLASSTIME").split("[ -]");
                    if (o.getIntValue("ORDERSTATE") >= 5 && t.length == 3 && t[0].equals("周" + "一二三四五六日".charAt(i))) {
                        JSONObject v = courseView(c, p), lesson = find(list("outlines"), "COURSEID", c.getString("COURSEID"));
                        l.add(obj("DATE", date, "BEGINTIME", date + " " + t[1] + ":00", "ENDTIME", date + " " + t[2] + ":00",
                                "AGENCYNAME", v.get("AGENCYNAME"), "COURSENAME", c.get("COURSENAME"), "TITLE", lesson == null ? "" : lesson.get("TITLE"),
                                "TEACHERNAME", v.get("TEACHERNAME"), "DICTCOURSEFORM", c.get("FORMNAME"), "AGENCYADDRESS", v.get("AGENCYADDRESS"),
                                "LONGITUDE", v.get("LONGITUDE"), "LATITUDE", v.get("LATITUDE"), "DISTANCE", v.get("DISTANCE")));
                    }
                }
                days.add(obj("DATE", date, "ISDATE", date.equals(today), "LIST", l));
                cal.add(Calendar.DAY_OF_MONTH, 1);
            }
            return days;
        });
        route("/learningCenter/myclazz", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : recs(me(p), "order")) {
                int st = o.getIntValue("ORDERSTATE");
                if (st >= 5) {
                    l.add(obj("COURSENAME", o.get("COURSENAME"), "AGENCYNAME", o.get("AGENCYNAME"), "AGENCYADDRESS", o.get("AGENCYADDRESS"),
                            "TEACHERNAME", o.get("TEACHERNAME"), "PICTURE", o.get("TEACHERPIC"), "STARTTIME", o.get("CONTRACTSTARTTIME"),
                            "ENDTIME", o.get("CONTRACTENDTIME"), "STATUS", now().compareTo(o.getString("CONTRACTSTARTTIME")) < 0 ? 0
                            : now().compareTo(o.getString("CONTRACTENDTIME")) <= 0 ? 1 : 2, "ORDERNUM", o.get("ORDERNUM")));
                }
            }
            return page(l, p);
        });
        route("/information/unReadNum", p -> {
            // an order's tip is unread until it is listed in the order's present state
            int n = 0;
            for (JSONObject o : recs(me(p), "order")) {
                n += o.getIntValue("ORDERSTATE") == o.getIntValue("TIPSTATE") ? 0 : 1;
            }
            return obj("NUM", n);
        });
        route("/information/courseOrderReminder", p -> {
            List<JSONObject> orders = new ArrayList<>(recs(me(p), "order"));
            Collections.reverse(orders);
            // the app sends no page size: then all tips are listed (and so read)
            JSONObject page = page(orders, s(p, "PAGESIZE", "pageSize").isEmpty() ? Collections.singletonMap("PAGESIZE", String.valueOf(orders.size())) : p);
            List<JSONObject> l = new ArrayList<>();
            for (Object x : page.getJSONArray("list")) {
                JSONObject o = (JSONObject) x;
                o.put("TIPSTATE", o.get("ORDERSTATE"));
                l.add(obj("TITLE", "订单提醒", "CONTENT", "您的订单" + o.getString("ORDERNUM") + "（" + o.getString("GOODSNAME") + "）"
                        + new String[]{"", "已提交", "已取消", "已删除", "已失效", "已支付", "待评价", "已完成"}[o.getIntValue("ORDERSTATE")],
                        "CREATETIME", o.get("CREATETIME")));
            }
            page.put("list", l);
            return page;
        });
        route("/information/courseReminder", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : recs(me(p), "order")) {
                if (o.getIntValue("ORDERSTATE") >= 5) {
                    JSONObject c = courseSeed(o.getString("COURSEID"));
                    l.add(0, obj("TITLE", "上课提醒", "FORMNAME", c.get("FORMNAME"), "CREATETIME", o.get("CREATETIME"), "CONTENT",
                            "《" + c.getString("COURSENAME") + "》上课时间：" + c.getString("CLASSTIME") + "，地点：" + o.getString("AGENCYADDRESS")));
                }
            }
            return page(l, p);
        });

        // ---- member (proxy), income, withdrawal
        route("/proxy/getProxyHome", p -> {
            JSONObject u = me(p);
            Map<String, String> day = Collections.singletonMap("type", "1");
            List<JSONObject> team = team(u), schools = mySchools(u);
            int todayTeam = 0, todaySchools = 0;
            for (JSONObject t : team) {
                todayTeam += today(t.getString("CREATETIME")) ? 1 : 0;
            }
            for (JSONObject t : schools) {
                todaySchools += today(t.getString("CHECKTIME")) ? 1 : 0;
            }
            List<JSONObject> vouchers = vouchers(u);
            JSONObject income = income(u, new HashMap<String, String>());
            return obj("AVATOR", u.get("AVATOR"), "NICKNAME", u.get("NICKNAME"), "INVITATIONCODE", u.get("INVITECODE"),
                    "ISPARTNER", 0, "LEVELTYPE", u.get("LEVELTYPE"), "MINWITHDRAWAMOUNT", "100", "NEEDPROXYNUM", 10,
                    "TODAYADDAGENCYNUM", todaySchools, "TODAYADDPROXYNUM", todayTeam, "TODAYAMOUNT", income(u, day).get("TOTALINCOME"),
                    "TOTALAGENCYNUM", schools.size(), "TOTALAMOUNT", income.get("TOTALINCOME"), "TOTALPROXYNUM", team.size(),
                    "VOUCHERBALANCE", vouchers.isEmpty() ? "0.00" : vouchers.get(0).get("BALANCE"), "WITHDRAWAMOUNT", income.get("WITHDRAWAMOUNT"));
        });
        route("/proxy/qrCode", p -> {
            // a picture of the team invite link, as MemberFragment shares it
            JSONObject u = me(p);
            return obj("QRCODE", qrPicture("http://app.learning.example/dist/index.html#/invite?invitePhone=" + u.getString("LOGINNAME") + "&inviteCode=" + u.getString("INVITECODE")),
                    "INVITATIONCODE", u.get("INVITECODE"), "NICKNAME", u.get("NICKNAME"), "AVATOR", u.get("AVATOR"),
                    "LOGINNAME", u.get("LOGINNAME"), "LEVELTYPE", u.get("LEVELTYPE"), "ISVIP", u.get("ISVIP"), "ISPARTNER", 0);
        });
        route("/proxy/inviteAgencyInfo", p -> {
            // a picture of the school invite link, as MemberFragment shares it
            JSONObject u = me(p);
            return obj("QRCODE", qrPicture("http://app.learning.example/dist/index.html#/agencyInvite?phone=" + u.getString("LOGINNAME") + "&code=" + u.getString("INVITECODE")),
                    "INVITATIONCODE", u.get("INVITECODE"));
        });
        route("/proxyOrder/existInviteCode", p -> {
            if (me(p).getString("INVITEUSERID").isEmpty()) {
                throw new Fail("未填写邀请码");
            }
            return null;
        });
        route("/proxyOrder/checkInviteCodeIsTrue", p -> {
            JSONObject u = me(p);
            JSONObject inviter = find(new ArrayList<>(users.values()), "INVITECODE", s(p, "INVITECODE", "RECOMMANDCODE", "CODE", "invitationCode"));
            if (inviter == null || inviter == u) {
                throw new Fail("邀请码不存在");
            }
            return null;
        });
        route("/proxyOrder/pay", p -> {
            JSONObject u = me(p);
            String orderNum = "M" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + (++seq));
            String level = s(p, "LEVELTYPE"), amount = "2".equals(level) ? "4243.00" : "-1".equals(level) ? "2830.00" : "1413.00";
            recs(u, "proxyOrder").add(obj("ORDERNUM", orderNum, "AMOUNT", amount, "LEVELTYPE", level, "FLAG", s(p, "FLAG"),
                    "RECOMMANDCODE", s(p, "RECOMMANDCODE"), "STATE", 1, "CREATETIME", now()));
            return payReply(orderNum, amount);
        });
        route("/proxy/proxyInfoLog/getMyRegionalIncome", p -> {
            return incomePage(incomes(me(p), p, "area", false), p);
        });
        route("/proxy/proxyInfoLog/getMyAgencyOrderIncome", p -> {
            return incomePage(incomes(me(p), p, "order", false), p);
        });
        route("/proxy/proxyInfoLog/getMyInvitationProxy", p -> {
            return incomePage(incomes(me(p), p, "invite", false), p);
        });
        route("/proxy/proxyInfoLog/getMyUnSettlementIncome", p -> {
            return incomePage(incomes(me(p), p, "", true), p);
        });
        route("/proxy/proxyInfoLog/getMyIncomeStatistics", p -> {
            return income(me(p), p);
        });
        route("/voucher/getUserVoucherLog", p -> {
            return page(vouchers(me(p)), p);
        });
        route("/proxy/getMyAgency", p -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : mySchools(me(p))) {
                if (!"1".equals(s(p, "type")) || today(o.getString("CHECKTIME"))) {
                    l.add(o);
                }
            }
            return page(l, p);
        });
        route("/proxy/getAgencyByInvitationCode", p -> {
            me(p);
            return page(newestFirst(schools(byCode(s(p, "invitationCode")).getString("INVITECODE"), ""), "CHECKTIME"), p);
        });
        route("/proxy/getProxyByInvitationCode", p -> {
            me(p);
            return page(team(byCode(s(p, "invitationCode"))), p);
        });
        route("/proxy/getBProxyAndStatisticsOfB", p -> {
            List<JSONObject> team = team(me(p));
            return obj("BPROXYLIST", page(team, p), "TOTALPROXYNUM", team.size(), "NEEDPROXYNUM", 10, "AGENCYNUM", 0);
        });
        route("/proxy/getTodayAddProxy", p -> {
            List<JSONObject> today = new ArrayList<>();
            for (JSONObject t : team(me(p))) {
                if (today(t.getString("CREATETIME"))) {
                    today.add(t);
                }
            }
            return obj("TODABANDCPROXYLIST", page(today, p), "TODAYADDPROXYNUM", today.size(), "NEEDPROXYNUM", 10);
        });
        route("/user/account/getUserAccount", p -> {
            List<JSONObject> l = recs(me(p), "account");
            return l.isEmpty() ? "" : l.get(0);
        });
        route("/user/account/saveUserAccount", p -> {
            JSONObject u = me(p);
            String phone = s(p, "PHONE").isEmpty() ? u.getString("LOGINNAME") : s(p, "PHONE");
            checkCode(phone, s(p, "CODE"));
            if (s(p, "REALNAME").isEmpty() || s(p, "ACCOUNTNUM").isEmpty()) {
                throw new Fail("请填写姓名和账号");
            }
            codes.remove(phone);
            List<JSONObject> l = recs(u, "account");
            JSONObject a = obj("ID", l.isEmpty() ? ++seq : l.get(0).get("ID"), "REALNAME", s(p, "REALNAME"),
                    "ACCOUNTNUM", s(p, "ACCOUNTNUM"), "TYPE", num(s(p, "TYPE"), 1), "ISDEFAULT", 1);
            l.clear();
            l.add(a);
            return a;
        });
        route("/user/account/delUserAccount", p -> {
            return remove(recs(me(p), "account"), "ID", s(p, "ID", "id"), "提现账户不存在");
        });
        route("/user/withdraw/doUserWithdraw", p -> {
            JSONObject u = me(p);
            if (!u.containsKey("PAYPWD")) {
                throw new Fail("请先设置支付密码");
            }
            if (!u.getString("PAYPWD").equals(s(p, "PAYPWD"))) {
                throw new Fail("支付密码错误");
            }
            if (recs(u, "account").isEmpty()) {
                throw new Fail("请先绑定提现账户");
            }
            double amount = dbl(s(p, "WITHDRAWAMOUNT"));
            if (amount < 100) {
                throw new Fail("提现金额不能少于100元");
            }
            if (amount > dbl(income(u, new HashMap<String, String>()).get("WITHDRAWAMOUNT"))) {
                throw new Fail("可提现金额不足");
            }
            JSONObject w = obj("ID", nextId("w"), "WITHDRAWAMOUNT", money(amount), "REALNAME", s(p, "REALNAME"),
                    "ACCOUNTNUM", s(p, "ACCOUNTNUM"), "PAYTIME", now(), "CREATETIME", now());
            recs(u, "withdraw").add(w);
            return w;
        });
        route("/user/withdraw/getUserWithdrawList", p -> {
            JSONObject u = me(p);
            return obj("COMPLETEDWITHDRAWAMOUNT", money(sum(recs(u, "withdraw"), "WITHDRAWAMOUNT")),
                    "PAGELIST", page(newestFirst(new ArrayList<>(recs(u, "withdraw")), "PAYTIME"), p));
        });
    }

    /** The members a member invited, newest first, with how many they invited and how many agencies joined under them. */
    private List<JSONObject> team(JSONObject me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject u : users.values()) {
            if (me.getString("ID").equals(u.getString("INVITEUSERID"))) {
                l.add(obj("LOGINNAME", u.get("LOGINNAME"), "NICKNAME", u.get("NICKNAME"), "AVATOR", u.get("AVATOR"),
                        "INVITATIONCODE", u.get("INVITECODE"), "CREATETIME", u.get("CREATETIME"), "PROXYNUM", String.valueOf(team(u).size()),
                        "AGENCYNUM", String.valueOf(schools(u.getString("INVITECODE"), "").size())));
            }
        }
        return newestFirst(l, "CREATETIME");
    }

    /** Agencies under a member's own code and under the codes of the members it invited. */
    private List<JSONObject> mySchools(JSONObject me) {
        List<JSONObject> l = schools(me.getString("INVITECODE"), "直推机构");
        for (JSONObject t : team(me)) {
            l.addAll(schools(t.getString("INVITATIONCODE"), "团队机构"));
        }
        return newestFirst(l, "CHECKTIME");
    }

    private List<JSONObject> vouchers(JSONObject me) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject v : list("vouchers")) {
            if (v.getString("OWNER").equals(me.getString("LOGINNAME"))) {
                JSONObject o = copy(v);
                o.put("USEDATE", daysAgo(v));
                l.add(o);
            }
        }
        return newestFirst(l, "USEDATE");
    }

    /** Removes the records whose key is one of the comma-separated ids; refuses when none matched. */
    private static Object remove(List<JSONObject> l, String key, String ids, String missing) {
        int before = l.size();
        for (String id : ids.split(",")) {
            JSONObject o = find(l, key, id.trim());
            if (o != null) {
                l.remove(o);
            }
        }
        if (l.size() == before) {
            throw new Fail(missing);
        }
        return null;
    }

    private static void address(List<JSONObject> all, JSONObject a, Map<String, String> p) {
        for (String k : new String[]{"LINKNAME", "TEL", "PROVINCE", "CITY", "AREA", "ADDRESS", "PROVINCECODE", "CITYCODE", "AREACODE"}) {
            if (p.containsKey(k)) {
                a.put(k, p.get(k));
            }
        }
        if (a.getString("LINKNAME") == null || a.getString("LINKNAME").trim().isEmpty()) {
            throw new Fail("请填写联系人");
        }
        if (a.getString("TEL") == null || !a.getString("TEL").matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        int def = num(s(p, "ISDEFAULT"), a.containsKey("ISDEFAULT") ? a.getIntValue("ISDEFAULT") : all.isEmpty() ? 1 : 0);
        if (def == 1) {
            for (JSONObject o : all) {
                o.put("ISDEFAULT", 0);
            }
        }
        a.put("ISDEFAULT", def);
    }
}
