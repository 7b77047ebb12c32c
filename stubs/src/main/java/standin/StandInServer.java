package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 替身（stubs/）：在本机代替三个在此拿不到的外部服务的小程序，只用 JDK 自带的 HTTP 服务器。
 * <ul>
 * <li>融云服务端 API，按 SDK 的调用方式（表单 POST，应答 SDK 读取的 JSON，成功 code 为 200）：
 * /user/getToken.json、/group/create.json、join、quit、dismiss、refresh、/group/user/query.json、
 * /message/system/publish.json、/message/group/publish.json；群组与消息保存在内存中。</li>
 * <li>医生基础数据服务，按 DoctorFeignClient 的调用方式：POST /doctor/end/detailinfo、/doctor/query/userinfo，
 * 入参 BaseDTO {id}，医生来自 doctors.tsv，不存在的 id 应答错误。</li>
 * <li>阿里云OSS，路径风格：PUT /{bucket}/{key} 保存内容，GET 同一路径连同内容类型取回；保存在内存中。</li>
 * </ul>
 * 每个请求打一行日志。启动：{@code java -cp stubs/target/classes standin.StandInServer [端口]}，默认端口 18090。
 */
public class StandInServer {

    public static final int DEFAULT_PORT = 18090;

    private static final Pattern ID = Pattern.compile("\"id\"\\s*:\\s*\"?(\\d+)");

    private final HttpServer server;

    /** 融云群组：群id -> 成员 */
    private final Map<String, Set<String>> groups = new ConcurrentHashMap<>();

    private final Map<String, String> groupNames = new ConcurrentHashMap<>();

    /** 收到的消息，每条一行 */
    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    /** OSS 对象：/bucket/key -> 内容、内容类型 */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private final Map<String, String> contentTypes = new ConcurrentHashMap<>();

    /** 医生：id -> {姓名, 头像地址} */
    private final Map<Integer, String[]> doctors = new HashMap<>();

    private StandInServer(int port) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                StandInServer.class.getResourceAsStream("doctors.tsv"), StandardCharsets.UTF_8))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                String[] cols = line.split("\t");
                doctors.put(Integer.valueOf(cols[0]), new String[]{cols[1], cols[2]});
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    /**
     * 在 127.0.0.1 的该端口上启动（0 为任一空闲端口）
     */
    public static StandInServer start(int port) throws IOException {
        StandInServer standIn = new StandInServer(port);
        standIn.server.start();
        return standIn;
    }

    public static void main(String[] args) throws IOException {
        StandInServer standIn = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("[stand-in] 融云API、医生基础数据服务、阿里云OSS替身已启动：http://127.0.0.1:" + standIn.getPort());
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** 融云群组的成员，群组不存在时为 null */
    public Set<String> getGroupMembers(String groupId) {
        return groups.get(groupId);
    }

    public List<String> getMessages() {
        return messages;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        int status = 200;
        String contentType = "application/json;charset=UTF-8";
        byte[] answer;
        String request = "";
        if (path.startsWith("/user/") || path.startsWith("/group/") || path.startsWith("/message/")) {
            Map<String, List<String>> form = form(new String(body, StandardCharsets.UTF_8));
            request = " " + form;
            answer = rongCloud(path, form);
        } else if (path.startsWith("/doctor/")) {
            answer = doctor(new String(body, StandardCharsets.UTF_8));
        } else if ("PUT".equals(method)) {
            objects.put(path, body);
            contentTypes.put(path, String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type")));
            // For a simple upload, OSS returns the uppercase hex MD5 of the content as the ETag.
            // Here nameUUIDFromBytes starts from that MD5 but overwrites its version and variant
            // bits, so this ETag differs from the content MD5 in those bits.
            exchange.getResponseHeaders().set("ETag", "\"" + UUID.nameUUIDFromBytes(body).toString().replace("-", "").toUpperCase() + "\"");
            answer = new byte[0];
        } else if (objects.containsKey(path)) {
            contentType = contentTypes.get(path);
            answer = objects.get(path);
        } else {
            status = 404;
            contentType = "application/xml";
            answer = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message></Error>")
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        System.out.println("[stand-in] " + method + " " + path + request + " -> " + status + " "
                + (contentType.startsWith("application/json") ? new String(answer, StandardCharsets.UTF_8) : answer.length + " bytes"));
        exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private byte[] rongCloud(String path, Map<String, List<String>> form) {
        String groupId = first(form, "groupId");
        List<String> users = form.getOrDefault("userId", Collections.emptyList());
        String result = "{\"code\":200}";
        switch (path) {
            case "/user/getToken.json":
                if (users.isEmpty()) {
                    return error("userId");
                }
                String token = Base64.getEncoder().encodeToString((users.get(0) + ":" + UUID.randomUUID()).getBytes(StandardCharsets.UTF_8));
                result = "{\"code\":200,\"userId\":" + quote(users.get(0)) + ",\"token\":" + quote(token) + "}";
                break;
            case "/group/create.json":
            case "/group/join.json":
                if (null == groupId || users.isEmpty()) {
                    return error("groupId/userId");
                }
                groups.computeIfAbsent(groupId, id -> Collections.synchronizedSet(new LinkedHashSet<>())).addAll(users);
                groupNames.putIfAbsent(groupId, String.valueOf(first(form, "groupName")));
                break;
            case "/group/quit.json":
                if (!groups.containsKey(groupId) || users.isEmpty()) {
                    return error("groupId/userId");
                }
                groups.get(groupId).removeAll(users);
                break;
            case "/group/dismiss.json":
                if (null == groupId || null == groups.remove(groupId)) {
                    return error("groupId");
                }
                groupNames.remove(groupId);
                break;
            case "/group/refresh.json":
                if (!groups.containsKey(groupId) || null == first(form, "groupName")) {
                    return error("groupId/groupName");
                }
                groupNames.put(groupId, first(form, "groupName"));
                break;
            case "/group/user/query.json":
                if (!groups.containsKey(groupId)) {
                    return error("groupId");
                }
                StringBuilder members = new StringBuilder();
                for (String member : groups.get(groupId)) {
                    members.append(members.length() == 0 ? "" : ",").append("{\"id\":").append(quote(member)).append("}");
                }
                result = "{\"code\":200,\"id\":" + quote(groupId) + ",\"members\":[" + members + "]}";
                break;
            case "/message/system/publish.json":
            case "/message/group/publish.json":
                boolean toGroups = path.startsWith("/message/group/");
                List<String> targets = form.getOrDefault(toGroups ? "toGroupId" : "toUserId", Collections.emptyList());
                if (targets.isEmpty() || null == first(form, "objectName") || null == first(form, "content")
                        || (toGroups && !groups.keySet().containsAll(targets))) {
                    return error(toGroups ? "toGroupId" : "toUserId");
                }
                messages.add(first(form, "objectName") + " " + first(form, "fromUserId") + " -> " + targets + " " + first(form, "content"));
                break;
            default:
                return error("path");
        }
        return result.getBytes(StandardCharsets.UTF_8);
    }

    private byte[] doctor(String body) {
        Matcher matcher = ID.matcher(body);
        String[] doctor = matcher.find() ? doctors.get(Integer.valueOf(matcher.group(1))) : null;
        String result = null == doctor ? "{\"code\":201,\"msg\":\"医生不存在\",\"data\":null}"
                : "{\"code\":200,\"msg\":\"成功\",\"data\":{\"id\":" + matcher.group(1) + ",\"name\":" + quote(doctor[0])
                + ",\"headPortrait\":" + quote(doctor[1]) + "}}";
        return result.getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] error(String param) {
        return ("{\"code\":1002,\"errorMessage\":" + quote("参数错误：" + param) + "}").getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, List<String>> form(String body) {
        Map<String, List<String>> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.computeIfAbsent(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), k -> new ArrayList<>())
                        .add(URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static String first(Map<String, List<String>> form, String name) {
        List<String> values = form.get(name);
        return null == values || values.isEmpty() || values.get(0).isEmpty() ? null : values.get(0);
    }

    private static String quote(String value) {
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }
}
