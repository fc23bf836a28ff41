#!/usr/bin/env bash
# Unzips the AARs that Maven copied to target/aar/{main,test}, runs aapt (R.java, resources.ap_), writes Robolectric's test config.
set -euo pipefail; shopt -s nullglob
T=target S=() P=()
mkdir -p $T/aar/x $T/classes $T/test-aar-classes $T/generated-sources/r $T/test-classes/com/android/tools
for f in $T/aar/main/*.aar $T/aar/test/*.aar; do
  d=$T/aar/x/$(basename "$f" .aar) o=$T/classes; rm -rf "$d"; unzip -qo "$f" -d "$d"
  if [[ $f == $T/aar/test/* ]]; then o=$T/test-aar-classes; else
    [ -d "$d/res" ] && S+=(-S "$d/res")
    [ -s "$d/R.txt" ] && P+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do unzip -qo "$j" -d $o; done
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${P[*]}")"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$PWD/$T/resources.ap_" com.pribeto.bhootfmandfmliveonline > $T/test-classes/com/android/tools/test_config.properties
