#!/usr/bin/env bash
# Starts the back-end stand-in (stubs/backend) on this machine's loopback:
#   bash tools/backend.sh [port]        (no port or 0 = a free port)
# It prints the base URL; run the app or its tests with -Dbackend.url=<that URL>.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
version=$(sed -n 's:.*<artifactId>gson</artifactId><version>\([^<]*\)</version>.*:\1:p' "$root/aars/pom.xml")
jar="$HOME/.m2/repository/com/google/code/gson/gson/$version/gson-$version.jar"
[ -f "$jar" ] || mvn -B -q dependency:get -Dartifact="com.google.code.gson:gson:$version" >/dev/null
out=$(mktemp -d)
trap 'rm -rf "$out"' EXIT
javac -nowarn -d "$out" -cp "$jar" "$root"/stubs/backend/*.java 2>/dev/null
cp "$root"/stubs/backend/*.json "$out/backend/"
java -cp "$out:$jar" backend.BackendServer "${1:-0}"
