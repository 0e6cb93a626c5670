package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for every backend the app calls. The JVM's http.proxyHost/http.proxyPort point all of the
 * app's HTTP clients here, so requests arrive as proxy requests (absolute URI, Host header) and are
 * dispatched on host and path to the endpoints that the areas (see Areas) register. State lives in
 * memory, seeded from data.json; reset() seeds it again. One server per JVM: start() is idempotent.
 */
public final class StubServer {
    private static HttpServer server;
    private static ExecutorService executor;
    private static Router router;
    private static volatile State state;

    public static void main(String[] args) {
        start(Integer.getInteger("stub.port", 18765));
        System.out.println("stand-in server listening on 127.0.0.1:" + server.getAddress().getPort());
    }

    public static synchronized void start(int port) {
        if (server != null) {
            return;
        }
        if (router == null) {
            router = new Router();
            for (Area area : Areas.ALL) {
                area.register(router);
            }
        }
        if (state == null) {
            state = State.load();
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server cannot listen on 127.0.0.1:" + port
                    + " (another test run on this machine? give each its own: mvn test -Dstub.port=...)", e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Forgets all that was stored: the state is seeded from data.json again. */
    public static void reset() {
        state = State.load();
    }

    /** The whole state as JSON text (for tests, which may live in another class loader). */
    public static String dump() {
        synchronized (state) {
            return state.data().toString();
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Answer answer;
        Call call = null;
        try {
            call = new Call(exchange, state);
            synchronized (call.state()) {
                answer = router.dispatch(call);
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = Answer.text(500, "stand-in server error: " + e);
        }
        if (answer.status >= 400) {
            System.err.println("stand-in server: " + answer.status + " for "
                    + (call == null ? exchange.getRequestURI() : call));
        }
        byte[] body = answer.body;
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
