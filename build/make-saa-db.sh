#!/usr/bin/env bash
# Regenerates src/main/assets/saa.db with build/SaaDbGenerator.java (needs the lunar jar of the pom
# and sqlite-jdbc, which Maven fetches).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q dependency:get -Dartifact=org.xerial:sqlite-jdbc:3.47.1.0
repo="$HOME/.m2/repository"
java -cp "$repo/cn/6tail/lunar/1.6.3/lunar-1.6.3.jar:$repo/org/xerial/sqlite-jdbc/3.47.1.0/sqlite-jdbc-3.47.1.0.jar" \
    build/SaaDbGenerator.java src/main/assets/saa.db
