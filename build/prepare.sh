#!/usr/bin/env bash
# Runs in generate-sources: lays out target/src (src/main/java less build/pending.txt), unpacks the AARs'
# classes into target/classes, and compiles and links the resources with aapt2 into R.java and
# target/resources.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

# Sources less the pending list.
rm -rf "$T/src" && mkdir -p "$T/src"
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
grep -v '^\s*#' build/pending.txt | sed '/^\s*$/d' | sort > "$T/pending-sorted.txt" || true
comm -23 "$T/all-sources.txt" "$T/pending-sorted.txt" > "$T/compiled-sources.txt"
(cd src/main/java && tar cf - -T "../../../$T/compiled-sources.txt") | (cd "$T/src" && tar xf -)

# AAR classes and resources (cached per AAR).
mkdir -p "$T/classes" "$T/aar-x" "$T/res-compiled"
packages=()
libzips=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar-x/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    touch "$dir/.done"
  fi
  if [ ! -f "$T/classes/.aar-$name" ]; then
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    touch "$T/classes/.aar-$name"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    zip="$T/res-compiled/$name.zip"
    [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    libzips+=(-R "$zip")
  fi
done

# The app's resources.
rm -f "$T/res-compiled/app.zip"
if [ -d src/main/res ]; then
  aapt2 compile --dir src/main/res -o "$T/res-compiled/app.zip"
fi
appzip=()
[ -f "$T/res-compiled/app.zip" ] && appzip=(-R "$T/res-compiled/app.zip")
[ -d src/main/assets ] && appzip+=(-A src/main/assets)
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.selvetia.belote$' | paste -sd:)
aapt2 link -o "$T/resources.apk" -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  --java "$T/generated-sources/r" --auto-add-overlay --extra-packages "$extra" \
  "${libzips[@]}" "${appzip[@]}"
