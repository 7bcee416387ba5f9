CREATE TABLE IF NOT EXISTS role (role_id BIGINT PRIMARY KEY, role_name VARCHAR(64));
CREATE TABLE IF NOT EXISTS user_agent (user_agent_id BIGINT PRIMARY KEY, branch_id VARCHAR(64), role_id BIGINT, login_name VARCHAR(64), login_pwd VARCHAR(128));
CREATE TABLE IF NOT EXISTS branch_resource (branch_id VARCHAR(64), resource_id BIGINT, PRIMARY KEY (branch_id, resource_id));
