/*
 * Declares a Feign client for byh-video-service whose failed calls are answered by a fallback that
 * returns null instead of a response.
 */
package com.eltavel.chat.core.feign.video;

import com.eltavel.video.api.client.YsxClient;
import com.eltavel.video.api.pojo.YsxUserVo;
import com.hxgy.commons.core.response.BaseResponse;

import feign.hystrix.FallbackFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.ComponentScan;

@FeignClient(name = "byh-video-service", fallbackFactory = YsxFeginClient.YsxFeginClientFallBack.class)
public interface YsxFeginClient extends YsxClient {
    @ComponentScan
    class YsxFeginClientFallBack implements FallbackFactory<YsxFeginClient> {
        private final static Logger log = LoggerFactory.getLogger(YsxFeginClientFallBack.class);

        /**
         * Feign hands the failure cause to create, which builds a new stub client for it.
         */
        @Override
        public YsxFeginClient create(Throwable throwable) {
            // A null cause becomes an empty message rather than throwing.
            final String causeMsg = throwable == null ? "" : throwable.getLocalizedMessage();
            return new YsxFeginClient() {

                // Callers must check for null, since this stub gives no error response.
                public BaseResponse<YsxUserVo> createUserByPhone(String phone) {
                    return null;
                }

                @Override
                public BaseResponse<YsxUserVo> getUserByPhone(String phone) {
                    return null;
                }
            };
        }
    }
}
