#!/usr/bin/env bash
# Unpacks the AAR dependencies onto the class path and runs Debian's aapt over the
# app's and the libraries' resources: R classes, resources.ap_ and Robolectric's test config.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for f in "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && (cd "$d" && unzip -q -o "$f")
    # aapt v1 rejects three forms these libraries use: patch the unpacked copies only.
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's/<id name="([^"]+)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E -e 's/(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")/<attr \1/g' {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/"@id\//"@+id\//g' {} +
    fi
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$t/classes" && unzip -qq -o "$j")
    done
  fi
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" -A "$base/src/main/assets" -J "$t/generated-sources/r" \
  --extra-packages "$extra" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.leanondigital.bgainzlifestyle
PROPS
