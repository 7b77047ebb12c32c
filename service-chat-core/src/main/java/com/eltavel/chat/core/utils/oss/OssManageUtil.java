/*
 * Uploads a multipart file to the configured OSS bucket under a fresh UUID key and returns a
 * presigned URL for it. A client is created and shut down on each call, and the static settings
 * from OssConfig must already be populated.
 */
package com.eltavel.chat.core.utils.oss;

import com.aliyun.oss.OSSClient;
import com.aliyun.oss.model.ObjectMetadata;
import com.eltavel.chat.core.utils.UUIDUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

/**
 * 阿里云OSS文件管理
 */
public class OssManageUtil {
    private final static Logger log = LoggerFactory.getLogger(OssManageUtil.class);

    /**
     * 访问地址的有效期：十年
     */
    private static final long URL_EXPIRE_MILLIS = 10L * 365 * 24 * 3600 * 1000;

    /**
     * 上传文件到bucket的rootDir目录下，文件名唯一
     *
     * @param rootDir 目录
     * @param file    文件
     * @return Map urlpath：取回该文件的地址
     */
    public static Map<String, Object> uploadFile(String rootDir, MultipartFile file) throws IOException {
        String fileName = file.getOriginalFilename();
        // Keeps the text from the last dot onward as the extension, so "a.b.png" gives ".png" and
        // a name without a dot gives none.
        String key = rootDir + "/" + UUIDUtil.getUUID() + (fileName.lastIndexOf('.') < 0 ? "" : fileName.substring(fileName.lastIndexOf('.')));
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentLength(file.getSize());
        // The content type is guessed from the extension alone, not from the file bytes.
        metadata.setContentType(URLConnection.guessContentTypeFromName(fileName));
        OSSClient ossClient = OssClientFactory.createOSSClient();
        Map<String, Object> map = new HashMap<>();
        try (InputStream in = file.getInputStream()) {
            ossClient.putObject(OssConfig.BUCKET_NAME, key, in, metadata);
            Date expiration = new Date(System.currentTimeMillis() + URL_EXPIRE_MILLIS);
            // The returned link is signed with the expiration, so it stops working after that
            // time.
            map.put("urlpath", ossClient.generatePresignedUrl(OssConfig.BUCKET_NAME, key, expiration).toString());
            log.info("======文件上传OSS成功：" + key + "=======");
        } finally {
            // In finally, so the client is released even when the upload or URL signing throws.
            ossClient.shutdown();
        }
        return map;
    }
}
