-- 阅读机管理后台的表；列为实体字段的下划线形式
CREATE TABLE IF NOT EXISTS mc_reading_machine (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    fmachine_code VARCHAR(64),
    machine_type_id BIGINT NOT NULL DEFAULT 0,
    fmachine_type VARCHAR(64),
    forganization_id BIGINT NOT NULL DEFAULT 0,
    forganization VARCHAR(128),
    fsales_id VARCHAR(64),
    fsales VARCHAR(128),
    fsn_code VARCHAR(64),
    fsit VARCHAR(128),
    fproducer_id BIGINT NOT NULL DEFAULT 0,
    fproducer VARCHAR(128),
    fmachine_type_code VARCHAR(64),
    fcoment VARCHAR(255),
    ftcpip INT NOT NULL DEFAULT 0,
    fstatus VARCHAR(32),
    fbegin_time VARCHAR(32),
    fend_time VARCHAR(32),
    fsleep_time BIGINT NOT NULL DEFAULT 0,
    activate_mark INT NOT NULL DEFAULT 0,
    app_version VARCHAR(32),
    update_mark INT NOT NULL DEFAULT 0,
    image_path VARCHAR(255),
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_reading_machine_snapshot (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    fmachine VARCHAR(64),
    machine_id BIGINT NOT NULL DEFAULT 0,
    fsnapshot TEXT,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_machine_news_column (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(128),
    type INT NOT NULL DEFAULT 0,
    place_type INT NOT NULL DEFAULT 0,
    organization_id BIGINT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    image_path VARCHAR(255),
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_machine_news (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    cloumn_id BIGINT NOT NULL DEFAULT 0,
    title VARCHAR(255),
    content TEXT,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_standby (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    machine_id BIGINT NOT NULL DEFAULT 0,
    screen_format INT NOT NULL DEFAULT 0,
    show_time INT NOT NULL DEFAULT 0,
    interval_time INT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_standby_loop_relate (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    standby_id BIGINT NOT NULL DEFAULT 0,
    cloumn_id BIGINT NOT NULL DEFAULT 0,
    img_path VARCHAR(255),
    order_number INT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_template (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    content TEXT,
    machine_id BIGINT NOT NULL DEFAULT 0,
    name VARCHAR(128),
    screen_format INT NOT NULL DEFAULT 0,
    image_path VARCHAR(255),
    type INT NOT NULL DEFAULT 0,
    parent_id BIGINT NOT NULL DEFAULT 0,
    status INT NOT NULL DEFAULT 0,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS mc_template_column_relate (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    template_id BIGINT NOT NULL DEFAULT 0,
    coordinates TEXT,
    creater_id BIGINT NOT NULL DEFAULT 0,
    create_time DATETIME,
    update_time DATETIME,
    delete_mark TINYINT(1) NOT NULL DEFAULT 0,
    app_id BIGINT NOT NULL DEFAULT 0
);
