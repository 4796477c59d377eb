#!/usr/bin/env bash
# Builds the app, then runs a main class of src/start under Robolectric: scripts/start.sh [Start|Example] [deep-link URI]
set -euo pipefail
cd "$(dirname "$0")/.."
main="${1:-Start}"; shift || true
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false -Drobolectric.logging=stderr -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" "com.melvilix.start.$main" "$@"
