/*
 * Stand-in for the school's server (its "gmc" web application), which can't be had here.
 * It answers the app's mobile JSON API (ApiService) under /gmc/index.php/mobile/ from the
 * records of stubs/school.json: form-encoded POSTs in, JSON out.
 * Run from the project's folder: java -cp <gson jar> stubs/gmc/SchoolServer.java  (port 80)
 */
package gmc;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.IOException;
import java.net.*;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.*;

public class SchoolServer {
    private static final String PATH = "/gmc/index.php/mobile/";

    /** The school's records; a test may change them while the server runs. */
    public final JsonObject db;
    /** The authentication keys handed out, each with its account ("type:id"). */
    private final Map<String, String> keys = new ConcurrentHashMap<>();
    private HttpServer http;

    public SchoolServer(JsonObject db) {
        this.db = db;
    }

    public static JsonObject load() throws IOException {
        return JsonParser.parseString(Files.readString(Path.of("stubs/school.json"))).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        new SchoolServer(load()).start(80);
        System.out.println("School server stand-in on http://localhost" + PATH);
    }

    public SchoolServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext(PATH, this::handle);
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2) form.put(field[0], URLDecoder.decode(field[1], UTF_8));
        }
        String call = exchange.getRequestURI().getPath().substring(PATH.length());
        // Every call but login needs a key that login handed out; a refused call is answered 403
        JsonElement answer = call.equals("login") ? login(form.get("email"), form.get("password"))
                : keys.containsKey(form.getOrDefault("authentication_key", "")) ? answer(call, form) : null;
        byte[] body = (answer == null ? failed() : answer).toString().getBytes(UTF_8);
        exchange.sendResponseHeaders(answer == null ? 403 : 200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }

    private JsonElement answer(String call, Map<String, String> form) {
        String classId = form.get("class_id");
        switch (call) {
            case "get_total_summary": {
                JsonObject summary = new JsonObject();
                summary.addProperty("total_student", rows("students").filter(s -> !text(s, "class_id").isEmpty()).count());
                summary.addProperty("total_teacher", rows("teachers").count());
                summary.addProperty("total_parent", rows("parents").count());
                summary.addProperty("total_present_today",
                        rows("attendance", "date", LocalDate.now().toString(), "status", "1").count());
                return summary;
            }
            case "get_notices":
            case "get_class":
                return db.get(call.equals("get_class") ? "classes" : "notices");
            case "get_teachers":
                return array(rows("teachers").map(t -> copy(t, "password")));
            case "get_students_of_class":
                return array(rows("students", "class_id", classId).map(this::student));
            case "get_student_profile_information":
                return array(rows("students", "student_id", form.get("student_id")).map(this::student));
            case "get_student_mark_information": {
                JsonObject result = new JsonObject();
                result.addProperty("exam_id", form.get("exam_id"));
                result.add("marks", array(rows("marks", "student_id", form.get("student_id"), "exam_id", form.get("exam_id")).map(m -> {
                    double mark = m.get("mark_obtained").getAsDouble();
                    JsonObject row = copy(m, "student_id", "exam_id", "subject_id");
                    row.addProperty("subject", text(one("subjects", "subject_id", text(m, "subject_id")), "name"));
                    row.addProperty("grade", text(rows("grades").filter(g -> mark >= g.get("mark_from").getAsDouble()
                            && mark <= g.get("mark_upto").getAsDouble()).findFirst().orElse(new JsonObject()), "name"));
                    return row;
                })));
                return result;
            }
            case "get_attendance": {
                String date = LocalDate.of(Integer.parseInt(form.get("year")), Integer.parseInt(form.get("month")),
                        Integer.parseInt(form.get("date"))).toString();
                return array(rows("students", "class_id", classId).map(s -> {
                    JsonObject row = new JsonObject();
                    for (String field : new String[] {"student_id", "roll", "name"}) row.add(field, s.get(field));
                    String status = text(one("attendance", "student_id", text(s, "student_id"), "date", date), "status");
                    row.addProperty("status", status.isEmpty() ? "0" : status);
                    return row;
                }));
            }
            case "get_class_routine":
                return array(rows("routines", "class_id", classId, "section_id", form.get("section_id"),
                        "day", form.getOrDefault("day", "").toLowerCase()).map(r -> {
                    JsonObject row = copy(r, "section_id", "subject_id");
                    row.addProperty("subject", text(one("subjects", "subject_id", text(r, "subject_id")), "name"));
                    return row;
                }));
            case "get_subject_of_class":
                return array(rows("subjects", "class_id", classId).map(s -> {
                    JsonObject row = copy(s, "class_id", "teacher_id");
                    row.addProperty("teacher_name", text(one("teachers", "teacher_id", text(s, "teacher_id")), "name"));
                    return row;
                }));
            default:
                return null;
        }
    }

    private JsonObject login(String email, String password) {
        for (String type : new String[] {"admin", "teacher", "student", "parent"}) {
            JsonObject account = one(type + "s", "email", email, "password", password);
            if (account.size() == 0) continue;
            String id = text(account, type + "_id");
            String key = UUID.randomUUID().toString();
            keys.put(key, type + ":" + id);
            JsonObject answer = new JsonObject();
            answer.addProperty("status", "success");
            answer.addProperty("login_type", type);
            answer.addProperty("login_user_id", id);
            answer.addProperty("name", text(account, "name"));
            answer.addProperty("authentication_key", key);
            if (type.equals("student")) {
                answer.add("class_id", account.get("class_id"));
                answer.add("section_id", account.get("section_id"));
            }
            if (type.equals("parent")) answer.add("children", array(rows("students", "parent_id", id).map(this::student)));
            return answer;
        }
        return failed();
    }

    /** A student as the app reads it: the names of the student's class, section and parent instead of their ids. */
    private JsonObject student(JsonObject record) {
        JsonObject student = copy(record, "password", "class_id", "section_id", "parent_id");
        JsonObject classData = one("classes", "class_id", text(record, "class_id"));
        student.addProperty("class", text(classData, "name"));
        for (JsonElement section : classData.getAsJsonArray("sections")) {
            if (text(section.getAsJsonObject(), "section_id").equals(text(record, "section_id"))) {
                student.addProperty("section", text(section.getAsJsonObject(), "name"));
            }
        }
        student.addProperty("parent_name", text(one("parents", "parent_id", text(record, "parent_id")), "name"));
        return student;
    }

    /** The records of a table whose fields hold the given values, given as field, value, field, value... */
    private Stream<JsonObject> rows(String table, String... fieldsAndValues) {
        return StreamSupport.stream(db.getAsJsonArray(table).spliterator(), false).map(JsonElement::getAsJsonObject)
                .filter(r -> IntStream.range(0, fieldsAndValues.length / 2)
                        .allMatch(i -> text(r, fieldsAndValues[2 * i]).equals(fieldsAndValues[2 * i + 1])));
    }

    private JsonObject one(String table, String... fieldsAndValues) {
        return rows(table, fieldsAndValues).findFirst().orElse(new JsonObject());
    }

    private static JsonArray array(Stream<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    private static JsonObject copy(JsonObject record, String... without) {
        JsonObject copy = record.deepCopy();
        for (String field : without) copy.remove(field);
        return copy;
    }

    private static String text(JsonObject record, String field) {
        JsonElement value = record.get(field);
        return value == null ? "" : value.getAsString();
    }

    private static JsonObject failed() {
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "failed");
        return answer;
    }
}
