package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's whole server side (app.example, app-server.example, mfts.example,
 * service.example, manageapi.example, admin.example, manage-server.example, exam.example,
 * api.example, api.scoring.example, downloads.example, static.example, the report/protocol page
 * hosts, the SMS gateway, the Baidu geocoder and the speech-scoring endpoints).
 * Listens on 127.0.0.1:80 (http) and :443 (https, key from target/stub-keystore.p12); a hosts
 * file maps every host name the app uses to 127.0.0.1. Routing is by Host header + path (Routes).
 * System properties: stub.data (stubs/data), stub.keystore (target/stub-keystore.p12),
 * stub.http.port (80), stub.https.port (443).
 */
public final class StubServer {
    private static StubServer instance;
    private static boolean started;

    final Accounts accounts;
    final Content content;
    final Progress progress;
    final Routes routes;
    /** host + path → the fields of the last request to it (for tests: what the app sent) */
    private final java.util.Map<String, java.util.Map<String, String>> lastFields = new java.util.concurrent.ConcurrentHashMap<>();
    /** host + path → the fields of every request to it, oldest first (for tests) */
    private final java.util.Map<String, java.util.List<java.util.Map<String, String>>> allFields = new java.util.concurrent.ConcurrentHashMap<>();
    /** host + path → the scheme (http or https) of the last request to it (for tests) */
    private final java.util.Map<String, String> lastSchemes = new java.util.concurrent.ConcurrentHashMap<>();
    /** host + path → how many of the next requests to it are refused with a server error (for tests) */
    private final java.util.Map<String, Integer> refusals = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;
    private HttpsServer https;

    private StubServer(File dataDir) throws Exception {
        content = new Content(dataDir);
        accounts = new Accounts(dataDir, content);
        progress = new Progress(content);
        routes = new Routes(this);
    }

    /** Starts the server once per JVM; quiet if another StubServer already holds the port. */
    public static synchronized void ensureStarted() {
        if (started) return;
        started = true;
        try {
            instance = new StubServer(new File(System.getProperty("stub.data", "stubs/data")));
            instance.listen();
        } catch (BindException e) {
            System.out.println("[stub] port already bound, assuming another StubServer: " + e.getMessage());
        } catch (Exception e) {
            throw new IllegalStateException("stub server failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        ensureStarted();
        System.out.println("[stub] running; seeded account 13800000000 / 123456. Ctrl-C to stop.");
        Thread.currentThread().join();
    }

    private void listen() throws Exception {
        int httpPort = Integer.getInteger("stub.http.port", 80);
        int httpsPort = Integer.getInteger("stub.https.port", 443);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", httpPort), 50);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(8));
        http.start();
        System.getProperties().put(HOLDER, this);
        System.out.println("[stub] http on 127.0.0.1:" + httpPort);
        File ks = new File(System.getProperty("stub.keystore", "target/stub-keystore.p12"));
        if (!ks.isFile()) {
            System.out.println("[stub] no keystore at " + ks + ": https not served");
            return;
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            store.load(in, "changeit".toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, "changeit".toCharArray());
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(kmf.getKeyManagers(), null, null);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", httpsPort), 50);
        https.setHttpsConfigurator(new HttpsConfigurator(ctx));
        https.createContext("/", this::handle);
        https.setExecutor(Executors.newFixedThreadPool(4));
        https.start();
        System.out.println("[stub] https on 127.0.0.1:" + httpsPort);
    }

    private void handle(HttpExchange ex) {
        try {
            Req req = Req.read(ex);
            lastFields.put(req.host + req.path, req.p);
            lastSchemes.put(req.host + req.path, ex instanceof HttpsExchange ? "https" : "http");
            allFields.computeIfAbsent(req.host + req.path, k -> java.util.Collections.synchronizedList(new java.util.ArrayList<>())).add(req.p);
            Reply reply;
            try {
                Integer refuse = refusals.computeIfPresent(req.host + req.path, (k, n) -> n - 1);
                if (refuse != null && refuse >= 0) reply = Reply.text(500, "text/plain", "server error (refused for a test)");
                else reply = routes.dispatch(req);
            } catch (Exception e) {
                e.printStackTrace();
                reply = Reply.text(500, "text/plain", "server error: " + e);
            }
            ex.getResponseHeaders().set("Content-Type", reply.type);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** Each Robolectric sandbox (e.g. another graphics mode) loads its own StubServer; the one holding the port is published here. */
    private static final String HOLDER = "stubserver.holder";

    private static boolean holdsPort() {
        ensureStarted();
        return instance != null && instance.http != null;
    }

    /** Runs a test helper in the StubServer (of another class loader) that holds the port. */
    private static Object inHolder(String method, String... args) {
        Object holder = System.getProperties().get(HOLDER);
        if (holder == null) throw new IllegalStateException("no StubServer holds the port");
        try {
            Class<?>[] types = new Class<?>[args.length];
            java.util.Arrays.fill(types, String.class);
            return holder.getClass().getMethod(method, types).invoke(null, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static StubServer running() {
        ensureStarted();
        if (instance == null) throw new IllegalStateException("the StubServer of this JVM is not the one holding the port");
        return instance;
    }

    // ---- test-side helpers (Java calls only; no HTTP route reaches them) ----

    /** The last one-time SMS code the gateway stand-in made for this phone, or null. */
    public static String lastSmsCode(String phone) {
        if (!holdsPort()) return (String) inHolder("lastSmsCode", phone);
        return running().accounts.lastSmsCode(phone);
    }

    /** Records a completed purchase, as a billing back-end would; the only way one is made. */
    public static void recordPurchaseForTest(String loginName, String commodityId) {
        if (!holdsPort()) {
            inHolder("recordPurchaseForTest", loginName, commodityId);
            return;
        }
        running().accounts.recordPurchase(loginName, commodityId, "1");
    }

    /** Makes the user's current token stale, as a session timeout on the server would. */
    public static void expireTokenForTest(String loginName) {
        if (!holdsPort()) {
            inHolder("expireTokenForTest", loginName);
            return;
        }
        running().accounts.expireToken(loginName);
    }

    /** The fields (query, form and multipart) of the last request to host + path, or null. */
    public static java.util.Map<String, String> lastFieldsForTest(String hostAndPath) {
        return running().lastFields.get(hostAndPath);
    }

    /** The scheme (http or https) of the last request to host + path, or null. */
    public static String lastSchemeForTest(String hostAndPath) {
        if (!holdsPort()) return (String) inHolder("lastSchemeForTest", hostAndPath);
        return running().lastSchemes.get(hostAndPath);
    }

    /** Approves the user's pending class request, as the teacher would on the back office. */
    public static void approveClassForTest(String loginName) {
        if (!holdsPort()) {
            inHolder("approveClassForTest", loginName);
            return;
        }
        running().accounts.approveClass(loginName);
    }

    /** The next request to host + path gets a server error (HTTP 500), as a failing back-end would. */
    public static void failNextForTest(String hostAndPath) {
        if (!holdsPort()) {
            inHolder("failNextForTest", hostAndPath);
            return;
        }
        running().refusals.merge(hostAndPath, 1, (a, b) -> Math.max(a, 0) + b);
    }

    /** The fields of every request to host + path so far, oldest first (empty if none). */
    @SuppressWarnings("unchecked")
    public static java.util.List<java.util.Map<String, String>> allFieldsForTest(String hostAndPath) {
        if (!holdsPort()) return (java.util.List<java.util.Map<String, String>>) inHolder("allFieldsForTest", hostAndPath);
        java.util.List<java.util.Map<String, String>> l = running().allFields.get(hostAndPath);
        return l == null ? new java.util.ArrayList<>() : new java.util.ArrayList<>(l);
    }
}
