/*
 * Drives the chat service's message and user endpoints through MockMvc, then checks the results in
 * the business_message_info table via jdbc and in the message list kept by STAND_IN. mockMvc,
 * jdbc, postJson and STAND_IN all come from ChatCoreTestBase. The message tests compare the last
 * entry and the size of that list, so they depend on the order of the calls within each test. The
 * last test uses a different path: it builds the chat-api Feign client against the real local
 * port, so that call goes over HTTP.
 */
package com.eltavel.chat.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.eltavel.chat.api.client.RongCloudUserClient;
import com.jayway.jsonpath.JsonPath;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.cloud.openfeign.FeignClientBuilder;
import org.springframework.context.ApplicationContext;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 融云消息与融云用户，以及 chat-api 契约
 */
class MessageAndUserTest extends ChatCoreTestBase {

    private static final String MESSAGE = "/api/v1/message/";
    private static final String USER = "/api/v1/user/";

    @LocalServerPort
    private int port;

    @Autowired
    private ApplicationContext context;

    /**
     * Sender rc1, receiver rc2, the PERSON channel and the timestamp are fixed. Only the type,
     * content and msgUID vary, so a test can resend the same msgUID to check duplicate handling.
     */
    private ResultActions receive(String objectName, String content, String msgUid) throws Exception {
        return mockMvc.perform(post(MESSAGE + "receive").param("channelType", "PERSON").param("fromUserId", "rc1")
                .param("toUserId", "rc2").param("msgTimestamp", "1765400000000").param("objectName", objectName)
                .param("content", content).param("msgUID", msgUid).param("sensitiveType", "0").param("source", "iOS"));
    }

    @Test
    void receiveStoresEachMessageOnceWithEmojiAndSkipsUnknownTypes() throws Exception {
        String content = "{\"content\":\"你好😀👍\",\"extra\":\"\"}";
        // The second post repeats msgUID M1 and the third uses an unrecognised type, yet all three
        // answer code 200. Skipped messages can therefore only be seen in the table checks below.
        receive("RC:TxtMsg", content, "M1").andExpect(jsonPath("$.code").value(200));
        receive("RC:TxtMsg", content, "M1").andExpect(jsonPath("$.code").value(200));
        receive("RC:Unknown", content, "M2").andExpect(jsonPath("$.code").value(200));

        // containsExactly proves there is exactly one row: neither the duplicate M1 nor the
        // RC:Unknown M2 was stored.
        assertThat(jdbc.queryForList("SELECT msg_uuid FROM business_message_info", String.class)).containsExactly("M1");
        // The content JSON, including the emoji, must come back from msg_content unchanged.
        assertThat(jdbc.queryForMap("SELECT msg_type, chganeel_type, send_id, recv_id, msg_content FROM business_message_info"))
                .containsEntry("msg_type", "RC:TxtMsg").containsEntry("chganeel_type", "PERSON").containsEntry("send_id", "rc1")
                .containsEntry("recv_id", "rc2").containsEntry("msg_content", content);
    }

    @Test
    void sendSystemMessageReachesRongCloud() throws Exception {
        postJson(MESSAGE + "sendsystem_message", "{\"fromUserId\":\"rc1\",\"toUserIds\":[\"rc2\",\"rc3\"],\"content\":\"系统通知\",\"extra\":\"{}\"}")
                .andExpect(jsonPath("$.code").value(200));

        // The request gives no objectName, yet the logged entry starts with RC:TxtMsg, so the
        // endpoint supplies that type. Both recipients appear in a single entry.
        assertThat(STAND_IN.getMessages()).last().asString().startsWith("RC:TxtMsg rc1 -> [rc2, rc3]").contains("系统通知");
    }

    @Test
    void sendGroupMessageReachesTheGroupAndRefusesMoreThanThreeGroups() throws Exception {
        // A group is created first and its id is read from $.data, because the publish below must
        // target a group that exists.
        String groupId = JsonPath.read(postJson("/api/v1/group_operation/create", """
                {"name":"群","groupType":2,"loginUserId":"1","rongCloudUserIdVoList":[%s]}"""
                .formatted(member(1, 3, "王建国", "file:/no/head.png"))).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8), "$.data");
        String message = "{\"fromUserId\":\"rc1\",\"toUserIds\":[%s],\"objectName\":\"app:predia_message\",\"content\":\"病情\",\"extra\":\"{}\"}";

        postJson(MESSAGE + "sendgroup_message", message.formatted("\"" + groupId + "\"")).andExpect(jsonPath("$.code").value(200));
        assertThat(STAND_IN.getMessages()).last().asString().startsWith("app:predia_message rc1 -> [" + groupId + "]");
        // The count is taken here so the refused call can be shown to add no entry.
        int sent = STAND_IN.getMessages().size();
        // Four group ids give code 201 with the three-group message. The unchanged size on the
        // next line proves the refusal comes before any publish.
        postJson(MESSAGE + "sendgroup_message", message.formatted("\"a\",\"b\",\"c\",\"d\""))
                .andExpect(jsonPath("$.code").value(201)).andExpect(jsonPath("$.msg").value("群组id不能超过三个！"));
        assertThat(STAND_IN.getMessages()).hasSize(sent);
    }

    /**
     * Returns $.data from getronguserid, the rong user id for this user id and user type pair.
     */
    private String rongUserId(String userId, String userType) throws Exception {
        return JsonPath.read(mockMvc.perform(post(USER + "getronguserid").param("userId", userId).param("userType", userType))
                .andReturn().getResponse().getContentAsString(), "$.data");
    }

    @Test
    void rongUserIdIsStablePerUserAndType() throws Exception {
        String id = rongUserId("12", "3");

        // The same pair must always give the same lowercase alphanumeric id. Changing only the
        // type (3 to 1) or only the user (12 to 13) must give a different id.
        assertThat(id).matches("[0-9a-z]+").isEqualTo(rongUserId("12", "3"));
        assertThat(rongUserId("12", "1")).isNotEqualTo(id);
        assertThat(rongUserId("13", "3")).isNotEqualTo(id);
    }

    @Test
    void getTokenIssuedByRongCloud() throws Exception {
        String token = JsonPath.read(mockMvc.perform(post(USER + "gettoken").param("rongUserId", "rc1").param("name", "王建国")
                .param("portraitUri", "http://images.example/1.jpg")).andReturn().getResponse().getContentAsString(), "$.data");

        // The token must be Base64 text that decodes to the rong user id followed by a colon, here
        // "rc1:".
        assertThat(new String(java.util.Base64.getDecoder().decode(token), StandardCharsets.UTF_8)).startsWith("rc1:");
    }

    @Test
    void apiContractCallsTheRunningService() {
        // The client is built by hand against the server's actual port, so the call goes through
        // HTTP and JSON rather than MockMvc.
        RongCloudUserClient client = new FeignClientBuilder(context).forType(RongCloudUserClient.class, "service-chat-core")
                .url("http://127.0.0.1:" + port).build();

        // Two calls for user 12, type 3 must return the same non-empty id, which checks the
        // contract end to end.
        assertThat(client.getRongUserId(12, 3).getData()).isNotEmpty().isEqualTo(client.getRongUserId(12, 3).getData());
    }
}
