#!/usr/bin/env bash
# Starts the app in its host: Robolectric launches the launcher activity with the stand-in server up,
# follows each activity the app opens, prints each screen's class and texts and writes PNGs under
# target/screens/ (src/start/java/hu/peltafen/tablogreg/StartApp.kt).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res
fi
bash tools/stand-in.sh start
trap 'bash tools/stand-in.sh stop' EXIT
mvn -B -q -Pstart test
