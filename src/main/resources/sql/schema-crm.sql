-- Tables of the CRM part (customers, application forms, contracts, customer-service articles).
SET NAMES utf8mb4;

CREATE TABLE customer (
	id INT AUTO_INCREMENT PRIMARY KEY,
	sex INT,
	customer_type INT,
	is_delete INT,
	is_shipan INT,
	is_moni INT,
	order_sate INT,
	source INT,
	source_channel INT,
	submit_channel INT,
	adv_info_id INT,
	operator INT,
	customer_service_id INT,
	dept_id INT,
	new_tag INT,
	account_flag INT,
	constumer_state INT,
	invalid_reason INT,
	customer_code VARCHAR(100),
	customer_name VARCHAR(100),
	mobile VARCHAR(100),
	papers_num VARCHAR(100),
	email VARCHAR(100),
	ip VARCHAR(100),
	address VARCHAR(200),
	province VARCHAR(100),
	city VARCHAR(100),
	province_name VARCHAR(100),
	city_name VARCHAR(100),
	user_name VARCHAR(100),
	password VARCHAR(100),
	tj_user_name VARCHAR(100),
	tj_login_name VARCHAR(100),
	shipan_account VARCHAR(100),
	moni_account VARCHAR(100),
	visa_card_no VARCHAR(100),
	sign_bank_name VARCHAR(100),
	from_page VARCHAR(100),
	create_date VARCHAR(100),
	moni_date VARCHAR(100),
	open_date VARCHAR(100),
	order_time VARCHAR(100),
	last_update_time VARCHAR(100),
	account_type VARCHAR(100),
	constumer_state_name VARCHAR(100),
	customer_level VARCHAR(100),
	customer_service_name VARCHAR(100),
	operator_name VARCHAR(100),
	invest_varieties VARCHAR(100),
	invest_varieties_name VARCHAR(100),
	source_name VARCHAR(100),
	source_channel_name VARCHAR(100),
	note VARCHAR(500)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE customer_log (
	id INT AUTO_INCREMENT PRIMARY KEY,
	adv_id INT,
	send_dept_id INT,
	type INT,
	customer_code VARCHAR(100),
	create_time VARCHAR(100),
	operator VARCHAR(100),
	update_context VARCHAR(500),
	send_to VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE customer_process (
	id INT AUTO_INCREMENT PRIMARY KEY,
	flag INT,
	customer_code VARCHAR(100),
	sjg_time VARCHAR(100),
	zg_time VARCHAR(100),
	gw_time VARCHAR(100),
	sjg_timelag VARCHAR(100),
	zg_timelag VARCHAR(100),
	gw_timelag VARCHAR(100),
	operator_zg VARCHAR(100),
	operator_gw VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE customer_service (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	content TEXT,
	type INT,
	is_publish INT,
	is_delete INT,
	create_date VARCHAR(100),
	create_user VARCHAR(100),
	pic_path VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE application_form_log (
	id INT AUTO_INCREMENT PRIMARY KEY,
	track_type INT,
	app_uuid VARCHAR(100),
	track_time VARCHAR(100),
	operator VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE contract (
	id INT AUTO_INCREMENT PRIMARY KEY,
	contract_term INT,
	contract_nature INT,
	contarct_state INT,
	channel_manager INT,
	source INT,
	is_delete INT,
	contract_code VARCHAR(100),
	org_name VARCHAR(100),
	province VARCHAR(100),
	city VARCHAR(100),
	province_name VARCHAR(100),
	city_name VARCHAR(100),
	begin_date VARCHAR(100),
	end_date VARCHAR(100),
	contract_term_name VARCHAR(100),
	channel_manager_name VARCHAR(100),
	source_name VARCHAR(100),
	note VARCHAR(500),
	create_date VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE application_form (
	id INT AUTO_INCREMENT PRIMARY KEY,
	app_uuid VARCHAR(100),
	app_name VARCHAR(100),
	app_sex INT,
	app_mobilephone VARCHAR(100),
	app_area_province_key VARCHAR(100),
	app_area_province VARCHAR(100),
	app_area_city_key VARCHAR(100),
	app_area_city VARCHAR(100),
	app_remarks VARCHAR(500),
	app_create_time VARCHAR(100),
	customers_source INT,
	business_history INT,
	company_agent VARCHAR(100),
	company_name VARCHAR(100),
	company_address VARCHAR(100),
	company_telephone VARCHAR(100),
	company_fax VARCHAR(100),
	business_start VARCHAR(100),
	business_end VARCHAR(100),
	company_main_business VARCHAR(100),
	company_area INT,
	company_scale INT,
	signing_time VARCHAR(100),
	cooperation_year INT,
	institution_name VARCHAR(100),
	customers_state INT,
	customers_ineffective VARCHAR(100),
	ineffective_remarks VARCHAR(500),
	customer_service VARCHAR(100),
	operator_name VARCHAR(100),
	customer_level VARCHAR(100),
	app_isdelete INT,
	qq VARCHAR(100),
	email VARCHAR(100),
	transfer_time VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE application_personal (
	id INT AUTO_INCREMENT PRIMARY KEY,
	person_name VARCHAR(100),
	person_moblie_phone VARCHAR(100),
	person_email VARCHAR(100),
	person_type INT,
	person_createtime DATETIME,
	person_password VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE open_account_logs (
	id INT AUTO_INCREMENT PRIMARY KEY,
	open_type INT,
	custom_name VARCHAR(100),
	account_name VARCHAR(100),
	bank VARCHAR(100),
	bank_card VARCHAR(100),
	tj_login_name VARCHAR(100),
	ip VARCHAR(100),
	mobile VARCHAR(100),
	id_card VARCHAR(100),
	create_time VARCHAR(100),
	note VARCHAR(100),
	operat_step VARCHAR(100),
	return_code VARCHAR(100),
	return_code_name VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE send_msg (
	id INT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	enable INT,
	mobile VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE online_state (
	id INT AUTO_INCREMENT PRIMARY KEY,
	state INT,
	account VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE member (
	id INT AUTO_INCREMENT PRIMARY KEY,
	is_delete INT,
	member_status INT,
	account VARCHAR(100),
	member_name VARCHAR(100),
	user_name VARCHAR(100),
	email VARCHAR(100),
	password VARCHAR(100)
) DEFAULT CHARSET=utf8mb4;
