-- Tables of the ads, channel statistics, live studio (zhibo) and payroll screens.
SET NAMES utf8mb4;

CREATE TABLE adv (
	adv_id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(100),
	content VARCHAR(500),
	go_page VARCHAR(200),
	go_page_str VARCHAR(100),
	go_page_name VARCHAR(100),
	big_adv VARCHAR(50),
	big_adv_str VARCHAR(100),
	sub_adv VARCHAR(50),
	sub_adv_str VARCHAR(100),
	sub_adv_name VARCHAR(100),
	sub_adv_name_str VARCHAR(100),
	url VARCHAR(200),
	create_name VARCHAR(50),
	create_time VARCHAR(19),
	operateor INT,
	is_publish INT,
	pic_path VARCHAR(200),
	last_edit_time VARCHAR(19),
	last_edit_user VARCHAR(50),
	adv_type VARCHAR(10),
	dept_id INT,
	is_delete INT,
	adv_partner VARCHAR(50),
	adv_partner_str VARCHAR(100),
	bussiness_type VARCHAR(50),
	bussiness_type_str VARCHAR(100),
	adv_channel VARCHAR(50),
	adv_channel_str VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

-- one row per landing-page click (submit_type 1) or submission (submit_type 2) of an ad
CREATE TABLE adv_account (
	adv_account_id INT AUTO_INCREMENT PRIMARY KEY,
	adv_info_id INT,
	adv_name VARCHAR(100),
	big_adv VARCHAR(50),
	big_adv_name VARCHAR(100),
	sub_adv VARCHAR(50),
	sub_adv_name VARCHAR(100),
	adv_partner VARCHAR(50),
	adv_partner_str VARCHAR(100),
	bussiness_type VARCHAR(50),
	bussiness_type_str VARCHAR(100),
	adv_channel VARCHAR(50),
	adv_channel_str VARCHAR(100),
	ip VARCHAR(50),
	order_state_name VARCHAR(50),
	submit_type INT,
	line_business VARCHAR(10),
	create_time VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;

-- the daily statistics of each ad
CREATE TABLE adv_order_account (
	id INT AUTO_INCREMENT PRIMARY KEY,
	adv_id VARCHAR(20),
	month VARCHAR(10),
	date VARCHAR(19),
	point_count INT,
	point_avail_count INT,
	ip_count INT,
	is_order_rate DECIMAL(10,2),
	apply_account INT,
	simulation_acount INT,
	open_account INT,
	total INT,
	is_use_rate DECIMAL(10,2)
) DEFAULT CHARSET=utf8mb4;

-- the monthly sums of adv_order_account
CREATE TABLE adv_account_month (
	id INT AUTO_INCREMENT PRIMARY KEY,
	month VARCHAR(7),
	point_count INT,
	point_avail_count INT,
	ip_count INT,
	is_order_rate DECIMAL(10,2),
	apply_account INT,
	simulation_acount INT,
	open_account INT,
	total INT,
	is_use_rate DECIMAL(10,2)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE submit_channel (
	id INT AUTO_INCREMENT PRIMARY KEY,
	from_page VARCHAR(50),
	submit_channel INT,
	order_id VARCHAR(20),
	create_time VARCHAR(19),
	create_date VARCHAR(10),
	ip VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE submit_channel_month (
	id INT AUTO_INCREMENT PRIMARY KEY,
	count INT,
	submit_channel INT,
	from_page VARCHAR(50),
	create_time VARCHAR(7)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE zhibo_user (
	id INT AUTO_INCREMENT PRIMARY KEY,
	customer_ip VARCHAR(50),
	mobile VARCHAR(20),
	authority INT,
	user_password VARCHAR(50),
	customer_name VARCHAR(50),
	online_flag INT,
	regist_time VARCHAR(19),
	img_path VARCHAR(200),
	customer_level INT,
	shipan_account VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE zhibo_curricula (
	id INT AUTO_INCREMENT PRIMARY KEY,
	course_name VARCHAR(100),
	course_time VARCHAR(50),
	analyst_id INT,
	orderid INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE zhibo_login_statistics (
	id INT AUTO_INCREMENT PRIMARY KEY,
	ip VARCHAR(50),
	login_time VARCHAR(19)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE payrolls_data (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(100),
	pay_month VARCHAR(7),
	remark VARCHAR(500),
	disable_flag VARCHAR(2)
) DEFAULT CHARSET=utf8mb4;
