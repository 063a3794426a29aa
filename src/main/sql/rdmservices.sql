-- RDM services schema for POLMONDL120; run as the postgres user. The role and schema are rdmservices.db.user.
DO $$ BEGIN
    CREATE ROLE rdmservices LOGIN PASSWORD 'rdmservices';
EXCEPTION WHEN duplicate_object THEN NULL;
END $$;
CREATE SCHEMA IF NOT EXISTS rdmservices AUTHORIZATION rdmservices;
SET ROLE rdmservices;
CREATE TABLE IF NOT EXISTS rdmservices.POLMONDL120 (LOGDATE timestamp, CARDNO text, DLNO text,
    CH01 text, CH02 text, CH03 text, CH04 text, CH05 text, CH06 text, CH07 text, CH08 text,
    CH09 text, CH10 text, CH11 text, CH12 text, CH13 text, CH14 text, CH15 text, CH16 text);
