#!/usr/bin/env bash
# Runs in generate-sources: picks the sources that are in the build, unpacks the AARs and makes R with aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
base=$PWD
t=${1:-$base/target}
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aars" "$t/generated-sources/r"

# 1. Sources: src/main/java less the files the README lists as left out, plus each library stand-in in stubs/.
python3 build/subset.py "$t/src-subset"

# 2. AAR classes onto the class paths (main and test-only).
unpack() { # aar dest
  local aar=$1 dest=$2 name
  name=$(echo "$aar" | sed 's#.*/repository/##; s#/[^/]*$##; s#/#_#g')
  local dir=$t/aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    # aapt 1 rejects a few resource forms that newer AARs use.
    if [ -d "$dir/res" ]; then
      { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
      if [ -f "$dir/res/values/values.xml" ]; then
        python3 build/fixres.py "$dir/res"
      fi
    fi
    touch "$dir/.done"
  fi
  if [ ! -f "$dest/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest"; done
    touch "$dest/.aar-$name"
  fi
}
main_aars=$(tr ':' '\n' < "$t/aars-main.txt" | grep . || true)
for a in $main_aars; do unpack "$a" "$t/classes"; done
# The project's own classes are compiled anew each time: a class whose source has left the build
# must not linger. What the AARs put in target/classes is kept.
if [ ! -f "$t/aar-files.txt" ] || [ "$t/aars-main.txt" -nt "$t/aar-files.txt" ]; then
  (cd "$t/classes" && find . -type f | sort) > "$t/aar-files.txt"
else
  (cd "$t/classes" && find . -type f | sort | comm -23 - "$t/aar-files.txt" | xargs -r rm -f)
fi
for a in $(tr ':' '\n' < "$t/aars-test.txt" | grep . || true); do
  grep -qxF "$a" <<<"$main_aars" || unpack "$a" "$t/test-classes"
done

# 3. R and the resource table: the app's res first, then each AAR's.
args=(-S src/main/res)
pkgs=()
for a in $main_aars; do
  d=$t/aars/$(echo "$a" | sed 's#.*/repository/##; s#/[^/]*$##; s#/#_#g')
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
[ -d src/main/assets ] && args+=(-A src/main/assets)
extra=$(IFS=:; echo "${pkgs[*]}")
if [ ! -f "$t/resources.ap_" ] || [ -n "$(find src/main/res src/main/assets src/main/AndroidManifest.xml "$t/aars-main.txt" -newer "$t/resources.ap_" 2>/dev/null | head -1)" ]; then
  rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-crunch --min-sdk-version 21 --target-sdk-version 34 \
    -M src/main/AndroidManifest.xml "${args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$t/generated-sources/r" -F "$t/resources.ap_"
fi

# 4. Robolectric reads the app's manifest and resources from here.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.velderel.pbook
PROPS
