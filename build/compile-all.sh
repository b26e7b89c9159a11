#!/usr/bin/env bash
# mvn -Pall compile: compiles every file of src/main/java, the pom's left-out list set aside, and
# prints javac's errors grouped by file. It never fails the build: it shows what files still lack.
set -uo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/all-classes"
find "$base/src/main/java" "$base/stubs" "$t/generated-sources/r" -name '*.java' > "$t/all-sources.txt"
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d "$t/all-classes" \
  -cp "$t/classes:$(cat "$t/classpath.txt")" @"$t/all-sources.txt" > "$t/all-errors.txt" 2>&1
awk -v base="$base/" '
  /^\/.*\.java:[0-9]+: error: / { split($0, p, ":"); f = p[1]; sub(base, "", f); if (!(f in n)) order[++files] = f; n[f]++; sub(base, ""); msg[f] = msg[f] "  " $0 "\n"; next }
  f != "" && /^ +(symbol|location):/ { msg[f] = msg[f] "  " $0 "\n" }
  END { total = 0
        for (i = 1; i <= files; i++) { f = order[i]; printf "== %s (%d)\n%s", f, n[f], msg[f]; total += n[f] }
        printf "%d errors in %d files\n", total, files }
' "$t/all-errors.txt"
