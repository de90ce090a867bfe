#!/usr/bin/env bash
# Unpacks the support-library AARs onto the class path and makes R for the app and every library with aapt.
# Run by Maven at generate-sources (pom.xml), from the project's root.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
mkdir -p "$target/classes" "$target/test-classes" "$target/generated-sources/r" "$target/aar-x"
app_package=com.alinnoe.scner.tiokir
packages=(com.cleaner.scanner.app com.appnext com.mopub.mobileads com.app.util)
res_args=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-x/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"; done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$target"/test-aar/*.aar; do
  [ -f "$aar" ] || continue
  dir="$target/aar-x/test-$(basename "$aar" .aar)"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes"
    touch "$dir/.done"
  fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/classes/resources.ap_"
mkdir -p "$target/classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_custom_package=%s\n' "$(pwd)/$target/classes/resources.ap_" "$app_package" \
  > "$target/classes/com/android/tools/test_config.properties"
