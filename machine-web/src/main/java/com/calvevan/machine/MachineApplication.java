/*
 * Spring Boot entry point: component scanning covers both the machine and fileserver packages, and
 * MyBatis mapper interfaces are registered from the dao package.
 */
package com.calvevan.machine;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

import tk.mybatis.spring.annotation.MapperScan;

/**
 * 阅读机管理后台启动类
 */
@SpringBootApplication(scanBasePackages = {"com.calvevan.machine", "com.tfedu.fileserver"})
@MapperScan("com.calvevan.machine.dao")
public class MachineApplication {

    public static void main(String[] args) {
        SpringApplication.run(MachineApplication.class, args);
    }
}
