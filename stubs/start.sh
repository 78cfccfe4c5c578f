#!/usr/bin/env bash
# Starts, on this machine, what the program needs, each only if it is not running already:
# MariaDB with the mims database (created from src/main/resources/sql/ when it is absent), memcached,
# the FTP server (vsftpd, stubs/vsftpd.conf, user from settings.properties), the video store /opt/vedio/,
# and the stand-ins stubs/SmsGateway.java and stubs/QuoteServer.java with the quote files they feed.
set -e
cd "$(dirname "$0")/.."

if ! mysqladmin ping --silent > /dev/null 2>&1; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
	(mysqld_safe > /tmp/mysqld_safe.log 2>&1 &)
	for i in $(seq 1 60); do mysqladmin ping --silent > /dev/null 2>&1 && break; sleep 1; done
fi

DB=${MIMS_DB:-mims}
# --new-db: drop the database first, so that it is created anew from the sql files
if [ "${1:-}" = "--new-db" ]; then
	mysql -e "DROP DATABASE IF EXISTS $DB"
fi
if [ -z "$(mysql -N -e "SHOW DATABASES LIKE '$DB'")" ]; then
	mysql -e "CREATE DATABASE $DB DEFAULT CHARACTER SET utf8mb4;
		CREATE USER IF NOT EXISTS 'mims'@'localhost' IDENTIFIED BY 'mims';
		CREATE USER IF NOT EXISTS 'mims'@'127.0.0.1' IDENTIFIED BY 'mims';
		GRANT ALL ON $DB.* TO 'mims'@'localhost';
		GRANT ALL ON $DB.* TO 'mims'@'127.0.0.1';"
	# the tables, then the parts' seed rows, then data.sql, which gives the admin's role every resource
	for f in src/main/resources/sql/schema.sql src/main/resources/sql/schema-*.sql \
		src/main/resources/sql/data-*.sql src/main/resources/sql/data.sql; do
		[ -f "$f" ] && mysql --default-character-set=utf8mb4 "$DB" < "$f"
	done
	echo "database $DB created"
fi

if ! (echo stats | timeout 2 bash -c 'cat > /dev/tcp/127.0.0.1/11211') 2>/dev/null; then
	memcached -d -u nobody -l 127.0.0.1 -p 11211
fi

# FTP: the user and password of settings.properties, its home laid out as UploadUtils' remote dirs
FTP_USER=$(sed -n 's/^ftp.user=//p' src/main/resources/settings.properties)
FTP_PASSWORD=$(sed -n 's/^ftp.password=//p' src/main/resources/settings.properties)
if ! id "$FTP_USER" > /dev/null 2>&1; then
	useradd -m -s /bin/sh "$FTP_USER"
	echo "$FTP_USER:$FTP_PASSWORD" | chpasswd
fi
FTP_HOME=$(getent passwd "$FTP_USER" | cut -d: -f6)
for d in img file image; do
	install -d -o "$FTP_USER" "$FTP_HOME/$d"
done
if ! (exec 3<>/dev/tcp/127.0.0.1/21) 2>/dev/null; then
	mkdir -p /var/run/vsftpd/empty
	vsftpd stubs/vsftpd.conf
fi

# the video store of VedioUpload, writable by whoever runs the program
mkdir -p /opt/vedio/buffer
chmod 777 /opt/vedio /opt/vedio/buffer

# the Excel imports (VedioUpload.uploadExcel) save to "d:/opt/img/", which on this machine is a folder
# of that name under the directory the program runs in: the project root
mkdir -p "d:/opt/img/buffer"

# the stand-ins of stubs/ for the SMS gateway and the quote server, on the ports settings.properties names
for stub in SmsGateway:sms.url QuoteServer:quote.url; do
	name=${stub%%:*}
	port=$(sed -n "s/^${stub#*:}=http:\/\/[^:]*:\([0-9]*\).*/\1/p" src/main/resources/settings.properties)
	if ! (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then
		nohup java stubs/$name.java "$port" > "/tmp/mims-$name.log" 2>&1 &
		for i in $(seq 1 30); do (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break; sleep 1; done
	fi
done

# the starting quote files, where quote.path points, if they are not there yet
QUOTE_PATH=$(sed -n 's/^quote.path=//p' src/main/resources/settings.properties)
mkdir -p "$QUOTE_PATH"
cp -n src/main/resources/quotes/*.xml "$QUOTE_PATH"
