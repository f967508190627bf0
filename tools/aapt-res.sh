#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) in the app module.
#   aapt-res.sh <AndroidManifest.xml> <app res dir> <dir of unpacked AARs (aars/target/aar)> <out dir>
# Needs Debian's aapt and android-framework-res (API 29):  apt-get install -y aapt android-framework-res
# Produces in <out>:
#   r/**/R.java          R for the app package and every library package (tools/gen-r.pl, from R.txt)
#   resources.ap_        compiled resources + binary manifest (what Robolectric loads)
#   R.txt                all symbols with their final ids
#   test-resources/com/android/tools/test_config.properties   (added to the test class path by the pom)
set -euo pipefail
manifest=$1 appres=$2 aars=$3 out=$4
FW=/usr/share/android-framework-res/framework-res.apk
here=$(cd "$(dirname "$0")" && pwd)
command -v aapt >/dev/null || { echo "aapt-res: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "aapt-res: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }
mkdir -p "$out/res" "$out/test-resources/com/android/tools"

# skip when nothing changed since the last run
stamp=$out/resources.ap_
assets=$appres/../assets   # the app's assets (fonts), packed into resources.ap_ where Robolectric reads them
if [ -f "$stamp" ] && [ -z "$(find "$manifest" "$appres" $([ -d "$assets" ] && echo "$assets") "$aars"/*/.stamp "$here/aapt-res.sh" "$here/aapt1-fix-res.pl" "$here/gen-r.pl" "$here/r-packages.txt" -newer "$stamp" -print -quit)" ]; then
  echo "aapt-res: up to date"; exit 0
fi

# public attributes of the API-29 framework aapt links against
fwattrs=$out/fw29-attrs.txt
[ -s "$fwattrs" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x0101[0-9a-f]\{4\} android:attr\/\([^:]*\): flags=0x40000000.*/\1/p' | sort -u > "$fwattrs"

# each AAR's res/, rewritten for aapt 1; each AAR's package name
args=() libs=()
for d in "$aars"/*/; do
  n=$(basename "$d")
  if [ -d "$d/res" ]; then
    if [ ! -f "$out/res/$n.stamp" ] || [ "$d/.stamp" -nt "$out/res/$n.stamp" ]; then
      rm -rf "$out/res/$n"; mkdir -p "$out/res/$n"
      perl "$here/aapt1-fix-res.pl" "$d/res" "$out/res/$n" "$fwattrs"
      touch "$out/res/$n.stamp"   # outside the res dir: aapt would list it as an ignored file
    fi
    # leave out res dirs that hold nothing but an empty values.xml
    if [ -n "$(find "$out/res/$n" -type f ! -path '*/values/values.xml' -print -quit)" ] ||
       grep -q ' name="' "$out/res/$n/values/values.xml" 2>/dev/null; then
      args+=(-S "$out/res/$n")
    fi
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && libs+=("$p=$d/R.txt")
  fi
done

rm -rf "$out/r" "$out/aapt-java"; mkdir -p "$out/r" "$out/aapt-java"
# app res first: with several -S, the first one wins; --auto-add-overlay lets the later ones add resources.
# No --extra-packages: it makes aapt write the full R once per library (30 s here); tools/gen-r.pl
# writes the R classes from R.txt instead.
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -S "$appres" "${args[@]}" $([ -d "$assets" ] && echo "-A $assets") -I "$FW" \
  -J "$out/aapt-java" --output-text-symbols "$out" \
  -F "$out/resources.ap_.tmp" 2>&1 | grep -v -E "has no default translation|^\s*$" >&2 || true
[ -f "$out/resources.ap_.tmp" ] || { echo "aapt-res: aapt failed" >&2; exit 1; }
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)
# packages of the app's own code that read the app's R under their own name
while read -r p; do p=${p%%#*}; p=${p//[[:space:]]/}; [ -n "$p" ] && libs+=("+$p"); done < "$here/r-packages.txt"
perl "$here/gen-r.pl" "$out/R.txt" "$pkg" "$out/r" "${libs[@]}"
mv "$out/resources.ap_.tmp" "$out/resources.ap_"
cat > "$out/test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$(cd "$(dirname "$manifest")" && pwd)/$(basename "$manifest")
android_resource_apk=$(cd "$out" && pwd)/resources.ap_
android_custom_package=$pkg
EOF
echo "aapt-res: $(find "$out/r" -name R.java | wc -l) R.java ($(du -sh "$out/r" | cut -f1)), $(du -h "$out/resources.ap_" | cut -f1) resources.ap_"
