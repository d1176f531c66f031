/*
 * Stand-in server's data (see StubServer): named tables of JSON rows, seeded from stubs/seed.json, kept in memory.
 */
package com.weldetix.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class Store {

    /** Where the seed data lives, relative to the project directory (or given by -Dyushangpu.seed). */
    public static final String SEED = System.getProperty("yushangpu.seed", "stubs/seed.json");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();

    public static Store seeded() {
        Store s = new Store();
        try {
            Path p = Paths.get(SEED);
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(p), StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
                for (JsonElement row : t.getValue().getAsJsonArray()) s.rows(t.getKey()).add(row.getAsJsonObject());
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed data " + SEED, e);
        }
        return s;
    }

    public List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows(table)) if (p.test(r)) out.add(r);
        return out;
    }

    /** The rows of one shop (column SM_GID). */
    public List<JsonObject> ofShop(String table, String shopGid) {
        return where(table, r -> shopGid.equals(str(r, "SM_GID")));
    }

    public JsonObject find(String table, String key, String value) {
        for (JsonObject r : rows(table)) if (value != null && value.equals(str(r, key))) return r;
        return null;
    }

    /** Adds a row, giving it a GID when it has none. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("GID")) row.addProperty("GID", newGid());
        rows(table).add(row);
        return row;
    }

    public static String newGid() {
        return UUID.randomUUID().toString();
    }

    /** Milliseconds the server's clock runs ahead of this machine's (time let pass by the person playing the device). */
    public static volatile long ahead;

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + ahead));
    }

    public static String str(JsonObject r, String key) {
        JsonElement e = r.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    public static double num(JsonObject r, String key) {
        JsonElement e = r.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try {
            return e.getAsDouble();
        } catch (NumberFormatException | UnsupportedOperationException ex) {
            return 0;
        }
    }

    /** A value of a request's row (Goods[0][PM_Number]…): "" when it is missing. */
    public static String str(Map<String, String> row, String key) {
        String v = row.get(key);
        return v == null ? "" : v;
    }

    /** A request's value as a number: 0 when it is empty or not a number. */
    public static double num(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Rounds money to cents. */
    public static double money(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** One page in the app's paged shape: PageIndex, PageSize, PageTotal, DataCount, DataList (+StatisticsInfo). */
    public static JsonObject page(List<JsonObject> all, int pageIndex, int pageSize, JsonObject statistics) {
        if (pageIndex < 1) pageIndex = 1;
        if (pageSize < 1) pageSize = 20;
        JsonArray list = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < Math.min(all.size(), pageIndex * pageSize); i++) list.add(all.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("PageIndex", pageIndex);
        p.addProperty("PageSize", pageSize);
        p.addProperty("PageTotal", (all.size() + pageSize - 1) / pageSize);
        p.addProperty("DataCount", all.size());
        p.add("DataList", list);
        p.add("StatisticsInfo", statistics);
        return p;
    }

    public static JsonObject page(List<JsonObject> all, StubServer.Req req) {
        return page(all, req.integer("PageIndex", 1), req.integer("PageSize", 20), null);
    }

    /** A JSON array of the given rows. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(r);
        return a;
    }
}
