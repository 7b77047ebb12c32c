/*
 * Exercises the save, get, update and delete endpoints for group members, group–post relations and
 * user–RongCloud associations, then reads the tables directly with jdbc to see what the endpoints
 * left behind. Each test saves its own rows and expects the first one to get id 1, so the tests
 * rely on starting from empty tables whose ids start at 1. Deletion is visible in two ways:
 * members and post relations keep their row with status -1, while associations lose the row.
 */
package com.eltavel.chat.core;

import static org.assertj.core.api.Assertions.assertThat;
import static org.hamcrest.Matchers.nullValue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * 群成员、群组病贴关系、用户融云关联的记录
 */
class RecordsTest extends ChatCoreTestBase {

    private static final String MEMBER = "/api/v1/rongcloud_groupmember_info";
    private static final String POST_RELATION = "/api/v1/rongcloud_grouppostrelation_info";
    private static final String ASSOCIATION = "/api/v1/user_rong_token_association/";

    @Test
    void groupMemberSaveGetUpdateDelete() throws Exception {
        postJson(MEMBER + "/save", "{\"groupUuid\":\"g1\",\"userId\":7,\"userName\":\"张医生\",\"role\":2}")
                .andExpect(jsonPath("$.code").value(200));
        // The saved JSON had no status, so the status of 1 read here was set by the save.
        mockMvc.perform(get(MEMBER + "/1")).andExpect(jsonPath("$.data.userName").value("张医生"))
                .andExpect(jsonPath("$.data.status").value(1));
        // The update sends only the id and the new name, and the row must take the new name.
        postJson(MEMBER + "/update", "{\"id\":1,\"userName\":\"张主任\"}").andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(post(MEMBER + "/delete").param("id", "1")).andExpect(jsonPath("$.code").value(200));
        // Id 2 was never saved, so deleting it answers code 201.
        mockMvc.perform(post(MEMBER + "/delete").param("id", "2")).andExpect(jsonPath("$.code").value(201));

        // After the delete, row 1 still exists with the updated name and status -1, so member
        // deletion only marks the row.
        assertThat(jdbc.queryForMap("SELECT user_name, status FROM rongcloud_groupmember_info WHERE id = 1"))
                .isEqualTo(Map.of("user_name", "张主任", "status", -1));
    }

    @Test
    void groupPostRelationSaveGetUpdateDelete() throws Exception {
        postJson(POST_RELATION + "/save", "{\"groupUuid\":\"g1\",\"postId\":\"p1\"}").andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(get(POST_RELATION + "/1")).andExpect(jsonPath("$.data.postId").value("p1"));
        postJson(POST_RELATION + "/update", "{\"id\":1,\"postId\":\"p2\"}").andExpect(jsonPath("$.code").value(200));
        mockMvc.perform(post(POST_RELATION + "/delete").param("id", "1")).andExpect(jsonPath("$.code").value(200));

        // Post relations follow the member pattern: the updated post_id stays in the row and the
        // delete only sets status to -1.
        assertThat(jdbc.queryForMap("SELECT post_id, status FROM rongcloud_grouppostrelation_info WHERE id = 1"))
                .isEqualTo(Map.of("post_id", "p2", "status", -1));
    }

    @Test
    void associationSaveForAUserAlreadyHeldUpdatesThatRow() throws Exception {
        postJson(ASSOCIATION + "save", "{\"userId\":7,\"rongCloudId\":\"rc7\",\"token\":\"t1\"}").andExpect(jsonPath("$.code").value(200));
        // The second save for user 7 must update the existing row to token t2 rather than add a
        // row, as the id of 1 and the count of 1 below show.
        postJson(ASSOCIATION + "save", "{\"userId\":7,\"rongCloudId\":\"rc7\",\"token\":\"t2\"}").andExpect(jsonPath("$.code").value(200));

        // Despite its list-style name, this endpoint returns a single object in $.data.
        mockMvc.perform(get(ASSOCIATION + "get_user_rong_cloud_association_list_by_user_id").param("userId", "7"))
                .andExpect(jsonPath("$.data.id").value(1)).andExpect(jsonPath("$.data.token").value("t2"))
                .andExpect(jsonPath("$.data.status").value(1));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_rongcloud_association", Integer.class)).isEqualTo(1);
    }

    @Test
    void associationUpdateAndDeleteById() throws Exception {
        postJson(ASSOCIATION + "save", "{\"userId\":7,\"rongCloudId\":\"rc7\",\"token\":\"t1\"}");

        postJson(ASSOCIATION + "update_by_id", "{\"id\":1,\"token\":\"t3\"}").andExpect(jsonPath("$.code").value(200));
        assertThat(jdbc.queryForObject("SELECT token FROM user_rongcloud_association WHERE id = 1", String.class)).isEqualTo("t3");
        mockMvc.perform(post(ASSOCIATION + "delet_by_id").param("id", "1")).andExpect(jsonPath("$.code").value(200));
        // Unlike the member and post-relation deletes, this delete removes the association row
        // entirely, so the count drops to zero.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM user_rongcloud_association", Integer.class)).isZero();
    }

    @Test
    void doctorInfoByRongCloudIdComesFromTheDoctorService() throws Exception {
        // The save sends no name, so the name 李秀英 checked below must come from the doctor lookup
        // for user 2, reached through rc2.
        postJson(ASSOCIATION + "save", "{\"userId\":2,\"rongCloudId\":\"rc2\",\"token\":\"t\"}");

        mockMvc.perform(get(ASSOCIATION + "get_doctor_info_by_rong_cloud_id").param("rongCloudId", "rc2"))
                .andExpect(jsonPath("$.data.id").value(2)).andExpect(jsonPath("$.data.name").value("李秀英"));
    }

    @Test
    void checkHealthLooksUpUser110() throws Exception {
        // With no association for user 110, check_health still answers code 200, with null data.
        mockMvc.perform(get(ASSOCIATION + "check_health")).andExpect(jsonPath("$.code").value(200))
                .andExpect(jsonPath("$.data").value(nullValue()));
        postJson(ASSOCIATION + "save", "{\"userId\":110,\"rongCloudId\":\"rc110\"}");
        // Once user 110 is saved, check_health returns that row.
        mockMvc.perform(get(ASSOCIATION + "check_health")).andExpect(jsonPath("$.data.rongCloudId").value("rc110"));
    }
}
