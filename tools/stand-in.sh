#!/usr/bin/env bash
# Starts and stops the stand-in for the app's backend (stubs/server), for local runs and tests.
# Usage: bash tools/stand-in.sh start|stop
# start makes a throwaway certificate, the trust store and the hosts file the JVM reads (see the
# pom's surefire argLine) under target/stand-in/, then runs the server on https://127.0.0.1:443
# (STAND_IN_HOST and STAND_IN_PORT choose another loopback address or port).
set -euo pipefail
ROOT="$(cd "$(dirname "${BASH_SOURCE[0]}")/.." && pwd)"
DIR="$ROOT/target/stand-in"
SERVER="$ROOT/stubs/server"
PORT="${STAND_IN_PORT:-443}"
HOST="${STAND_IN_HOST:-127.0.0.1}"

stop() {
  if [ -f "$DIR/server.pid" ]; then
    local pid
    pid="$(cat "$DIR/server.pid")"
    kill "$pid" 2>/dev/null || true
    for _ in $(seq 50); do kill -0 "$pid" 2>/dev/null || break; sleep 0.1; done
    rm -f "$DIR/server.pid"
  fi
}

start() {
  stop
  mkdir -p "$DIR"
  [ -d "$SERVER/node_modules" ] || (cd "$SERVER" && npm ci --no-audit --no-fund)
  rm -f "$DIR/truststore.jks"
  openssl req -x509 -newkey rsa:2048 -nodes -days 2 -subj /CN=socket-server.example \
    -addext "subjectAltName=DNS:socket-server.example,DNS:tablog.example" \
    -keyout "$DIR/key.pem" -out "$DIR/cert.pem" 2>/dev/null
  keytool -importcert -noprompt -alias stand-in -file "$DIR/cert.pem" \
    -keystore "$DIR/truststore.jks" -storepass stand-in >/dev/null 2>&1
  printf '%s socket-server.example\n%s tablog.example\n' "$HOST" "$HOST" > "$DIR/hosts"
  STAND_IN_CERT="$DIR/cert.pem" STAND_IN_KEY="$DIR/key.pem" STAND_IN_PORT="$PORT" STAND_IN_HOST="$HOST" \
    nohup node "$SERVER/server.js" > "$DIR/server.log" 2>&1 &
  echo $! > "$DIR/server.pid"
  for _ in $(seq 50); do
    if curl -s -o /dev/null --cacert "$DIR/cert.pem" --resolve "tablog.example:$PORT:$HOST" \
      "https://tablog.example:$PORT/admin/state"; then
      echo "stand-in backend running (pid $(cat "$DIR/server.pid"), log $DIR/server.log)"
      return 0
    fi
    kill -0 "$(cat "$DIR/server.pid")" 2>/dev/null || break
    sleep 0.2
  done
  echo "stand-in backend did not start; see $DIR/server.log" >&2
  cat "$DIR/server.log" >&2
  stop
  return 1
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  *) echo "usage: bash tools/stand-in.sh start|stop" >&2; exit 2 ;;
esac
