package stubserver.area;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.Answer;
import stubserver.Area;
import stubserver.Call;
import stubserver.Router;
import stubserver.Secret;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.UUID;

/**
 * Maps and traffic (data.json "maps"): service outlets; road cameras and the page each one plays;
 * the parking service (a token for a signed request, then the car parks within a range of a point
 * or by name, nearest first); accident-prone roads and violation-prone crossings by month of
 * collection, with their details and the months of their history; the metro, bus line and city
 * congestion pages. The app reads two answers from each history path: queryIllegalHistry/{t}
 * gives the months of the crossings' history and the accident roads of month t,
 * queryIllegalHistryInfo/{t} the months of the accidents' history and the crossings of month t.
 */
public class MapsArea implements Area {
    private static final String POLICE = "/ice-app/v1/police/online/";
    private static final String PARKING = "parking-api.example:8080";
    private static final String VIDEO = "video.example:8080";

    @Override
    public void register(Router router) {
        router.post(ICE, "/ice-app/v1/news/bulletin/queryBusinessNodeList", this::businessNodes);
        router.post(ICE, "/ice-app/v1/realTimeTraffic/getDeviceList", this::devices);
        router.get(VIDEO, "/realTimeTraffic/play/{id}", this::video);
        router.get(PARKING, "/parking/v1/token", this::parkingToken);
        router.get(PARKING, "/parking/v1/parkings", this::parkings);
        router.get(ICE, POLICE + "queryRoadAccidents/{appKey}/{sign}/{timestemp}", this::roadAccidents);
        router.get(ICE, POLICE + "queryRoadAccidentsInfo/{id}/{appKey}/{sign}/{timestemp}", this::roadAccident);
        router.get(ICE, POLICE + "queryIllegalCrossing/{appKey}/{sign}/{timestemp}", this::crossings);
        router.get(ICE, POLICE + "queryIllegalInfo/{id}/{appKey}/{sign}/{timestemp}", this::crossing);
        router.get(ICE, POLICE + "queryIllegalHistry/{collectionTime}", this::crossingMonthsAndAccidents);
        router.get(ICE, POLICE + "queryIllegalHistryInfo/{collectionTime}", this::accidentMonthsAndCrossings);
        router.get("service.example:8080", "/ice-app/common/metro.do", this::metro);
        router.get("traffic-server.example:8080", "/traffic-app/common/metro.do", this::metro);
        router.get("203.0.113.10:8070", "/LineServer/WeiXin.action", this::busLines);
        router.get("report.amap.com", "/mpages/{page}", this::congestion);
    }

    private static JsonObject maps(Call call) {
        return call.state().data().getAsJsonObject("maps");
    }

    private Answer businessNodes(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonObject result = new JsonObject();
        result.add("businessNodeList", maps(call).getAsJsonArray("businessNodes"));
        return Answer.success(result);
    }

    private Answer devices(Call call) {
        if (!Secret.signOk(call)) {
            return Secret.badSign();
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : maps(call).getAsJsonArray("devices")) {
            JsonObject device = e.getAsJsonObject().deepCopy();
            device.addProperty("videoUrl", "http://" + VIDEO + "/realTimeTraffic/play/" + device.get("id").getAsString());
            list.add(device);
        }
        JsonObject result = new JsonObject();
        result.add("deviceList", list);
        return Answer.success(result);
    }

    private Answer video(Call call) {
        for (JsonElement e : maps(call).getAsJsonArray("devices")) {
            JsonObject device = e.getAsJsonObject();
            if (device.get("id").getAsString().equals(call.pathParam("id"))) {
                return page(device.get("deviceName").getAsString(), "<p>实时画面：" + device.get("deviceName").getAsString()
                        + "（" + device.get("deviceLat").getAsDouble() + ", " + device.get("deviceLon").getAsDouble() + "）</p>");
            }
        }
        return Answer.text(404, "no such camera");
    }

    private Answer parkingToken(Call call) {
        JsonObject answer = new JsonObject();
        if (!Secret.signOk(call)) {
            answer.addProperty("token", "");
            answer.addProperty("message", "签名错误");
            return Answer.json(answer);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        maps(call).getAsJsonArray("parkingTokens").add(token);
        answer.addProperty("token", token);
        return Answer.json(answer);
    }

    /** Car parks whose name holds parkingName, or else those within rangeSize metres of the point; nearest first. */
    private Answer parkings(Call call) {
        boolean known = false;
        for (JsonElement token : maps(call).getAsJsonArray("parkingTokens")) {
            known |= token.getAsString().equals(call.param("token"));
        }
        if (!known) {
            return parkingAnswer("FAILD", "token无效", null);
        }
        String name = call.param("parkingName");
        boolean byName = name != null && !name.isEmpty();
        double lat;
        double lng;
        double range;
        try {
            lat = Double.parseDouble(call.param("positionLat"));
            lng = Double.parseDouble(call.param("positionLong"));
            range = byName ? Double.MAX_VALUE : Double.parseDouble(call.param("rangeSize"));
        } catch (NullPointerException | NumberFormatException e) {
            return parkingAnswer("FAILD", "参数错误", null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : maps(call).getAsJsonArray("parkings")) {
            JsonObject parking = e.getAsJsonObject();
            double distance = distance(lat, lng, parking.get("positionLat").getAsDouble(), parking.get("positionLong").getAsDouble());
            if ((byName ? parking.get("parkingName").getAsString().contains(name) : distance <= range)) {
                JsonObject shown = parking.deepCopy();
                shown.addProperty("totalNumber", parking.get("totalNumber").getAsString());
                shown.addProperty("actualBerthNumber", parking.get("actualBerthNumber").getAsString());
                shown.addProperty("distance", Math.round(distance));
                found.add(shown);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject parking : found) {
            list.add(parking);
        }
        JsonObject content = new JsonObject();
        content.add("dataList", list);
        return parkingAnswer("SUCCESS", null, content);
    }

    private static Answer parkingAnswer(String result, String message, JsonObject content) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        answer.add("content", content);
        return Answer.json(answer);
    }

    /** metres between two points (haversine) */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static boolean signed(Call call) {
        return Secret.signOk(call.pathParam("sign"), call.pathParam("timestemp"));
    }

    private Answer roadAccidents(Call call) {
        if (!signed(call)) {
            return Secret.badSign();
        }
        JsonArray all = maps(call).getAsJsonArray("roadAccidents");
        return Answer.success(ofMonth(all, latest(all), "roadAccidentsList", "accidentNumber"));
    }

    private Answer crossings(Call call) {
        if (!signed(call)) {
            return Secret.badSign();
        }
        JsonArray all = maps(call).getAsJsonArray("illegalCrossings");
        return Answer.success(ofMonth(all, latest(all), "illegalCrossingList", "illegalNumber"));
    }

    private Answer roadAccident(Call call) {
        if (!signed(call)) {
            return Secret.badSign();
        }
        JsonObject road = byId(maps(call).getAsJsonArray("roadAccidents"), call.pathParam("id"));
        if (road == null) {
            return Answer.failed("601", "没有该路段");
        }
        JsonObject result = new JsonObject();
        result.add("roadName", road.get("roadName"));
        result.add("districtName", road.get("districtName"));
        return Answer.success(result);
    }

    private Answer crossing(Call call) {
        if (!signed(call)) {
            return Secret.badSign();
        }
        JsonObject crossing = byId(maps(call).getAsJsonArray("illegalCrossings"), call.pathParam("id"));
        if (crossing == null) {
            return Answer.failed("601", "没有该路段");
        }
        JsonObject result = crossing.deepCopy();
        result.remove("illegalNumber");
        result.addProperty("ranking", ranking(maps(call).getAsJsonArray("illegalCrossings"), crossing, "illegalNumber"));
        return Answer.success(result);
    }

    private Answer crossingMonthsAndAccidents(Call call) {
        long time = Long.parseLong(call.pathParam("collectionTime"));
        JsonObject maps = maps(call);
        JsonObject result = history(maps.getAsJsonArray("illegalCrossings"), time, maps.get("crossingHistoryTitle").getAsString());
        result.add("roadAccidentsList", ofMonth(maps.getAsJsonArray("roadAccidents"), time, "l", "accidentNumber").get("l"));
        return Answer.success(result);
    }

    private Answer accidentMonthsAndCrossings(Call call) {
        long time = Long.parseLong(call.pathParam("collectionTime"));
        JsonObject maps = maps(call);
        JsonObject result = history(maps.getAsJsonArray("roadAccidents"), time, maps.get("accidentHistoryTitle").getAsString());
        result.add("illegalCrossingList", ofMonth(maps.getAsJsonArray("illegalCrossings"), time, "l", "illegalNumber").get("l"));
        return Answer.success(result);
    }

    private static long latest(JsonArray all) {
        long latest = 0;
        for (JsonElement e : all) {
            latest = Math.max(latest, e.getAsJsonObject().get("collectionTime").getAsLong());
        }
        return latest;
    }

    /** {name: the records of month time, most counted first, with their ranking} */
    private static JsonObject ofMonth(JsonArray all, long time, String name, final String count) {
        List<JsonObject> month = new ArrayList<>();
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("collectionTime").getAsLong() == time) {
                month.add(e.getAsJsonObject().deepCopy());
            }
        }
        Collections.sort(month, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Integer.compare(b.get(count).getAsInt(), a.get(count).getAsInt());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject record : month) {
            record.addProperty("ranking", String.valueOf(list.size() + 1));
            list.add(record);
        }
        JsonObject result = new JsonObject();
        result.add(name, list);
        return result;
    }

    private static String ranking(JsonArray all, JsonObject record, String count) {
        int ranking = 1;
        for (JsonElement e : all) {
            JsonObject other = e.getAsJsonObject();
            if (other.get("collectionTime").equals(record.get("collectionTime"))
                    && other.get(count).getAsInt() > record.get(count).getAsInt()) {
                ranking++;
            }
        }
        return String.valueOf(ranking);
    }

    /** the months with records up to time, newest first */
    private static JsonObject history(JsonArray all, long time, String title) {
        TreeSet<Long> months = new TreeSet<>(Collections.<Long>reverseOrder());
        for (JsonElement e : all) {
            long month = e.getAsJsonObject().get("collectionTime").getAsLong();
            if (month <= time) {
                months.add(month);
            }
        }
        JsonArray list = new JsonArray();
        for (long month : months) {
            JsonObject item = new JsonObject();
            item.addProperty("collectionTime", month);
            list.add(item);
        }
        JsonObject result = new JsonObject();
        result.addProperty("title", title);
        result.add("collectionTimeList", list);
        return result;
    }

    private static JsonObject byId(JsonArray all, String id) {
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer metro(Call call) {
        StringBuilder body = new StringBuilder();
        for (JsonElement e : maps(call).getAsJsonArray("metroLines")) {
            body.append(line(e.getAsJsonObject()));
        }
        return page("地铁信息", body.toString());
    }

    /** The bus lines, each linking to its stops; with lineName, that line's stops. */
    private Answer busLines(Call call) {
        String name = call.param("lineName");
        StringBuilder body = new StringBuilder("<header>公交查询</header>");
        for (JsonElement e : maps(call).getAsJsonArray("busLines")) {
            JsonObject line = e.getAsJsonObject();
            String lineName = line.get("lineName").getAsString();
            if (name == null) {
                body.append("<p><a href=\"WeiXin.action?lineName=").append(lineName).append("\">").append(lineName).append("</a></p>");
            } else if (lineName.equals(name)) {
                body.append(line(line));
            }
        }
        return page("公交查询", body.toString());
    }

    private static String line(JsonObject line) {
        StringBuilder stations = new StringBuilder();
        for (JsonElement station : line.getAsJsonArray("stations")) {
            stations.append(stations.length() == 0 ? "" : " - ").append(station.getAsString());
        }
        return "<h3>" + line.get("lineName").getAsString() + "</h3><p>" + stations + "</p><p>运营时间："
                + line.get("hours").getAsString() + "</p>";
    }

    /** The city's roads, slowest first: below 15 km/h 拥堵, below 25 缓行, else 畅通. */
    private Answer congestion(Call call) {
        String city = call.pathParam("page").replace(".html", "");
        JsonObject report = maps(call).getAsJsonObject("congestionReports").getAsJsonObject(city);
        if (report == null) {
            return Answer.text(404, "no report of " + city);
        }
        List<JsonObject> roads = new ArrayList<>();
        for (JsonElement e : report.getAsJsonArray("roads")) {
            roads.add(e.getAsJsonObject());
        }
        Collections.sort(roads, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Double.compare(a.get("speed").getAsDouble(), b.get("speed").getAsDouble());
            }
        });
        StringBuilder body = new StringBuilder("<ol>");
        for (JsonObject road : roads) {
            double speed = road.get("speed").getAsDouble();
            body.append("<li>").append(road.get("road").getAsString()).append(" ").append(speed).append("km/h ")
                    .append(speed < 15 ? "拥堵" : speed < 25 ? "缓行" : "畅通").append("</li>");
        }
        return page(report.get("city").getAsString() + "拥堵分析", body.append("</ol>").toString());
    }

    private static Answer page(String title, String body) {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
        return Answer.bytes("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
