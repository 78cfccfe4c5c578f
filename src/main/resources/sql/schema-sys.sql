-- System administration tables: dictionaries, area data dictionary, reasons, data-view roles.
SET NAMES utf8mb4;

CREATE TABLE dictionary (
	id INT AUTO_INCREMENT PRIMARY KEY,
	parant_id INT NOT NULL DEFAULT 0,
	name VARCHAR(100),
	path VARCHAR(200),
	note VARCHAR(200),
	dept_id INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE datadict (
	id VARCHAR(50) NOT NULL PRIMARY KEY,
	name VARCHAR(100),
	parent_id VARCHAR(50) NOT NULL DEFAULT '0',
	code_level INT,
	remark VARCHAR(200),
	status INT DEFAULT 1,
	stateflag VARCHAR(10),
	hotkey_code VARCHAR(50),
	alias_name VARCHAR(100),
	max_level SMALLINT,
	flag VARCHAR(10),
	deptid INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE reason_waste (
	waste_id INT AUTO_INCREMENT PRIMARY KEY,
	parent_id INT NOT NULL DEFAULT 0,
	waste_name VARCHAR(100),
	waste_type VARCHAR(20),
	waste_supplement VARCHAR(200),
	visit_level VARCHAR(20),
	visit_cycle VARCHAR(20),
	check_flag INT,
	note VARCHAR(200),
	audit_step1 INT,
	audit_step2 INT,
	audit_step3 INT,
	audit_step4 INT,
	audit_step5 INT,
	is_flag INT,
	dept_id INT,
	tree_level INT,
	tree_level_seq INT,
	waste_category INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE data_role (
	data_view_role_id INT AUTO_INCREMENT PRIMARY KEY,
	role_type VARCHAR(10),
	role_name VARCHAR(50),
	markets VARCHAR(500),
	floors VARCHAR(500),
	role_desc VARCHAR(200),
	flag VARCHAR(10)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE emp_data_role (
	emp_id_sys INT NOT NULL,
	data_view_role_id_sys INT NOT NULL,
	PRIMARY KEY (emp_id_sys, data_view_role_id_sys)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE emp_data_view_booth (
	id INT AUTO_INCREMENT PRIMARY KEY,
	emp_id_sys VARCHAR(20) NOT NULL,
	booth_no VARCHAR(50),
	sub_market VARCHAR(50),
	sub_floor VARCHAR(50),
	sub_block VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;
