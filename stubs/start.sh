#!/usr/bin/env bash
# Starts, on this machine, what the program needs, each only if it is not running already:
# MariaDB with the mims database (created from src/main/resources/sql/ when it is absent) and memcached.
set -e
cd "$(dirname "$0")/.."

if ! mysqladmin ping --silent 2>/dev/null; then
	mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
	(mysqld_safe > /tmp/mysqld_safe.log 2>&1 &)
	for i in $(seq 1 60); do mysqladmin ping --silent 2>/dev/null && break; sleep 1; done
fi

DB=${MIMS_DB:-mims}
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
