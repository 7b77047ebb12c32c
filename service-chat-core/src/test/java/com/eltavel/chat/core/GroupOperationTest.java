/*
 * Exercises every group endpoint through MockMvc. Each test first checks the HTTP result code,
 * then the database rows via JdbcTemplate, and then the membership and messages recorded by the
 * local server. Each test creates its own groups because the tables are truncated before it. The
 * three coloured heads are written once for the whole class.
 */
package com.eltavel.chat.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.test.web.servlet.ResultActions;

/**
 * 群组操作：/api/v1/group_operation
 */
class GroupOperationTest extends ChatCoreTestBase {

    private static final String BASE = "/api/v1/group_operation";

    private static String red;
    private static String green;
    private static String blue;

    @BeforeAll
    static void heads() throws Exception {
        red = head(Color.RED);
        green = head(Color.GREEN);
        blue = head(Color.BLUE);
    }

    private static String data(ResultActions actions) throws Exception {
        // The body is decoded as UTF-8 so Chinese text survives. The data field is read as a
        // String, which for create holds the new group id.
        return JsonPath.read(actions.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8), "$.data");
    }

    private String create(String name, String... members) throws Exception {
        String json = """
                {"name":"%s","groupType":2,"loginUserId":"1","loginUserType":3,"rongCloudUserIdVoList":[%s]}"""
                .formatted(name, String.join(",", members));
        return data(postJson(BASE + "/create", json).andExpect(jsonPath("$.code").value(200)));
    }

    private String createOfThree() throws Exception {
        // User 1 is both the login user and the first member. Users 1 and 2 have type 3, and user
        // 3 has type 1.
        return create("会诊群", member(1, 3, "王建国", red), member(2, 3, "李秀英", green), member(3, 1, "赵患者", blue));
    }

    private List<Map<String, Object>> members(String groupId) {
        // Ordered by id, so rows come in insertion order. Quit and dismiss only change status, so
        // their rows remain in the result.
        return jdbc.queryForList("SELECT user_id, role, status FROM rongcloud_groupmember_info WHERE group_uuid = ? ORDER BY id", groupId);
    }

    /** 对群组的一个成员做 quit 或 dismiss */
    private ResultActions withMember(String action, String groupId, int userId) throws Exception {
        return postJson(BASE + "/" + action, """
                {"groupId":"%s","rongCloudUserIdVoList":[{"userId":"%d","rongCloudId":"rc%d"}]}""".formatted(groupId, userId, userId));
    }

    private static void assertColor(BufferedImage image, int x, int y, Color expected) {
        Color actual = new Color(image.getRGB(x, y));
        // Sums the absolute channel differences and accepts under 60, to allow for JPEG loss and
        // bilinear scaling. For example, red read back as (250, 8, 3) scores 16.
        assertThat(Math.abs(actual.getRed() - expected.getRed()) + Math.abs(actual.getGreen() - expected.getGreen())
                + Math.abs(actual.getBlue() - expected.getBlue())).as("(%d,%d) %s", x, y, actual).isLessThan(60);
    }

    @Test
    void createStoresGroupMembersWithRolesAndComposedLogo() throws Exception {
        String groupId = createOfThree();

        // Every member must also be registered with the remote group, in the order sent.
        assertThat(STAND_IN.getGroupMembers(groupId)).containsExactly("rc1", "rc2", "rc3");
        Map<String, Object> group = jdbc.queryForMap("SELECT * FROM rongcloud_group_info WHERE group_uuid = ?", groupId);
        // creator_id comes from loginUserId "1".
        assertThat(group).containsEntry("group_name", "会诊群").containsEntry("group_type", 2)
                .containsEntry("creator_id", 1).containsEntry("status", 1);
        // Roles follow list order: the first member is owner (1) and the rest are members (2).
        assertThat(members(groupId)).extracting(m -> m.get("role")).containsExactly(1, 2, 2);
        // 三个头像：上排红绿，下排居中为蓝
        String logoUrl = (String) group.get("logo_url");
        // The logo went through the OSS upload, whose endpoint points at the local server.
        assertThat(logoUrl).startsWith("http://127.0.0.1:" + STAND_IN.getPort() + "/chat-core/");
        BufferedImage logo = ImageIO.read(new URL(logoUrl));
        assertThat(logo.getWidth()).isEqualTo(logo.getHeight());
        // Each sample is a cell centre: the cells are 60 px, red spans x and y 4–63, green spans x
        // 68–127, and blue is centred at x 36–95, y 68–127.
        assertColor(logo, 34, 34, Color.RED);
        assertColor(logo, 98, 34, Color.GREEN);
        assertColor(logo, 66, 98, Color.BLUE);
    }

    @Test
    void createFallsBackToDefaultLogoWhenAHeadCannotBeRead() throws Exception {
        // The second head points at a path the local server cannot serve. The group is still
        // created, but its logo falls back to a default address instead of a composed one.
        String groupId = create("会诊群", member(1, 3, "王建国", red),
                member(2, 3, "李秀英", "http://127.0.0.1:" + STAND_IN.getPort() + "/no/such.png"));

        assertThat(jdbc.queryForObject("SELECT logo_url FROM rongcloud_group_info WHERE group_uuid = ?", String.class, groupId))
                .startsWith("http://images.example/");
    }

    @Test
    void namesOverSixteenCharactersAreRefusedByCreateAndUpdate() throws Exception {
        // The name has 17 characters, one over the limit of 16, and is refused with code 201.
        postJson(BASE + "/create", """
                {"name":"一二三四五六七八九十一二三四五六七","groupType":2,"loginUserId":"1","rongCloudUserIdVoList":[%s]}"""
                .formatted(member(1, 3, "王建国", red)))
                .andExpect(jsonPath("$.code").value(201)).andExpect(jsonPath("$.msg").value("群组名称不能超过16位！"));
        String groupId = createOfThree();
        // Update takes form parameters, not a JSON body.
        mockMvc.perform(post(BASE + "/update").param("groupId", groupId).param("name", "一二三四五六七八九十一二三四五六七"))
                .andExpect(jsonPath("$.code").value(201));

        // Only the later group exists, under its original name. The refused create stored nothing
        // and the refused update changed nothing.
        assertThat(jdbc.queryForList("SELECT group_name FROM rongcloud_group_info", String.class)).containsExactly("会诊群");
    }

    @Test
    void joinAddsMembers() throws Exception {
        String groupId = createOfThree();

        // Joining reuses the group id and appends member 4.
        postJson(BASE + "/join", """
                {"groupId":"%s","name":"会诊群","groupType":2,"rongCloudUserIdVoList":[%s]}""".formatted(groupId, member(4, 3, "张伟", red)))
                .andExpect(jsonPath("$.code").value(200));

        assertThat(STAND_IN.getGroupMembers(groupId)).contains("rc4");
        // The new member is appended last with role 2 and an active status.
        assertThat(members(groupId)).last().isEqualTo(Map.of("user_id", 4, "role", 2, "status", 1));
    }

    @Test
    void quitMarksTheMemberAndRefusesAnEmptyList() throws Exception {
        String groupId = createOfThree();

        withMember("quit", groupId, 2)
                .andExpect(jsonPath("$.code").value(200));
        // A request with no member list is refused with code 201 and the empty-list message.
        postJson(BASE + "/quit", "{\"groupId\":\"%s\"}".formatted(groupId))
                .andExpect(jsonPath("$.code").value(201)).andExpect(jsonPath("$.msg").value("退出人员为空！"));

        // The remote group drops rc2, but locally its row is kept with status -1, in the middle
        // position by id.
        assertThat(STAND_IN.getGroupMembers(groupId)).containsExactly("rc1", "rc3");
        assertThat(members(groupId)).extracting(m -> m.get("status")).containsExactly(1, -1, 1);
    }

    @Test
    void dismissMarksTheGroupAndAllMembers() throws Exception {
        String groupId = createOfThree();

        // Dismissing with the owner removes the whole remote group, so the local server reports
        // null membership.
        withMember("dismiss", groupId, 1)
                .andExpect(jsonPath("$.code").value(200));

        assertThat(STAND_IN.getGroupMembers(groupId)).isNull();
        assertThat(jdbc.queryForObject("SELECT status FROM rongcloud_group_info WHERE group_uuid = ?", Integer.class, groupId)).isEqualTo(-1);
        assertThat(members(groupId)).extracting(m -> m.get("status")).containsExactly(-1, -1, -1);
    }

    @Test
    void updateChangesNameAndLogo() throws Exception {
        String groupId = createOfThree();

        // Both name and logo are passed as form parameters, and both columns are overwritten.
        mockMvc.perform(post(BASE + "/update").param("groupId", groupId).param("name", "新名称").param("logo", "http://images.example/new.png"))
                .andExpect(jsonPath("$.code").value(200));

        assertThat(jdbc.queryForMap("SELECT group_name, logo_url FROM rongcloud_group_info WHERE group_uuid = ?", groupId))
                .isEqualTo(Map.of("group_name", "新名称", "logo_url", "http://images.example/new.png"));
    }

    @Test
    void getGroupMembersPagesFiltersAndReportsTheCallersRole() throws Exception {
        String groupId = createOfThree();
        // The URL ends with "doctorId=", so each call appends the caller's id. Page 1 with size 2
        // returns two of the three members.
        String url = BASE + "/getGroupMembers?groupId=" + groupId + "&page=1&size=2&doctorId=";

        // The total counts all three members even though the page holds two. The first row is the
        // owner, and the caller's role comes back as 1.
        mockMvc.perform(get(url + 1)).andExpect(jsonPath("$.data.total").value(3))
                .andExpect(jsonPath("$.data.pageData.length()").value(2))
                .andExpect(jsonPath("$.data.pageData[0].doctorId").value("1"))
                .andExpect(jsonPath("$.data.role").value(1));
        mockMvc.perform(get(url + 2)).andExpect(jsonPath("$.data.role").value(2));
        // A caller who is not in the group gets a null role, not an error.
        mockMvc.perform(get(url + 99)).andExpect(jsonPath("$.data.role").value(nullValue()));
        // The name filter narrows both total and page to the single matching member.
        mockMvc.perform(get(url + 1).param("searchName", "李"))
                .andExpect(jsonPath("$.data.total").value(1))
                .andExpect(jsonPath("$.data.pageData[0].userName").value("李秀英"));
    }

    @Test
    void groupMembersByGroupId() throws Exception {
        String groupId = createOfThree();

        // The path variable form returns all members in insertion order, with the owner first.
        mockMvc.perform(get(BASE + "/" + groupId))
                .andExpect(jsonPath("$.data[*].doctorId").value(org.hamcrest.Matchers.contains("1", "2", "3")))
                .andExpect(jsonPath("$.data[0].role").value(1));
    }

    @Test
    void groupInfoByGroupId() throws Exception {
        String groupId = createOfThree();

        // The group info is returned with entity field names, such as groupUuid and groupName.
        mockMvc.perform(get(BASE + "/group/" + groupId))
                .andExpect(jsonPath("$.data.groupUuid").value(groupId))
                .andExpect(jsonPath("$.data.groupName").value("会诊群"));
    }

    @Test
    void groupListHoldsOnlyActiveGroupsWithTheUserActive() throws Exception {
        String kept = create("留下的群", member(1, 3, "王建国", red), member(2, 3, "李秀英", green));
        String dismissed = create("解散的群", member(1, 3, "王建国", red), member(3, 1, "赵患者", blue));
        // The results of these two calls are not checked; only their effect on the list is.
        withMember("dismiss", dismissed, 1);
        withMember("quit", kept, 2);

        // User 1 sees only the active group, because the dismissed group is marked -1.
        mockMvc.perform(post(BASE + "/getgrouplist").param("loginUserId", "1"))
                .andExpect(jsonPath("$.data[*].groupId").value(org.hamcrest.Matchers.contains(kept)))
                .andExpect(jsonPath("$.data[0].groupName").value("留下的群"));
        // User 2 sees nothing: the only membership they had is marked -1.
        mockMvc.perform(post(BASE + "/getgrouplist").param("loginUserId", "2")).andExpect(jsonPath("$.data.length()").value(0));
    }

    private static String orderGroup(String name, String orderUuid, String diagMessage, String inviteMessage) {
        // The order, diagnosis and invitation values are inserted as raw JSON, so callers pass
        // quoted strings or the literal null. The members are users 1 and 3, and the sender is
        // rc1.
        return """
                {"name":"%s","orderUuid":%s,"diagMessage":%s,"inviteMessage":%s,"loginUserId":"1","loginUserType":3,
                 "rongLoginUserId":"rc1","rongCloudUserIdVoList":[%s,%s]}"""
                .formatted(name, orderUuid, diagMessage, inviteMessage, member(1, 3, "王建国", red), member(3, 1, "赵患者", blue));
    }

    @Test
    void createOrderGroupCutsTheNameAndPostsDiagnosisAndInvitation() throws Exception {
        // The name has 18 characters.
        String groupId = data(postJson(BASE + "/createordergroup",
                orderGroup("一二三四五六七八九十一二三四五六七八", "\"o-1\"", "\"头痛三天\"", "\"请会诊\""))
                .andExpect(jsonPath("$.code").value(200)));

        // The stored name keeps the first 16 characters plus "...". Group type 1 and order type 5
        // are stored even though the request sets no orderType.
        assertThat(jdbc.queryForMap("SELECT group_name, group_type, order_type FROM rongcloud_group_info WHERE group_uuid = ?", groupId))
                .isEqualTo(Map.of("group_name", "一二三四五六七八九十一二三四五六...", "group_type", 1, "order_type", 5));
        // Filtered by group id because the local server keeps messages from every earlier test.
        List<String> sent = STAND_IN.getMessages().stream().filter(m -> m.contains(groupId)).toList();
        assertThat(sent).hasSize(2);
        // The pre-diagnosis message is sent before the invitation, both from rc1. Its content is
        // embedded JSON, hence the escaped quotes around orderType 3.
        assertThat(sent.get(0)).startsWith("app:predia_message rc1").contains("头痛三天").contains("\\\"orderType\\\":3");
        assertThat(sent.get(1)).startsWith("app:invite_invalidate rc1").contains("请会诊");
    }

    @Test
    void createOrderGroupRefusesMissingOrderDiagnosisOrInvitation() throws Exception {
        // The message count is read first because recorded messages accumulate across tests.
        int sentBefore = STAND_IN.getMessages().size();
        // The three cases are a null order uuid, an empty diagnosis and a null invitation. Each
        // must be refused with code 201.
        for (String json : List.of(orderGroup("订单群", "null", "\"头痛\"", "\"请会诊\""),
                orderGroup("订单群", "\"o-1\"", "\"\"", "\"请会诊\""),
                orderGroup("订单群", "\"o-1\"", "\"头痛\"", "null"))) {
            postJson(BASE + "/createordergroup", json).andExpect(jsonPath("$.code").value(201));
        }
        // No refused request may have sent any message.
        assertThat(STAND_IN.getMessages()).hasSize(sentBefore);
    }
}
