-- Schema of the system tables (users, roles, resources, departments).
-- Each part's own tables are in schema-<part>.sql beside this file; stubs/start.sh loads schema*.sql, then data*.sql.
SET NAMES utf8mb4;

CREATE TABLE sys_user (
	id INT NOT NULL PRIMARY KEY,
	user_name VARCHAR(50),
	dept_id INT,
	is_manager INT,
	status VARCHAR(2) DEFAULT '1',
	login_flag INT,
	next_flag INT,
	online_flag INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE user_security (
	user_id INT NOT NULL PRIMARY KEY,
	account VARCHAR(50) NOT NULL,
	pwd VARCHAR(100),
	status VARCHAR(2) DEFAULT '1'
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE department (
	id INT AUTO_INCREMENT PRIMARY KEY,
	dept_name VARCHAR(50),
	remark VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE sys_role (
	id INT AUTO_INCREMENT PRIMARY KEY,
	role_name VARCHAR(50),
	status VARCHAR(2) DEFAULT '1',
	dept_id INT,
	remark VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE sys_resource (
	id VARCHAR(20) NOT NULL PRIMARY KEY,
	text VARCHAR(50),
	url VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE role_item_assign (
	role_id INT NOT NULL,
	role_item_id VARCHAR(20) NOT NULL,
	PRIMARY KEY (role_id, role_item_id),
	FOREIGN KEY (role_id) REFERENCES sys_role (id) ON DELETE CASCADE
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE user_role_assign (
	id INT AUTO_INCREMENT PRIMARY KEY,
	role_id INT NOT NULL,
	user_id INT NOT NULL,
	FOREIGN KEY (role_id) REFERENCES sys_role (id) ON DELETE CASCADE
) DEFAULT CHARSET=utf8mb4;
