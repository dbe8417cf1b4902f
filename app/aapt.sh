#!/usr/bin/env bash
# Makes R.java (for com.project and every AAR's package) and the resource APK that Robolectric
# loads, with Debian's aapt: the app's res/ first, then each AAR's res/ as an overlay.
set -euo pipefail
app=$(cd "$(dirname "$0")" && pwd)
root="$app/.."
out="$app/target"
mkdir -p "$out/generated-sources/r"
args=(-S "$root/src/main/res")
packages=()
for dir in "$root"/aars/target/aars/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && args+=(-S "$dir/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" --extra-packages "$extra" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_"
