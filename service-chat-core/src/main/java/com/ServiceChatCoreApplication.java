/*
 * Boots the Spring application for the chat core service, registering it as a Eureka client and
 * enabling Feign client interfaces for remote calls.
 */
package com;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.netflix.eureka.EnableEurekaClient;
import org.springframework.cloud.openfeign.EnableFeignClients;

@SpringBootApplication
@EnableEurekaClient
@EnableFeignClients
public class ServiceChatCoreApplication {

	public static void main(String[] args) {
		SpringApplication.run(ServiceChatCoreApplication.class, args);
	}

}
