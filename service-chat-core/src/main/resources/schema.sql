-- 聊天服务的表：每次启动时由 Spring 的 SQL 初始化执行，表不存在时创建

CREATE TABLE IF NOT EXISTS rongcloud_group_info (
    id           BIGINT       NOT NULL AUTO_INCREMENT COMMENT '主键',
    group_uuid   VARCHAR(64)  NOT NULL COMMENT '群组uuid（融云群id）',
    group_name   VARCHAR(64)  NULL COMMENT '群组名称',
    group_type   INT          NULL COMMENT '群组类型',
    order_type   INT          NULL COMMENT '订单类型',
    creator_id   INT          NULL COMMENT '创建者id',
    creator_type INT          NULL COMMENT '创建者类型',
    logo_url     VARCHAR(512) NULL COMMENT '群组头像',
    status       INT          NOT NULL DEFAULT 1 COMMENT '状态：1正常，-1删除',
    PRIMARY KEY (id),
    KEY idx_group_uuid (group_uuid)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '融云群组信息表';

CREATE TABLE IF NOT EXISTS rongcloud_groupmember_info (
    id             BIGINT       NOT NULL AUTO_INCREMENT COMMENT '主键',
    group_uuid     VARCHAR(64)  NULL COMMENT '群组uuid（融云群id）',
    group_type     INT          NULL COMMENT '群组类型',
    user_id        INT          NULL COMMENT '用户id',
    user_type      INT          NULL COMMENT '用户类型',
    user_name      VARCHAR(64)  NULL COMMENT '用户名称',
    head_image_url VARCHAR(512) NULL COMMENT '头像地址',
    rong_cloud_id  VARCHAR(64)  NULL COMMENT '融云用户id',
    role           INT          NULL COMMENT '角色：1群主，2成员',
    status         INT          NOT NULL DEFAULT 1 COMMENT '状态：1正常，-1删除',
    PRIMARY KEY (id),
    KEY idx_group_uuid (group_uuid),
    KEY idx_user_id (user_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '融云群组成员信息表';

CREATE TABLE IF NOT EXISTS rongcloud_grouppostrelation_info (
    id         BIGINT      NOT NULL AUTO_INCREMENT COMMENT '主键',
    group_uuid VARCHAR(64) NULL COMMENT '群组uuid（融云群id）',
    post_id    VARCHAR(64) NULL COMMENT '病贴id',
    status     INT         NOT NULL DEFAULT 1 COMMENT '状态：1正常，-1删除',
    PRIMARY KEY (id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '群组病贴关系表';

CREATE TABLE IF NOT EXISTS user_rongcloud_association (
    id            BIGINT       NOT NULL AUTO_INCREMENT COMMENT '主键',
    user_id       BIGINT       NULL COMMENT '用户id',
    rong_cloud_id VARCHAR(64)  NULL COMMENT '融云用户id',
    token         VARCHAR(256) NULL COMMENT '融云token',
    status        INT          NOT NULL DEFAULT 1 COMMENT '状态：1正常',
    PRIMARY KEY (id),
    KEY idx_user_id (user_id),
    KEY idx_rong_cloud_id (rong_cloud_id)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '用户融云关联表';

CREATE TABLE IF NOT EXISTS business_message_info (
    id             BIGINT       NOT NULL AUTO_INCREMENT COMMENT '主键',
    msg_uuid       VARCHAR(64)  NULL COMMENT '消息uuid（融云msgUID）',
    msg_type       VARCHAR(64)  NULL COMMENT '消息类型',
    chganeel_type  VARCHAR(32)  NULL COMMENT '会话类型',
    send_id        VARCHAR(64)  NULL COMMENT '发送者id',
    recv_id        VARCHAR(64)  NULL COMMENT '接收者id',
    msg_content    TEXT         NULL COMMENT '消息内容',
    send_time      DATETIME(3)  NULL COMMENT '发送时间',
    sensitive_type INT          NULL COMMENT '敏感消息类型',
    source         VARCHAR(32)  NULL COMMENT '消息来源',
    group_user_ids TEXT         NULL COMMENT '群定向消息的接收者',
    PRIMARY KEY (id),
    KEY idx_msg_uuid (msg_uuid)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '融云消息表';
