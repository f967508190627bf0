#!/usr/bin/env bash
# Starts the program in its host: builds the app and runs the manifest's launcher activity under
# Robolectric against the back-end stand-in (src/test/java/com/ebay/kr/auction/ProgramStart.kt),
# then shows what the screen holds. Output: app/target/start/screen.txt (the view tree) and
# app/target/start/screen.png (a screenshot). Extra arguments go to Maven (e.g. -o).
set -e
cd "$(dirname "$0")/.."
mkdir -p app/target
MAVEN_OPTS="${MAVEN_OPTS:--Xmx2500m}" mvn -B -q -Dkotlin.compiler.daemon=false "$@" test \
  -Dtest=ProgramStart -Dsurefire.failIfNoSpecifiedTests=false > app/target/start.log 2>&1 \
  || { tail -50 app/target/start.log; exit 1; }
cat app/target/start/screen.txt
echo "screenshot: app/target/start/screen.png"
