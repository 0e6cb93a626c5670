package stubserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints by method, host and path. A host is "name" (any port) or "name:port"; a path segment
 * "{x}" matches any one segment, read back with call.pathParam("x"). Unknown requests answer 404.
 */
public final class Router {

    public interface Endpoint {
        Answer handle(Call call) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final String[] segments;
        final Endpoint endpoint;

        Route(String method, String host, String path, Endpoint endpoint) {
            this.method = method;
            this.host = host;
            this.segments = path.split("/", -1);
            this.endpoint = endpoint;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public void post(String host, String path, Endpoint endpoint) {
        routes.add(new Route("POST", host, path, endpoint));
    }

    public void get(String host, String path, Endpoint endpoint) {
        routes.add(new Route("GET", host, path, endpoint));
    }

    Answer dispatch(Call call) throws Exception {
        String[] segments = call.path.split("/", -1);
        for (Route route : routes) {
            if (!route.method.equals(call.method) || segments.length != route.segments.length
                    || !(route.host.equals(call.host) || route.host.equals(call.host + ":" + call.port))) {
                continue;
            }
            Map<String, String> params = new HashMap<>();
            boolean match = true;
            for (int i = 0; i < segments.length && match; i++) {
                String s = route.segments[i];
                if (s.startsWith("{") && s.endsWith("}")) {
                    params.put(s.substring(1, s.length() - 1), segments[i]);
                } else {
                    match = s.equals(segments[i]);
                }
            }
            if (match) {
                call.pathParams.putAll(params);
                return route.endpoint.handle(call);
            }
        }
        return Answer.text(404, "no stand-in endpoint for " + call);
    }
}
