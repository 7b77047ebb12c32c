/*
 * Creates a new Aliyun OSS client on each call, using the endpoint and access key values held
 * statically in OssConfig.
 */
package com.eltavel.chat.core.utils.oss;

import com.aliyun.oss.OSSClient;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OssClientFactory {
    private final static Logger log = LoggerFactory.getLogger(OssClientFactory.class);


    public static OSSClient createOSSClient(){
        return new OSSClient(OssConfig.END_POINT, OssConfig.ACCESSKEY_ID, OssConfig.ACCESSKEY_SECRET);

    }

}
