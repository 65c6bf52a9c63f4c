#!/bin/bash
# Run by Maven (antrun, generate-sources) from the project folder; $1 is Debian's framework-res.apk.
# Unpacks the AARs that Maven copied to target/aars and target/test-aars, puts their classes on the
# main and test class paths, makes R for the app and every library with aapt, and writes the
# test_config.properties through which Robolectric finds the manifest and the resources.
set -e
base=$PWD
cd target
mkdir -p classes test-classes/com/android/tools generated-sources/r
for a in aars/*/*.aar test-aars/*/*.aar; do (cd "$(dirname "$a")" && unzip -qo "$(basename "$a")"); done
for j in aars/*/classes.jar aars/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d classes -x 'META-INF/*'; done
for j in test-aars/*/classes.jar test-aars/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d test-classes -x 'META-INF/*'; done
# This aapt takes ids only as <item type="id">.
sed -i 's/<id name=/<item type="id" name=/g' aars/*/res/values/values.xml 2>/dev/null || true
res=()
pkgs=com.welveno.ad
for d in aars/*; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)"
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$1" \
  -S "$base/src/main/res" "${res[@]}" -J generated-sources/r --extra-packages "$pkgs" -F "$PWD/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tcyn.ringtonemaster\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
