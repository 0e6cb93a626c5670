package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One request as the endpoints see it: host, path, parameters (query, form or multipart fields),
 * JSON body, uploaded files, and the server's state.
 */
public final class Call {
    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** One part of a multipart body; filename is null for a plain field. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final byte[] data;

        Part(String name, String filename, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.data = data;
        }
    }

    public final String method;
    public final String host;
    public final int port;
    public final String path;
    final Map<String, String> pathParams = new HashMap<>();
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<Part> parts = new ArrayList<>();
    private final HttpExchange exchange;
    private final byte[] body;
    private final State state;
    private JsonObject json;

    Call(HttpExchange exchange, State state) throws IOException {
        this.exchange = exchange;
        this.state = state;
        URI uri = exchange.getRequestURI();
        String hostHeader = uri.getHost() != null ? uri.getAuthority() : exchange.getRequestHeaders().getFirst("Host");
        int colon = hostHeader == null ? -1 : hostHeader.lastIndexOf(':');
        this.host = colon < 0 ? hostHeader : hostHeader.substring(0, colon);
        this.port = colon < 0 ? 80 : Integer.parseInt(hostHeader.substring(colon + 1));
        this.method = exchange.getRequestMethod();
        this.path = uri.getPath();
        this.body = readAll(exchange.getRequestBody());
        parseForm(uri.getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(text());
        } else if (type != null && type.startsWith("multipart/")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    public State state() {
        return state;
    }

    public String pathParam(String name) {
        return pathParams.get(name);
    }

    /** a query, form or multipart field */
    public String param(String name) {
        return params.get(name);
    }

    public String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    public String text() {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** the body as a JSON object */
    public JsonObject json() {
        if (json == null) {
            json = new JsonParser().parse(text()).getAsJsonObject();
        }
        return json;
    }

    /** a value the request names: a path parameter, query/form/multipart field or member of a JSON body */
    public String field(String name) {
        if (pathParams.containsKey(name)) {
            return pathParams.get(name);
        }
        if (params.containsKey(name)) {
            return params.get(name);
        }
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/json")) {
            JsonElement e = json().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        return null;
    }

    /** the uploaded files (multipart parts with a file name) */
    public List<Part> files() {
        List<Part> files = new ArrayList<>();
        for (Part part : parts) {
            if (part.filename != null) {
                files.add(part);
            }
        }
        return files;
    }

    @Override
    public String toString() {
        return method + " " + host + ":" + port + path;
    }

    private void parseForm(String form) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private void parseMultipart(String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2; // past CRLF (or "--" at the end)
            int next = indexOf(body, delimiter, headersStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] data = new byte[next - 2 - (headersEnd + 4)];
            System.arraycopy(body, headersEnd + 4, data, 0, data.length);
            Matcher name = NAME.matcher(headers);
            Matcher filename = FILENAME.matcher(headers);
            Part part = new Part(name.find() ? name.group(1) : null, filename.find() ? filename.group(1) : null, data);
            parts.add(part);
            if (part.filename == null && part.name != null) {
                params.put(part.name, new String(data, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
        return out.toByteArray();
    }
}
