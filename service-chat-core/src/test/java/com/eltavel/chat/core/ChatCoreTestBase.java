/*
 * Shared setup for service tests. One local HTTP server starts on a free port before any Spring
 * context, and its address replaces the RongCloud API, OSS endpoint and doctor-service settings.
 * Before each test, the five chat tables are truncated so that rows never leak between tests.
 * Helpers build member JSON and write solid-colour head images.
 */
package com.eltavel.chat.core;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

import standin.StandInServer;

/**
 * 测试基类：服务自己的 Spring 上下文（随机端口），测试自己的库 service_chat_core_test，
 * 以及在空闲端口上启动的 stubs/ 替身程序（融云API、医生服务、OSS），经设置交给上下文。
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT, properties =
        "spring.datasource.url=jdbc:mariadb://127.0.0.1:3306/service_chat_core_test?createDatabaseIfNotExist=true")
@AutoConfigureMockMvc
public abstract class ChatCoreTestBase {

    protected static final StandInServer STAND_IN;

    static {
        try {
            // Port 0 lets the OS choose a free port, and getPort reports the one in use. Starting
            // the server in a static block ensures it runs before Spring reads the dynamic
            // properties. The checked IOException is wrapped because static initializers cannot
            // throw it.
            STAND_IN = StandInServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @DynamicPropertySource
    static void standInSettings(DynamicPropertyRegistry registry) {
        String address = "http://127.0.0.1:" + STAND_IN.getPort();
        registry.add("rongcloudconfig.api", () -> address);
        registry.add("aliyun.oss.endpoint", () -> address);
        // Registers a simple-discovery instance for the CLOUD-DOCTOR-BASEDATA service name, so
        // Feign calls to that service reach the local server.
        registry.add("spring.cloud.discovery.client.simple.instances[CLOUD-DOCTOR-BASEDATA][0].uri", () -> address);
    }

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbc;

    /**
     * The Spring context is cached and shared across test classes, so tables are cleared instead
     * of relying on a fresh database. Messages recorded by the local server are not cleared.
     */
    @BeforeEach
    void emptyTables() {
        for (String table : List.of("rongcloud_group_info", "rongcloud_groupmember_info", "rongcloud_grouppostrelation_info",
                "user_rongcloud_association", "business_message_info")) {
            jdbc.execute("TRUNCATE TABLE " + table);
        }
    }

    protected ResultActions postJson(String url, String json) throws Exception {
        return mockMvc.perform(post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    /** 一个成员的 JSON（RongCloudUserIdVo） */
    protected static String member(int userId, int userType, String name, String headImageUrl) {
        // The rongCloudId is always "rc" plus the user id; for example, member(4, …) yields "rc4",
        // which the assertions rely on.
        return """
                {"userId":"%d","userType":%d,"userName":"%s","headImageUrl":"%s","rongCloudId":"rc%d"}"""
                .formatted(userId, userType, name, headImageUrl, userId);
    }

    /** 单色的 PNG 头像文件，返回它的 URL */
    protected static String head(Color color) throws IOException {
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 40; y++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        // Written to a temp file and returned as a file: URI, which ImageIO.read(new URL(…)) can
        // open like a remote head. The file is deleted when the JVM exits.
        File file = Files.createTempFile("head", ".png").toFile();
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file.toURI().toString();
    }
}
