package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * What the backends know: the tree of data.json (found on the class path, else in stubs/server/),
 * changed by the requests. Endpoints run one at a time, holding this object's lock.
 */
public final class State {
    private final JsonObject data;

    private State(JsonObject data) {
        this.data = data;
    }

    static State load() {
        try (InputStream in = open(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(new JsonParser().parse(reader).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server: cannot read data.json", e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = State.class.getResourceAsStream("/data.json");
        return in != null ? in : new FileInputStream(new File("stubs/server/data.json"));
    }

    public JsonObject data() {
        return data;
    }

    /** the array data[name], made empty when missing */
    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** next number of the counter data["ids"][name] */
    public long nextId(String name) {
        if (!data.has("ids")) {
            data.add("ids", new JsonObject());
        }
        JsonObject ids = data.getAsJsonObject("ids");
        long id = ids.has(name) ? ids.get(name).getAsLong() + 1 : 1;
        ids.addProperty(name, id);
        return id;
    }
}
