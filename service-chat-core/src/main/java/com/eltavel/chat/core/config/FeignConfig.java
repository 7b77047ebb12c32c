/*
 * Supplies the Feign Contract bean. It is a SpringMvcContract whose class-level step only copies
 * the type's @RequestMapping path into the request template, so each method's own mapping is
 * appended after that prefix.
 */
package com.eltavel.chat.core.config;

import feign.Contract;
import feign.MethodMetadata;

import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Feign配置：DoctorApi 等契约接口在类上用 @RequestMapping 声明路径前缀，
 * OpenFeign 3 默认拒绝这种写法，这里把它作为各方法路径的前缀
 */
@Configuration
public class FeignConfig {

    @Bean
    public Contract feignContract() {
        return new SpringMvcContract() {
            @Override
            protected void processAnnotationOnClass(MethodMetadata data, Class<?> clz) {
                // Uses find semantics, so the annotation is also found on interfaces and
                // superclasses. Only value()[0] is used, and a missing leading slash is added, so
                // "doctor" becomes "/doctor". A type without a path adds nothing.
                RequestMapping mapping = AnnotatedElementUtils.findMergedAnnotation(clz, RequestMapping.class);
                if (null != mapping && mapping.value().length > 0) {
                    String path = mapping.value()[0];
                    data.template().uri(path.startsWith("/") ? path : "/" + path);
                }
            }
        };
    }
}
