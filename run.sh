#!/usr/bin/env bash
# Builds the mod and its host stand-in (tests skipped), then starts the console with the mod loaded.
#   ./run.sh [WORLD_FOLDER]          the console; console lines on standard input (default world folder: world)
#   ./run.sh --data [OUTPUT_FOLDER]  data generation into src/generated/resources (or the folder given)
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -Dstyle.color=never -DskipTests package >&2
CP="mod/target/lft-1.0.0.jar:$(cat mod/target/classpath.txt)"
if [ "${1:-}" = "--data" ]; then
    exec java -cp "$CP" net.minecraft.data.Main --output "${2:-src/generated/resources}"
fi
exec java -cp "$CP" net.minecraft.server.Main "$@"
