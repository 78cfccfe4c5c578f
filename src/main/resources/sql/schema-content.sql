-- Tables of the website content part: news, articles, investment school, cases, daily ticker, reckoning,
-- videos, studio notices and templates, focus pictures, products, the visit counter.
SET NAMES utf8mb4;

CREATE TABLE company_news (
	id INT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	title VARCHAR(200),
	content TEXT,
	create_date DATETIME,
	is_delete INT,
	is_publish INT,
	create_user VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE front_article (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	content TEXT,
	alt VARCHAR(20),
	view_type VARCHAR(4),
	create_date DATETIME DEFAULT CURRENT_TIMESTAMP,
	is_delete INT,
	is_publish INT,
	create_user VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE investment (
	id INT AUTO_INCREMENT PRIMARY KEY,
	type INT,
	title VARCHAR(200),
	content TEXT,
	create_date DATETIME,
	is_delete INT,
	is_publish INT,
	create_user VARCHAR(50)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE earn_case (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	type INT,
	context TEXT,
	orders INT,
	create_time DATETIME,
	imgpath VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE earn_dailyticker (
	id INT AUTO_INCREMENT PRIMARY KEY,
	time DATE,
	datestr VARCHAR(50),
	content VARCHAR(500),
	create_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE earn_reckon (
	id INT AUTO_INCREMENT PRIMARY KEY,
	buy VARCHAR(20),
	sell VARCHAR(20),
	num INT,
	weight VARCHAR(20)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE vedio (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	alt VARCHAR(500),
	datestr VARCHAR(20),
	source VARCHAR(100),
	praise_num INT,
	path VARCHAR(100),
	img_path VARCHAR(100),
	upload_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE vedio_daily (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	alt VARCHAR(500),
	vedio_path VARCHAR(100),
	img_path VARCHAR(100),
	source VARCHAR(100),
	datedstr VARCHAR(20),
	year INT,
	month INT,
	praise_num INT,
	upload_time DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE studio_notice (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	content TEXT,
	create_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE zhibo_notice (
	id INT AUTO_INCREMENT PRIMARY KEY,
	title VARCHAR(200),
	content TEXT,
	create_date DATETIME
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE focus_pic (
	id INT AUTO_INCREMENT PRIMARY KEY,
	pic_path VARCHAR(200),
	url_path VARCHAR(200),
	show_address INT,
	pic_name VARCHAR(100),
	is_delete INT,
	publisher INT,
	alt VARCHAR(200)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE product (
	id INT AUTO_INCREMENT PRIMARY KEY,
	product_name VARCHAR(100),
	product_type VARCHAR(50),
	url_path VARCHAR(200),
	feature_type VARCHAR(50),
	point_today VARCHAR(50),
	bond VARCHAR(50),
	pen_number VARCHAR(50),
	sort_id INT,
	investment_number VARCHAR(50),
	amplification VARCHAR(50),
	profit VARCHAR(50),
	note VARCHAR(500),
	count_man VARCHAR(50),
	colum_type INT
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE scaler (
	id INT NOT NULL PRIMARY KEY,
	daily INT,
	total INT
) DEFAULT CHARSET=utf8mb4;
