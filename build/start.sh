#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) with the replacement backend on this machine.
# Usage: bash build/start.sh [TEXT_TO_TAP or home,...]   e.g. bash build/start.sh 同意,OK,跳过,home
set -euo pipefail
cd "$(dirname "$0")/.."
python3 stubs/backend/server.py 8765 "${BACKEND_DATA:-stubs/backend/example}" &
server=$!
trap 'kill $server' EXIT
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dtaps="${1:-}" ${LOGCAT:+-Dlogcat=1} \
    -DtrimStackTrace=false | grep -v '^\[' || true
