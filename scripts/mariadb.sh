#!/usr/bin/env bash
# Installs Debian's MariaDB server when missing, starts it and creates the databases
# `machine` (the service) and `machine_test` (the tests) with their user. Safe to run twice.
set -euo pipefail

if [ ! -x /usr/sbin/mariadbd ]; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi

if ! mariadb-admin ping >/dev/null 2>&1; then
    service mariadb start
fi

mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS machine DEFAULT CHARACTER SET utf8mb4;
CREATE DATABASE IF NOT EXISTS machine_test DEFAULT CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'machine'@'localhost' IDENTIFIED BY 'machine';
GRANT ALL PRIVILEGES ON machine.* TO 'machine'@'localhost';
GRANT ALL PRIVILEGES ON machine_test.* TO 'machine'@'localhost';
FLUSH PRIVILEGES;
SQL
