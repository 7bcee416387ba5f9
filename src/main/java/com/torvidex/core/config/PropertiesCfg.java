package com.torvidex.core.config;

import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

/**
 * <p>描述：导入配置文件类</p>
 *
 * 项目中的配置文件信息，统一在这里引入；找不到的文件会被忽略。
 */
@Configuration
@PropertySource(value = { "classpath:jdbc.properties", "classpath:config.properties", "classpath:shiro-config.properties", "classpath:application.yml", }, ignoreResourceNotFound = true)
public class PropertiesCfg {



}
