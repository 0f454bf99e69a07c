/*
 * StandInServer: a stand-in for the game's servers (the CMS request.jsp API, ranking, notice and
 * refill pages, app box, full-screen ad) and for the ad servers (com.nd.adLink's server, the
 * banner page), which can't be had. It exists only so that every job of the game can run here,
 * in tests and by hand. It is not the real service: its data live in memory and are made up.
 *
 * The game's code names hosts, not addresses (cms.gamehost.example:8080, game.example,
 * kr-ads.example ...). stubs/hosts maps every one of them to 127.0.0.1 and is handed to the JVM
 * as -Djdk.net.hosts.file; this server listens on 127.0.0.1:80 and 127.0.0.1:8080 (root needed
 * for port 80) and answers by path, whatever the host. No URL in the game is changed.
 *
 * It is a small hand-written HTTP/1.1 server (one request per connection) rather than
 * com.sun.net.httpserver, because the game puts raw UTF-8 (Korean) into query strings and
 * com.sun.net.httpserver refuses such a request line with 400. Queries are decoded leniently:
 * %XX escapes and raw bytes alike, then read as UTF-8.
 *
 * Use: StandInServer.start() (idempotent within a JVM), stop(); tests steer it through the
 * static hooks below (setUpdateVersion, addAccount, addGift, setNotice, setAdSetting,
 * setAdPattern, setAdCount, setAdNotiType, setRankDelay, requests, reset). Stand-alone:
 *   java -cp <classes> standin.StandInServer
 */
package standin;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class StandInServer {

    public static final int[] PORTS = {80, 8080};
    /** The game's own version (GS_Game: saves are raised to 205). The default answer is no newer. */
    public static final int GAME_VERSION = 205;

    // CMS RESULT_CODE values used here: 1 ok (with data), 0 no data, 3 not found,
    // 4 nickname taken, 5 udid already registered, 9 missing or bad parameter.

    private static final Object LOCK = StandInServer.class;
    private static final String OWNER_THREAD = "standin-8080";
    private static final Object HERE = new Object();

    // ---------------------------------------------------------------- state (guarded by LOCK)
    private static final List<String> log = new ArrayList<>();
    private static int updVersion, updMode;
    private static String updContent, updUrl;
    private static final Map<String, String> accounts = new LinkedHashMap<>();      // udid -> nickname
    private static final Map<String, List<String[]>> gifts = new HashMap<>();       // udid -> {idx,itemidx2,itemname}
    private static int nextGiftIdx;
    private static final Map<Integer, String[]> notices = new HashMap<>();          // gameidx -> {header,content}
    private static String adop, adUrl;
    private static final Map<String, String[]> ranks = new LinkedHashMap<>();       // gameidx|udid -> row
    private static int adPattern, adCount;
    private static String adNotiType;
    private static volatile int rankDelayMs;
    private static final Map<String, byte[]> fileCache = new HashMap<>();

    static { defaults(); }   // local only: a second copy must not wipe the owner's data

    /** Items for sale (REQUEST_ITEM_LIST): idx, name, price, has a dealer pack, T-store charge code. */
    private static final String[][] CATALOG = {
        {"101", "봄 화보", "1650", "n", "0900500101"},
        {"102", "여름 화보", "2200", "y", "0900500102"},
        {"103", "가을 딜러", "2200", "y", "0900500103"},
    };
    private static final int DETAIL_IMAGES = 3;   // gall_detail_0..2.png in every gal_detail.zip
    /** The full-screen ad (mainFullAd.php) offered for contentType 2, the game's app-box type. */
    private static final String FULL_AD_IDX = "7", FULL_AD_CONTENT_TYPE = "2";

    // ---------------------------------------------------------------- server
    private static StandInServer running;
    private final List<ServerSocket> sockets = new ArrayList<>();
    private ExecutorService pool;
    private final boolean owner;

    private StandInServer(boolean owner) { this.owner = owner; }

    /** Starts the server on 127.0.0.1:80 and :8080, or returns the one already running in this JVM. */
    public static StandInServer start() throws IOException {
        if (Boolean.TRUE.equals(toOwner("isRunning"))) return new StandInServer(false); // another class loader runs it
        synchronized (LOCK) {
            if (running != null) return running;
            System.setProperty("java.awt.headless", "true");
            StandInServer s = new StandInServer(true);
            s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "standin-conn"); t.setDaemon(true); return t; });
            for (int attempt = 0; ; attempt++) {
                try {
                    for (int port : PORTS) {
                        ServerSocket ss = new ServerSocket();
                        ss.setReuseAddress(true);
                        ss.bind(new java.net.InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), port), 50);
                        s.sockets.add(ss);
                    }
                    break;
                } catch (IOException e) {
                    for (ServerSocket ss : s.sockets) try { ss.close(); } catch (IOException ignored) { }
                    s.sockets.clear();
                    if (attempt == 50) {   // a just-stopped server may hold the ports a moment longer
                        s.close();
                        throw new IOException("stand-in server cannot listen on 127.0.0.1 ports 80 and 8080 (root needed for 80; already in use?): " + e, e);
                    }
                    try { Thread.sleep(100); } catch (InterruptedException ie) { throw new IOException(ie); }
                }
            }
            for (ServerSocket ss : s.sockets) {
                Thread t = new Thread(() -> s.acceptLoop(ss), "standin-" + ss.getLocalPort());
                t.setDaemon(true);
                t.setContextClassLoader(StandInServer.class.getClassLoader());
                t.start();
            }
            running = s;
            return s;
        }
    }

    /** Stops the server. The in-memory data stay until reset(). */
    public void stop() {
        if (!owner) { toOwner("stopRunning"); return; }
        stopRunning();
    }

    public static void stopRunning() {
        if (toOwner("stopRunning") != HERE) return;
        synchronized (LOCK) {
            if (running != null) running.close();
            running = null;
        }
    }

    public static boolean isRunning() {
        Object o = toOwner("isRunning");
        if (o != HERE) return (Boolean) o;
        synchronized (LOCK) { return running != null; }
    }

    private void close() {
        for (ServerSocket ss : sockets) try { ss.close(); } catch (IOException ignored) { }
        if (pool != null) pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("stand-in server listening on 127.0.0.1:80 and 127.0.0.1:8080 (run the client with -Djdk.net.hosts.file=stubs/hosts)");
        Thread.currentThread().join();
    }

    /*
     * Robolectric may load this class more than once in a JVM (one copy per sandbox class loader).
     * The copy whose accept thread runs owns the server and its data; a hook called on another
     * copy is handed to the owner by reflection, so tests always steer the running server.
     */
    private static Object toOwner(String method, Object... args) {
        ClassLoader mine = StandInServer.class.getClassLoader();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (!OWNER_THREAD.equals(t.getName()) || t.getContextClassLoader() == mine) continue;
            try {
                Class<?> c = Class.forName(StandInServer.class.getName(), false, t.getContextClassLoader());
                for (Method m : c.getMethods())
                    if (m.getName().equals(method) && m.getParameterCount() == args.length) return m.invoke(null, args);
            } catch (InvocationTargetException e) {
                if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
                throw new IllegalStateException(e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return HERE;
    }

    // ---------------------------------------------------------------- test hooks

    /** Everything back to the defaults: no accounts, gifts, ranks; global notice only; empty log. */
    public static void reset() {
        if (toOwner("reset") != HERE) return;
        defaults();
    }

    private static void defaults() {
        synchronized (LOCK) {
            log.clear();
            updVersion = GAME_VERSION; updMode = 0;
            updContent = "최신 버전입니다."; updUrl = "market://details?id=com.jalvito.choice.gostop";
            accounts.clear(); gifts.clear(); nextGiftIdx = 1;
            notices.clear();
            notices.put(0, new String[]{"공지사항", "고스톱을 이용해 주셔서 감사합니다."});
            adop = "0"; adUrl = "http://ads.example/ads/bn2.php";
            ranks.clear();
            adPattern = 1; adCount = 3; adNotiType = "B"; rankDelayMs = 0;
        }
    }

    /** Received requests, oldest first: "GET host/path?k=v&k=v" (values decoded) or "POST host/path k=v...". */
    public static List<String> requests() {
        Object o = toOwner("requests");
        if (o != HERE) { @SuppressWarnings("unchecked") List<String> l = (List<String>) o; return l; }
        synchronized (LOCK) { return new ArrayList<>(log); }
    }

    public static void clearRequests() {
        if (toOwner("clearRequests") != HERE) return;
        synchronized (LOCK) { log.clear(); }
    }

    /** REQUEST_UPDATE_VERSION answer. version 0 makes it answer RESULT_CODE 0 (no update data). */
    public static void setUpdateVersion(int version, int updatemode, String content, String url) {
        if (toOwner("setUpdateVersion", version, updatemode, content, url) != HERE) return;
        synchronized (LOCK) { updVersion = version; updMode = updatemode; updContent = content; updUrl = url; }
    }

    /** Registers an account, as REQUEST_ACCOUNT_REGISTER would. */
    public static void addAccount(String udid, String nickname) {
        if (toOwner("addAccount", udid, nickname) != HERE) return;
        synchronized (LOCK) { accounts.put(udid, nickname); }
    }

    /** Adds a gift for udid (itemidx2 1..15 as the game numbers items); returns its server idx. */
    public static int addGift(String udid, int itemidx2, String itemname) {
        Object o = toOwner("addGift", udid, itemidx2, itemname);
        if (o != HERE) return (Integer) o;
        synchronized (LOCK) {
            int idx = nextGiftIdx++;
            gifts.computeIfAbsent(udid, k -> new ArrayList<>()).add(new String[]{"" + idx, "" + itemidx2, itemname});
            return idx;
        }
    }

    /** Sets the notice of gameidx (0 = the global notice); a null header removes it. */
    public static void setNotice(int gameidx, String header, String content) {
        if (toOwner("setNotice", gameidx, header, content) != HERE) return;
        synchronized (LOCK) {
            if (header == null) notices.remove(gameidx); else notices.put(gameidx, new String[]{header, content});
        }
    }

    /** REQUEST_AD_SETTING_ITEM answer: adop (ad type digits) and url (banner page). */
    public static void setAdSetting(String adopValue, String url) {
        if (toOwner("setAdSetting", adopValue, url) != HERE) return;
        synchronized (LOCK) { adop = adopValue; adUrl = url; }
    }

    /** adLink getCpi2 body.adPattern: 0 (update), 1 (any ad) or 3 (install ad). */
    public static void setAdPattern(int pattern) {
        if (pattern != 0 && pattern != 1 && pattern != 3) throw new IllegalArgumentException("adPattern 0, 1 or 3");
        if (toOwner("setAdPattern", pattern) != HERE) return;
        synchronized (LOCK) { adPattern = pattern; }
    }

    /** adLink getCpi2: number of ads in adContent, 0..3 (the SDK handles at most 3). */
    public static void setAdCount(int count) {
        if (count < 0 || count > 3) throw new IllegalArgumentException("adCount 0..3");
        if (toOwner("setAdCount", count) != HERE) return;
        synchronized (LOCK) { adCount = count; }
    }

    /** A slow network: userMoneyProc.php answers after ms milliseconds. */
    public static void setRankDelay(int ms) {
        if (toOwner("setRankDelay", ms) != HERE) return;
        synchronized (LOCK) { rankDelayMs = ms; }
    }

    /** adLink getCpi2 body.notiType ("B" with icons, "X" = show nothing). */
    public static void setAdNotiType(String notiType) {
        if (toOwner("setAdNotiType", notiType) != HERE) return;
        synchronized (LOCK) { adNotiType = notiType; }
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private static final class Req {
        String method, host, path;
        final Map<String, String> headers = new HashMap<>();   // lower-case names
        final Map<String, String> params = new LinkedHashMap<>();

        String p(String name) { return params.get(name); }
        /** The first of names that is missing or empty, or null when all are there. */
        String missing(String... names) {
            for (String n : names) { String v = params.get(n); if (v == null || v.isEmpty()) return n; }
            return null;
        }
    }

    private static final class Resp {
        int status = 200;
        String type = "text/plain; charset=UTF-8", location;
        byte[] body = new byte[0];
        Resp(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    private void acceptLoop(ServerSocket ss) {
        while (!ss.isClosed()) {
            try {
                Socket s = ss.accept();
                pool.execute(() -> serve(s));
            } catch (Exception e) {
                if (!ss.isClosed()) e.printStackTrace();
            }
        }
    }

    private static void serve(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(10000);
            InputStream in = sock.getInputStream();
            Req r = new Req();
            String line = readLine(in);
            if (line == null || line.isEmpty()) return;
            String[] parts = line.split(" ");
            if (parts.length < 2) { write(sock.getOutputStream(), text(400, "bad request line")); return; }
            r.method = parts[0];
            // A header name seen twice keeps only its last value, and an obsolete folded
            // continuation line (starting with a space) is read as a header line of its own rather
            // than joined to the one before, so the standard HTTP/1.1 header rules are only partly
            // followed.
            for (String h; (h = readLine(in)) != null && !h.isEmpty(); ) {
                int c = h.indexOf(':');
                if (c > 0) r.headers.put(h.substring(0, c).trim().toLowerCase(), h.substring(c + 1).trim());
            }
            r.host = r.headers.getOrDefault("host", "127.0.0.1");
            String target = parts[1];                 // raw bytes as ISO-8859-1 chars
            if (target.startsWith("http://")) {       // absolute form
                int slash = target.indexOf('/', 7);
                target = slash < 0 ? "/" : target.substring(slash);
            }
            int q = target.indexOf('?');
            r.path = decode(q < 0 ? target : target.substring(0, q), false);
            if (q >= 0) parseForm(target.substring(q + 1), r.params);
            // The server never sends the interim 100 Continue response that HTTP/1.1 servers send
            // to a request carrying Expect: 100-continue, so such a client gets nothing back until
            // it sends its body without waiting.
            byte[] body = readBody(in, r.headers);
            if (body.length > 0 && r.headers.getOrDefault("content-type", "application/x-www-form-urlencoded")
                    .startsWith("application/x-www-form-urlencoded"))
                parseForm(new String(body, StandardCharsets.ISO_8859_1), r.params);
            Resp resp;
            try {
                resp = route(r);
            } catch (Exception e) {
                e.printStackTrace();
                resp = text(500, "stand-in error: " + e);
            }
            write(sock.getOutputStream(), resp);
        } catch (IOException e) {
            // client went away; nothing to answer
        }
    }

    /** One line up to LF (CR dropped), bytes kept as ISO-8859-1 chars so raw UTF-8 survives. */
    private static String readLine(InputStream in) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int b; (b = in.read()) != -1; ) {
            if (b == '\n') return sb.toString();
            if (b != '\r') sb.append((char) b);
            if (sb.length() > 65536) throw new IOException("line too long");
        }
        return sb.length() == 0 ? null : sb.toString();
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            for (String size; (size = readLine(in)) != null; ) {
                int n = Integer.parseInt(size.split(";")[0].trim(), 16);
                if (n == 0) { while (true) { String t = readLine(in); if (t == null || t.isEmpty()) break; } break; }
                out.write(in.readNBytes(n));
                readLine(in);
            }
        } else if (headers.containsKey("content-length")) {
            out.write(in.readNBytes(Integer.parseInt(headers.get("content-length").trim())));
        }
        return out.toByteArray();
    }

    private static void write(OutputStream out, Resp r) throws IOException {
        StringBuilder h = new StringBuilder("HTTP/1.1 ").append(r.status).append(' ').append(reason(r.status)).append("\r\n");
        h.append("Content-Type: ").append(r.type).append("\r\n");
        h.append("Content-Length: ").append(r.body.length).append("\r\n");
        if (r.location != null) h.append("Location: ").append(r.location).append("\r\n");
        h.append("Connection: close\r\n\r\n");
        out.write(h.toString().getBytes(StandardCharsets.UTF_8));
        // The body is written whatever the request method, so a HEAD request also gets one, which
        // HTTP/1.1 forbids. Each connection serves one request and then closes, so a client can't
        // reuse it for a second request.
        out.write(r.body);
        out.flush();
    }

    private static String reason(int status) {
        switch (status) {
            case 200: return "OK";
            case 302: return "Found";
            case 400: return "Bad Request";
            case 401: return "Unauthorized";
            case 404: return "Not Found";
            case 405: return "Method Not Allowed";
            default: return "Error";
        }
    }

    /** k=v&k=v with %XX, '+' and raw bytes; every value read as UTF-8. */
    private static void parseForm(String raw, Map<String, String> into) {
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int e = pair.indexOf('=');
            String k = decode(e < 0 ? pair : pair.substring(0, e), true);
            String v = e < 0 ? "" : decode(pair.substring(e + 1), true);
            into.putIfAbsent(k, v);
        }
    }

    /** Lenient percent-decoding of ISO-8859-1-carried bytes; a bad escape is kept as it is. */
    private static String decode(String s, boolean plusIsSpace) {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < s.length() && hex(s.charAt(i + 1)) >= 0 && hex(s.charAt(i + 2)) >= 0) {
                b.write(hex(s.charAt(i + 1)) * 16 + hex(s.charAt(i + 2)));
                i += 2;
            } else if (c == '+' && plusIsSpace) {
                b.write(' ');
            } else {
                b.write(c & 0xff);
            }
        }
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(char c) { return Character.digit(c, 16); }

    private static void logRequest(Req r) {
        StringBuilder sb = new StringBuilder(r.method).append(' ').append(r.host).append(r.path);
        if (!r.params.isEmpty()) {
            sb.append("GET".equals(r.method) ? '?' : ' ');
            boolean first = true;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                if (!first) sb.append('&');
                sb.append(e.getKey()).append('=').append(e.getValue());
                first = false;
            }
        }
        synchronized (LOCK) { log.add(sb.toString()); }
    }

    // ---------------------------------------------------------------- routing

    private static Resp route(Req r) throws IOException {
        logRequest(r);
        String p = r.path;
        switch (p) {
            // game servers
            case "/choice/cms/__api/request.jsp":   return cms(r);
            case "/choice/cms/rank/userMoneyProc.php": return rankProc(r);
            case "/choice/cms/rank/myRank.php":     return myRank(r);
            case "/choice/cms/rank/rankTopFive.php": return rankTop(r);
            case "/choice/notice/main.jsp":         return noticePage(r);
            case "/choice/ads/refill2.php":         return refillPage(r);
            case "/mweb/appBoxList.php":            return appBoxPage(r);
            case "/mweb/mainFullAd.php":            return mainFullAd(r);
            case "/mweb/procAdStats.php":           return procAdStats(r);
            case "/mweb/adLanding.php":             return adLanding(r);
            // ad servers
            case "/ads/bn2.php":                    return bannerPage(r);
            case "/app/cpi/getCpi2.action":         return getCpi(r);
            case "/getAdInfo.action":               return getAdInfo(r);
            case "/checkPackage.action":            return checkPackage(r);
            case "/app/cpi/cpiResult2.action":      return cpiResult(r);
            case "/redirect2.action":               return redirect(r);
            case "/adPage.action":                  return adPage(r);
            default:
        }
        if (p.startsWith("/choice/files/")) return itemFile(p.substring("/choice/files/".length()));
        if (p.startsWith("/mweb/img/")) return fullAdImage(p.substring("/mweb/img/".length()));
        if (p.startsWith("/apk/")) return apk(p.substring("/apk/".length()));
        if (p.matches("/icon/[123]\\.png")) return new Resp(200, "image/png", image(900 + p.charAt(6) - '0', 72, 72, true, "png")); // ad icons on the file host
        return text(404, "not served by the stand-in: " + p);
    }

    private static Resp text(int status, String s) {
        return new Resp(status, "text/plain; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    private static boolean isInt(String s) { return s != null && s.matches("-?\\d{1,18}"); }

    // ---------------------------------------------------------------- CMS: request.jsp

    private static Resp cms(Req r) {
        String mode = r.p("mode");
        if (mode == null || mode.isEmpty()) return cmsError("missing parameter: mode");
        String gameidx = r.p("gameidx");
        boolean noticeMode = "REQUEST_NOTICE_ITEM".equals(mode);
        if (gameidx == null || !gameidx.matches("\\d{1,9}") || (!noticeMode && Integer.parseInt(gameidx) == 0))
            return cmsError("missing or bad parameter: gameidx");
        String miss;
        synchronized (LOCK) {
            switch (mode) {
                case "REQUEST_UPDATE_VERSION":
                    if (updVersion == 0) return cmsAnswer(0, Collections.emptyList(), null);
                    return cmsAnswer(1, List.of(rec("version", "" + updVersion, "updatemode", "" + updMode,
                            "content", updContent, "url", updUrl)), null);

                case "REQUEST_ACCOUNT_CHECK": {
                    if ((miss = r.missing("search", "id")) != null) return cmsError("missing parameter: " + miss);
                    String id = r.p("id");
                    String udid = null;
                    if ("udid".equals(r.p("search"))) {
                        if (accounts.containsKey(id)) udid = id;
                    } else if ("nickname".equals(r.p("search"))) {
                        for (Map.Entry<String, String> e : accounts.entrySet()) if (e.getValue().equals(id)) udid = e.getKey();
                    } else {
                        return cmsError("bad parameter: search must be udid or nickname");
                    }
                    if (udid == null) return cmsAnswer(3, Collections.emptyList(), "no such account");
                    return cmsAnswer(1, List.of(rec("udid", udid, "nickname", accounts.get(udid), "gameidx", gameidx)), null);
                }

                case "REQUEST_ACCOUNT_REGISTER": {
                    if ((miss = r.missing("udid", "nickname")) != null) return cmsError("missing parameter: " + miss);
                    String udid = r.p("udid"), nick = r.p("nickname");
                    if (accounts.containsValue(nick)) return cmsAnswer(4, Collections.emptyList(), "nickname taken");
                    if (accounts.containsKey(udid)) return cmsAnswer(5, Collections.emptyList(), "udid already registered");
                    accounts.put(udid, nick);
                    return cmsAnswer(1, List.of(rec("udid", udid, "nickname", nick)), null);
                }

                case "REQUEST_NOTICE_ITEM": {
                    String[] n = notices.get(Integer.parseInt(gameidx));
                    if (n == null) return cmsAnswer(0, Collections.emptyList(), "no notice");
                    return cmsAnswer(1, List.of(rec("gameidx", gameidx, "header", n[0], "content", n[1])), null);
                }

                case "REQUEST_GIFT_CHECK": {
                    if ((miss = r.missing("udid")) != null) return cmsError("missing parameter: " + miss);
                    List<String[]> g = gifts.getOrDefault(r.p("udid"), Collections.emptyList());
                    if (g.isEmpty()) return cmsAnswer(0, Collections.emptyList(), "no gift");
                    List<Map<String, String>> recs = new ArrayList<>();
                    for (String[] x : g) recs.add(rec("idx", x[0], "itemidx1", "3", "itemidx2", x[1], "itemname", x[2]));
                    return cmsAnswer(1, recs, null);
                }

                case "REQUEST_GIFT": {
                    if ((miss = r.missing("udid", "idx")) != null) return cmsError("missing parameter: " + miss);
                    List<String[]> g = gifts.getOrDefault(r.p("udid"), new ArrayList<>());
                    for (Iterator<String[]> it = g.iterator(); it.hasNext(); ) {
                        String[] x = it.next();
                        if (x[0].equals(r.p("idx"))) {
                            it.remove();
                            return cmsAnswer(1, List.of(rec("idx", x[0], "itemidx2", x[1], "itemname", x[2])), null);
                        }
                    }
                    return cmsAnswer(3, Collections.emptyList(), "no such gift for this udid");
                }

                case "REQUEST_AD_SETTING_ITEM":
                    return cmsAnswer(1, List.of(rec("adop", adop, "url", adUrl)), null);

                case "REQUEST_ITEM_LIST": {
                    String type = r.p("itemidx");
                    if (!"1".equals(type) && !"2".equals(type)) return cmsError("missing or bad parameter: itemidx (1 gallery, 2 dealer)");
                    boolean dealers = "2".equals(type);
                    List<Map<String, String>> recs = new ArrayList<>();
                    for (String[] it : CATALOG) {
                        boolean hasDealer = "y".equals(it[3]);
                        if (dealers && !hasDealer) continue;
                        String base = "http://" + r.host + "/choice/files/" + it[0] + "/";
                        String sum = dealers ? "deal_sum" : "gal_sum";
                        recs.add(rec("idx", it[0], "itemname", it[1], "price", it[2],
                                "url1", base + sum + "_on.jpg", "url2", base + sum + "_off.jpg",
                                "url3", base + "gal_detail.zip", "url4", hasDealer ? base + "deal_detail.zip" : "",
                                "itemidx", type, "itemidx1", hasDealer ? "2" : "1", "chargecode", it[4]));
                    }
                    return cmsAnswer(1, recs, null);
                }

                case "REQUEST_ITEM_PURCHASE_INFORM": {
                    if ((miss = r.missing("udid", "gamename", "nickname", "itemname", "amount", "price")) != null)
                        return cmsError("missing parameter: " + miss);
                    if (!isInt(r.p("amount")) || !isInt(r.p("price"))) return cmsError("bad parameter: amount/price");
                    if (r.p("itemidx") != null) {
                        if (catalogItem(r.p("itemidx")) == null) return cmsAnswer(3, Collections.emptyList(), "no such item");
                    } else if (!"3".equals(r.p("itemidx1")) || !isInt(r.p("itemidx2"))
                            || Integer.parseInt(r.p("itemidx2")) < 1 || Integer.parseInt(r.p("itemidx2")) > 15) {
                        return cmsError("missing or bad parameter: itemidx, or itemidx1=3 with itemidx2 1..15");
                    }
                    return cmsAnswer(1, Collections.emptyList(), null);
                }

                case "REQUEST_EVENT_INFORM_REG":
                    if ((miss = r.missing("gmode", "nickname", "udid", "score", "amount")) != null)
                        return cmsError("missing parameter: " + miss);
                    if (!r.p("gmode").matches("[SB]") || !isInt(r.p("score")) || !isInt(r.p("amount")))
                        return cmsError("bad parameter: gmode (S/B), score or amount");
                    return cmsAnswer(1, Collections.emptyList(), null);

                case "REQUEST_ADS_INFORM_REG":
                    if ((miss = r.missing("inventory")) != null) return cmsError("missing parameter: " + miss);
                    // fall through: same device fields as the statistics
                case "REQUEST_STAT_INFORM_REG":
                    if ((miss = r.missing("manufacturer", "modelcode", "os", "osversion", "gameversion", "pkgname")) != null)
                        return cmsError("missing parameter: " + miss);
                    return cmsAnswer(1, Collections.emptyList(), null);

                default:
                    return cmsError("unknown mode: " + mode);
            }
        }
    }

    private static String[] catalogItem(String idx) {
        for (String[] it : CATALOG) if (it[0].equals(idx)) return it;
        return null;
    }

    private static Map<String, String> rec(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    private static Resp cmsError(String msg) { return cmsAnswer(9, Collections.emptyList(), msg); }

    /** {"RESULT_CODE":"n","RESULT_COUNT":"k","RESULT_LIST":[{...}],"RESULT_MSG":"..."} - all values strings. */
    private static Resp cmsAnswer(int code, List<Map<String, String>> recs, String msg) {
        StringBuilder sb = new StringBuilder("{\"RESULT_CODE\":\"").append(code)
                .append("\",\"RESULT_COUNT\":\"").append(recs.size()).append("\",\"RESULT_LIST\":[");
        for (int i = 0; i < recs.size(); i++) {
            if (i > 0) sb.append(',');
            sb.append('{');
            boolean first = true;
            for (Map.Entry<String, String> e : recs.get(i).entrySet()) {
                if (!first) sb.append(',');
                sb.append(json(e.getKey())).append(':').append(json(e.getValue()));
                first = false;
            }
            sb.append('}');
        }
        sb.append(']');
        if (msg != null) sb.append(",\"RESULT_MSG\":").append(json(msg));
        return jsonResp(sb.append('}').toString());
    }

    /** A JSON string; non-ASCII written as backslash-u escapes so any reader charset works. */
    private static String json(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char c : s.toCharArray()) {
            if (c == '"' || c == '\\') sb.append('\\').append(c);
            else if (c < 0x20 || c > 0x7e) sb.append(String.format("\\u%04x", (int) c));
            else sb.append(c);
        }
        return sb.append('"').toString();
    }

    private static Resp jsonResp(String s) {
        return new Resp(200, "application/json; charset=UTF-8", s.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- files the game downloads

    /** /choice/files/<idx>/<name>: thumbnails and the detail zips of catalogue items. */
    private static Resp itemFile(String rest) throws IOException {
        String[] parts = rest.split("/");
        if (parts.length != 2 || catalogItem(parts[0]) == null) return text(404, "no such item file: " + rest);
        int id = Integer.parseInt(parts[0]);
        boolean hasDealer = "y".equals(catalogItem(parts[0])[3]);
        String name = parts[1];
        byte[] data;
        switch (name) {
            case "gal_sum_on.jpg":   data = galSum(id, true); break;
            case "gal_sum_off.jpg":  data = galSum(id, false); break;
            case "deal_sum_on.jpg":  if (!hasDealer) return text(404, "no dealer for " + id); data = dealSum(id, true); break;
            case "deal_sum_off.jpg": if (!hasDealer) return text(404, "no dealer for " + id); data = dealSum(id, false); break;
            case "gal_detail.zip": {
                Map<String, byte[]> z = new LinkedHashMap<>();
                z.put("thumb/gal_sum_on.jpg", galSum(id, true));   // an entry in a subfolder, first
                for (int i = 0; i < DETAIL_IMAGES; i++) z.put("gall_detail_" + i + ".png", image(id * 10 + i, 480, 600, true, "png"));
                // thumbnails too: a dealer bought in the shop becomes a gallery entry without a list download
                z.put("gal_sum_on.jpg", galSum(id, true));
                z.put("gal_sum_off.jpg", galSum(id, false));
                data = zip("gal_detail/" + id, z);
                break;
            }
            case "deal_detail.zip": {
                if (!hasDealer) return text(404, "no dealer for " + id);
                // a dealer bundled with a gallery picture gets its settings thumbnails from here
                Map<String, byte[]> z = new LinkedHashMap<>();
                z.put("deal_sum_on.jpg", dealSum(id, true));
                z.put("deal_sum_off.jpg", dealSum(id, false));
                data = zip("deal_detail/" + id, z);
                break;
            }
            default:
                return text(404, "no such item file: " + rest);
        }
        return new Resp(200, name.endsWith(".zip") ? "application/zip" : "image/jpeg", data);
    }

    private static byte[] galSum(int id, boolean on) throws IOException { return image(id, 426, 157, on, "jpg"); }
    private static byte[] dealSum(int id, boolean on) throws IOException { return image(id + 500, 99, 95, on, "jpg"); }

    /** A solid-colour placeholder image (colour from seed; "off" is darker), made once and kept. */
    private static byte[] image(int seed, int w, int h, boolean on, String format) throws IOException {
        String key = seed + "/" + w + "x" + h + "/" + on + "." + format;
        synchronized (fileCache) {
            byte[] b = fileCache.get(key);
            if (b != null) return b;
            BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
            int rgb = Color.HSBtoRGB((seed * 0.137f) % 1f, 0.6f, on ? 0.9f : 0.4f);
            int[] row = new int[w];
            java.util.Arrays.fill(row, rgb);
            for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            if (!ImageIO.write(img, format, out)) throw new IOException("no ImageIO writer for " + format);
            b = out.toByteArray();
            fileCache.put(key, b);
            return b;
        }
    }

    private static byte[] zip(String key, Map<String, byte[]> entries) throws IOException {
        synchronized (fileCache) {
            byte[] b = fileCache.get(key);
            if (b != null) return b;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                for (Map.Entry<String, byte[]> e : entries.entrySet()) {
                    z.putNextEntry(new ZipEntry(e.getKey()));
                    z.write(e.getValue());
                    z.closeEntry();
                }
            }
            b = out.toByteArray();
            fileCache.put(key, b);
            return b;
        }
    }

    // ---------------------------------------------------------------- ranking (game.example)

    private static Resp rankProc(Req r) {
        try { Thread.sleep(rankDelayMs); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
        String code = "000";
        if (!isInt(r.p("gameidx"))) code = "001";
        else if (r.missing("udid") != null) code = "002";
        else if (!isInt(r.p("money"))) code = "003";
        else if (r.p("record") == null || !r.p("record").matches("\\d+승\\d+패\\d+무")) code = "004";
        else if (r.p("bankrupt") == null || !r.p("bankrupt").matches("\\d+회?")) code = "005";
        if (code.equals("000")) {
            synchronized (LOCK) {
                ranks.put(r.p("gameidx") + "|" + r.p("udid"), new String[]{r.p("gameidx"), r.p("udid"),
                        r.params.getOrDefault("nickname", ""), r.p("money"), r.p("record"), r.p("bankrupt")});
            }
        }
        return text(200, code);
    }

    /** Rows of gameidx, richest first. */
    private static List<String[]> ranking(String gameidx) {
        List<String[]> rows = new ArrayList<>();
        synchronized (LOCK) { for (String[] x : ranks.values()) if (x[0].equals(gameidx)) rows.add(x); }
        rows.sort((a, b) -> Long.compare(Long.parseLong(b[3]), Long.parseLong(a[3])));
        return rows;
    }

    private static Resp myRank(Req r) {
        String miss = r.missing("gameidx", "udid");
        if (miss != null) return html(400, "오류", "<p>missing parameter: " + esc(miss) + "</p>");
        List<String[]> rows = ranking(r.p("gameidx"));
        for (int i = 0; i < rows.size(); i++) {
            String[] x = rows.get(i);
            if (x[1].equals(r.p("udid")))
                return html(200, "내 순위", "<p class=\"rank\">" + (i + 1) + "위 / " + rows.size() + "명</p><p class=\"nickname\">"
                        + esc(x[2]) + "</p><p class=\"money\">" + esc(x[3]) + "원</p><p class=\"record\">" + esc(x[4])
                        + "</p><p class=\"bankrupt\">파산 " + esc(x[5]) + "</p>");
        }
        return html(200, "내 순위", "<p class=\"rank\">기록이 없습니다.</p>");
    }

    private static Resp rankTop(Req r) {
        if (!isInt(r.p("gameidx"))) return html(400, "오류", "<p>missing parameter: gameidx</p>");
        List<String[]> rows = ranking(r.p("gameidx"));
        StringBuilder sb = new StringBuilder("<table><tr><th>순위</th><th>닉네임</th><th>보유금액</th><th>전적</th></tr>");
        for (int i = 0; i < rows.size() && i < 5; i++) {
            String[] x = rows.get(i);
            sb.append("<tr><td>").append(i + 1).append("</td><td>").append(esc(x[2])).append("</td><td>")
              .append(esc(x[3])).append("원</td><td>").append(esc(x[4])).append("</td></tr>");
        }
        return html(200, "TOP 5", sb.append("</table>").toString());
    }

    // ---------------------------------------------------------------- WebView pages

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Resp html(int status, String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1>" + body + "</body></html>";
        return new Resp(status, "text/html; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static Resp noticePage(Req r) {
        String g = r.p("gameidx");
        if (g == null || !g.matches("\\d{1,9}")) return html(400, "공지사항", "<p>missing parameter: gameidx</p>");
        StringBuilder sb = new StringBuilder("<ul>");
        synchronized (LOCK) {   // the global notice, then the game's own
            for (int key : Integer.parseInt(g) == 0 ? new int[]{0} : new int[]{0, Integer.parseInt(g)}) {
                String[] n = notices.get(key);
                if (n != null) sb.append("<li><b>").append(esc(n[0])).append("</b><p>").append(esc(n[1])).append("</p></li>");
            }
        }
        return html(200, "공지사항", sb.append("</ul>").toString());
    }

    private static Resp refillPage(Req r) {
        String miss = r.missing("gidx", "imei", "nickname");
        if (miss != null) return html(400, "충전", "<p>missing parameter: " + esc(miss) + "</p>");
        return html(200, "충전", "<p>" + esc(r.p("nickname")) + "님, 광고를 보시면 게임머니가 충전됩니다.</p><p class=\"gidx\">gidx "
                + esc(r.p("gidx")) + "</p>");
    }

    private static Resp appBoxPage(Req r) {
        String menu = r.p("menu");
        if (menu == null || !menu.matches("[123]") || r.missing("contentType", "marketType") != null)
            return html(400, "앱박스", "<p>missing or bad parameter: menu (1..3), contentType, marketType</p>");
        String[] titles = {"추천 앱", "인기 앱", "새 앱"};
        StringBuilder sb = new StringBuilder("<h2>" + titles[menu.charAt(0) - '1'] + "</h2><ul>");
        for (int i = 1; i <= 3; i++)
            sb.append("<li><a href=\"market://details?id=com.example.appbox.m").append(menu).append("a").append(i)
              .append("\">앱 ").append(menu).append('-').append(i).append("</a></li>");
        return html(200, "앱박스", sb.append("</ul><p class=\"type\">contentType ").append(esc(r.p("contentType")))
                .append(", marketType ").append(esc(r.p("marketType"))).append("</p>").toString());
    }

    private static Resp bannerPage(Req r) {
        String miss = r.missing("imei", "nickname", "gidx");
        if (miss != null) return html(400, "광고", "<p>missing parameter: " + esc(miss) + "</p>");
        return html(200, "광고", "<p>" + esc(r.p("nickname")) + "님을 위한 배너 광고 (gidx " + esc(r.p("gidx")) + ")</p>");
    }

    private static Resp adLanding(Req r) {
        if (!FULL_AD_IDX.equals(r.p("adIdx"))) return html(404, "광고", "<p>no such ad</p>");
        return html(200, "전면 광고 " + FULL_AD_IDX, "<p>광고 페이지입니다.</p>");
    }

    // ---------------------------------------------------------------- full-screen ad (HttpLib, XML)

    private static Resp mainFullAd(Req r) {
        if (!"POST".equals(r.method)) return text(405, "POST only");
        String ct = r.p("contentType");
        if (!isInt(ct) || !"1".equals(r.p("platfType")) || !isInt(r.p("marketType"))) return xml("resultCode", "9");
        if (!FULL_AD_CONTENT_TYPE.equals(ct)) return xml("resultCode", "0");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = System.currentTimeMillis();
        String base = "http://" + r.host + "/mweb/";
        return xml("resultCode", "1", "adIdx", FULL_AD_IDX, "adName", "고스톱 전면 광고",
                "imagePath", base + "img/fullad_" + FULL_AD_IDX + ".png", "platfType", r.p("platfType"),
                "contentType", ct, "linkUrl", base + "adLanding.php?adIdx=" + FULL_AD_IDX,
                "openTime", f.format(new Date(now - 86400000L)), "closeTime", f.format(new Date(now + 30 * 86400000L)),
                "btnImagePath", base + "img/fullad_" + FULL_AD_IDX + "_btn.png");
    }

    private static Resp procAdStats(Req r) {
        if (!"POST".equals(r.method)) return text(405, "POST only");
        if (r.missing("adIdx", "platfType") != null) return xml("resultCode", "9");
        return xml("resultCode", FULL_AD_IDX.equals(r.p("adIdx")) ? "1" : "3");
    }

    private static Resp fullAdImage(String name) throws IOException {
        if (name.equals("fullad_" + FULL_AD_IDX + ".png"))
            return new Resp(200, "image/png", image(700, 400, 560, true, "png"));
        if (name.equals("fullad_" + FULL_AD_IDX + "_btn.png"))
            return new Resp(200, "image/png", image(701, 200, 60, true, "png"));
        return text(404, "no such image: " + name);
    }

    /** Compact XML, no whitespace between elements: <result><k>v</k>...</result>. */
    private static Resp xml(String... kv) {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><result>");
        for (int i = 0; i < kv.length; i += 2)
            sb.append('<').append(kv[i]).append('>').append(esc(kv[i + 1])).append("</").append(kv[i]).append('>');
        return new Resp(200, "text/xml; charset=UTF-8", sb.append("</result>").toString().getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- adLink server (kr-ads.example)

    /** adLinkUtils.getCipherKey, recomputed: AES/ECB/PKCS5 of deviceId under its own bytes cycled to 16, hex. */
    static String cipherKey(String deviceId) throws Exception {
        byte[] kb = deviceId.getBytes(StandardCharsets.UTF_8);
        byte[] key = new byte[16];
        for (int i = 0; i < 16; i++) key[i] = kb[i % kb.length];
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        StringBuilder sb = new StringBuilder();
        for (byte b : c.doFinal(kb)) sb.append(String.format("%02x", b & 0xff));
        return sb.toString();
    }

    private static boolean keyMatches(Req r, String deviceId) {
        String got = r.headers.get("secretkey");
        if (got == null || deviceId == null || deviceId.isEmpty()) return false;
        try { return got.equalsIgnoreCase(cipherKey(deviceId)); } catch (Exception e) { return false; }
    }

    private static Resp adStatus(int code, String message) {
        return jsonResp("{\"status\":{\"code\":" + code + ",\"message\":" + json(message) + "}}");
    }

    private static String adPackage(int adKey) { return "com.example.adlink.ad" + adKey; }

    private static Resp getCpi(Req r) throws IOException {
        String miss = r.missing("appKey", "deviceId", "mode");
        if (miss != null) return adStatus(400, "missing parameter: " + miss);
        if (!r.p("appKey").matches("[1-9]\\d{0,9}") || !isInt(r.p("mode"))) return adStatus(400, "bad appKey or mode");
        if (!keyMatches(r, r.p("deviceId"))) return adStatus(401, "secretKey does not match deviceId");
        int pattern, count;
        String noti;
        synchronized (LOCK) { pattern = adPattern; count = adCount; noti = adNotiType; }
        // adKeys the device already made shortcuts for ("0|adKey|adKey...") are left out
        List<String> had = List.of(r.params.getOrDefault("deviceAd", "0").split("\\|"));
        int t = isInt(r.p("t")) ? Integer.parseInt(r.p("t")) : -1, m = isInt(r.p("m")) ? Integer.parseInt(r.p("m")) : -1;
        StringBuilder ads = new StringBuilder("[");
        int n = 0;
        for (int key = 1; key <= count; key++) {
            if (had.contains("" + key)) continue;
            String type = pattern == 3 ? "I" : key % 2 == 1 ? "A" : "W";
            String url = type.equals("W") ? "http://" + r.host + "/adPage.action?adKey=" + key : "market://details?id=" + adPackage(key);
            if (n++ > 0) ads.append(',');
            ads.append("{\"adKey\":").append(key)
               .append(",\"adThum\":").append(json(Base64.getEncoder().encodeToString(image(900 + key, 72, 72, true, "png"))))
               .append(",\"adTitle\":").append(json("광고 앱 " + key))
               .append(",\"adType\":").append(json(type))
               .append(",\"logType\":0,\"packageName\":").append(json(adPackage(key)));
            if (pattern == 0 || pattern == 1) ads.append(",\"adUrl\":").append(json(url));
            if (pattern == 1) ads.append(",\"lvMessage\":").append(json(key + "단계 광고")).append(",\"adLv\":").append(key);
            if (pattern == 3) ads.append(",\"adMent\":").append(json("광고 앱 " + key + "을 설치하시겠습니까?"))
                                .append(",\"apkUrl\":").append(json("http://img.kr-ads.example/apk/" + key + ".apk"));
            ads.append('}');
        }
        ads.append(']');
        StringBuilder body = new StringBuilder("{\"adPattern\":").append(pattern)
                .append(",\"baseInstallCnt\":").append(Math.min(1, n)).append(",\"totalCount\":").append(n)
                .append(",\"notiType\":").append(json(noti));
        if (pattern == 0) body.append(",\"updateTitleComment\":").append(json("새 버전 안내"))
                              .append(",\"updateMessageComment\":").append(json("새 버전이 나왔습니다.\\n바로가기를 만들까요?"));
        if (pattern == 1) body.append(",\"anyAdTitleComment\":").append(json("추천 앱"))
                              .append(",\"anyAdMessageComment\":").append(json("추천 앱 바로가기를 만들까요?\\n선택한 앱이 바탕화면에 추가됩니다."))
                              .append(",\"titleMode\":").append(t >= 0 ? t : 1).append(",\"marketMode\":").append(m >= 0 ? m : 0);
        if (pattern == 3) body.append(",\"installAdTitleComment\":").append(json("앱 설치"));
        body.append(",\"adContent\":").append(ads).append('}');
        return jsonResp("{\"status\":{\"code\":0,\"message\":\"ok\"},\"body\":" + body + "}");
    }

    private static Resp getAdInfo(Req r) {
        if (r.headers.get("secretkey") == null || r.headers.get("secretkey").isEmpty()) return adStatus(401, "no secretKey");
        String k = r.p("adKey");
        if (k == null || !k.matches("\\d{1,9}")) return adStatus(400, "missing or bad parameter: adKey");
        int key = Integer.parseInt(k);
        if (key < 1 || key > 3) return adStatus(404, "no such ad: " + key);
        return jsonResp("{\"status\":{\"code\":0,\"message\":\"ok\"},\"body\":{\"adInfo\":{\"AD_KEY\":" + key
                + ",\"PACKAGE_NAME\":" + json(adPackage(key)) + "}}}");
    }

    /** Plain integer text: 0 ok, 400 missing/bad parameter, 401 secretKey mismatch. */
    private static Resp checkPackage(Req r) {
        if (r.missing("p", "isPay", "deviceId") != null || !r.p("isPay").matches("[01]") || r.p("p").split("\\|").length < 5)
            return text(200, "400");
        if (!keyMatches(r, r.p("deviceId"))) return text(200, "401");
        return text(200, "0");
    }

    private static Resp cpiResult(Req r) {
        if (r.headers.get("secretkey") == null || r.headers.get("secretkey").isEmpty()) return adStatus(401, "no secretKey");
        String miss = r.missing("adKey", "result");
        if (miss == null && r.missing("appKey") != null && r.missing("adAppKey") != null) miss = "appKey";
        if (miss != null) return adStatus(400, "missing parameter: " + miss);
        return adStatus(0, "ok");
    }

    private static Resp redirect(Req r) {
        String miss = r.missing("adKey", "marketUrl");
        if (miss == null && r.missing("appKey") != null && r.missing("adAppKey") != null) miss = "appKey";
        if (miss != null) return text(400, "missing parameter: " + miss);
        Resp resp = new Resp(302, "text/plain; charset=UTF-8", new byte[0]);
        resp.location = r.p("marketUrl");
        return resp;
    }

    private static Resp adPage(Req r) {
        String k = r.p("adKey");
        if (k == null || !k.matches("[123]")) return html(404, "광고", "<p>no such ad</p>");
        return html(200, "광고 앱 " + k, "<p>광고 앱 " + esc(k) + " 소개 페이지입니다.</p>");
    }

    /** /apk/<adKey>.apk for install ads: a placeholder archive (not installable). */
    private static Resp apk(String name) throws IOException {
        if (!name.matches("[123]\\.apk")) return text(404, "no such apk: " + name);
        String key = name.substring(0, 1);
        Map<String, byte[]> z = new LinkedHashMap<>();
        z.put("README.txt", ("stand-in placeholder for " + adPackage(Integer.parseInt(key)) + "\n").getBytes(StandardCharsets.UTF_8));
        return new Resp(200, "application/vnd.android.package-archive", zip("apk/" + key, z));
    }
}
