#!/usr/bin/env bash
# Unpacks the aars, compiles and links the resources with aapt2 (ids pinned to R.java),
# and writes the config through which Robolectric finds the app.
set -euo pipefail
FRAMEWORK="$1"
T=target
APP=com.alroren.entertainment.gun.simulator
mkdir -p $T/classes $T/test-classes/com/android/tools $T/aar $T/flat $T/generated-sources/r
rm -rf $T/generated-sources/r/* $T/flat/*
links=() packages=(com.dallavan.core)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/flat/$name.zip
    links+=(-R $T/flat/$name.zip)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
aapt2 compile --dir src/main/res -o $T/flat/app.zip
# R.java keeps the app's ids: each field becomes a stable id.
awk -v pkg=$APP '
  /static final class/ { type = $5 }
  /public static int [A-Za-z0-9_]+ = 0x/ && type != "styleable" {
    name = $4; id = $6; sub(/;.*/, "", id); print pkg ":" type "/" name " = " id }
' src/main/java/com/alroren/entertainment/gun/simulator/R.java > $T/stable-ids.txt
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/resources.ap_ -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  "${links[@]}" -R $T/flat/app.zip --auto-add-overlay "${assets[@]}" \
  --java $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  --stable-ids $T/stable-ids.txt
rm -f $T/generated-sources/r/com/alroren/entertainment/gun/simulator/R.java
B=$(pwd)/$T
cat > $T/test-classes/com/android/tools/test_config.properties <<CONF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_merged_assets=$(pwd)/src/main/assets
android_resource_apk=$B/resources.ap_
android_custom_package=$APP
CONF
