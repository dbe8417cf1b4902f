#!/usr/bin/env bash
# Unpacks each AAR that copy-dependencies left in target/aar-files: the whole archive into
# target/aars/NAME (aapt reads its res/ and AndroidManifest.xml), its classes.jar and libs/*.jar
# into target/classes, which is this module's output on the app's class path.
set -euo pipefail
cd "$(dirname "$0")/target"
mkdir -p aars classes
for aar in aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  [ "aars/$name" -nt "$aar" ] && continue
  rm -rf "aars/$name"
  unzip -q -o "$aar" -d "aars/$name"
  for jar in "aars/$name/classes.jar" "aars/$name"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
  done
done
