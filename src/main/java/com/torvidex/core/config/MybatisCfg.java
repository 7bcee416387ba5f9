/*
 * Spring configuration that wires the whole application: it scans com.torvidex for components,
 * registers every interface in the dao package as a MyBatis mapper, and enables annotation-driven
 * transactions. A single DataSource built from the jdbc.* environment properties feeds both the
 * SqlSessionFactory and the transaction manager.
 */
package com.torvidex.core.config;

import javax.sql.DataSource;

import org.apache.ibatis.session.SqlSessionFactory;
import org.mybatis.spring.SqlSessionFactoryBean;
import org.mybatis.spring.SqlSessionTemplate;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.jdbc.datasource.DataSourceTransactionManager;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@ComponentScan("com.torvidex")
@MapperScan("com.torvidex.common.dao")
@EnableTransactionManagement
public class MybatisCfg {

	@Bean
	public DataSource dataSource(Environment env) {
		// A missing property arrives as null; DriverManagerDataSource opens a fresh connection for
		// each request rather than pooling connections.
		return new DriverManagerDataSource(env.getProperty("jdbc.url"), env.getProperty("jdbc.username"), env.getProperty("jdbc.password"));
	}

	@Bean
	public SqlSessionFactory sqlSessionFactory(DataSource dataSource) throws Exception {
		SqlSessionFactoryBean factoryBean = new SqlSessionFactoryBean();
		factoryBean.setDataSource(dataSource);
		// The factory is taken straight from getObject, and camel-case mapping is then switched on
		// in its Configuration, so a column such as role_id fills roleId.
		SqlSessionFactory sqlSessionFactory = factoryBean.getObject();
		sqlSessionFactory.getConfiguration().setMapUnderscoreToCamelCase(true);
		return sqlSessionFactory;
	}

	@Bean
	public SqlSessionTemplate sqlSessionTemplate(SqlSessionFactory sqlSessionFactory) {
		// Thread-safe session through which BaseMybatisDao runs statements by name.
		return new SqlSessionTemplate(sqlSessionFactory);
	}

	@Bean
	public DataSourceTransactionManager transactionManager(DataSource dataSource) {
		return new DataSourceTransactionManager(dataSource);
	}
}
