#!/usr/bin/env bash
# Builds the app and runs every test: installs Debian's aapt and framework resources when they are
# missing, starts the stand-in server (stubs/server), runs Maven, and stops the server again.
# Extra arguments go to Maven, e.g. -Dtest=SplashActivityTest.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  apt-get install -y -qq aapt android-framework-res
fi
bash tools/stand-in.sh start
trap 'bash tools/stand-in.sh stop' EXIT
mvn -B test "$@"
