#!/bin/bash
# Run by exec-maven-plugin at generate-sources (see pom.xml). Needs bash, unzip, sed, grep, aapt.
#  1. mirror src/main/java and stubs/ into target/src-main, leaving out the paths the pom lists
#     as not yet in the build (README says why for each);
#  2. unzip each AAR copied by maven-dependency-plugin; put its classes.jar (+ libs/*.jar) into
#     target/classes (main AARs) or target/test-classes (test-only AARs), both always on Maven's class paths;
#  3. Debian aapt (aapt1) over the app's res + every main AAR's res: R.java for the app package and, with
#     the same ids, for every library package with an R.txt (but for packages whose R class the sources
#     hold already); target/resources.ap_ (compiled resources + manifest) for Robolectric.
set -euo pipefail
BASE=$1; BUILD=$2; FRAMEWORK=$3; EXCLUDED=${4:-}
OUT_R=$BUILD/generated-sources/aapt
SRC=$BUILD/src-main
mkdir -p "$OUT_R" "$BUILD/classes" "$BUILD/test-classes"

# 1. sources
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
if [ -d "$BASE/stubs" ]; then
  (cd "$BASE/stubs" && find . -name '*.kt' -o -name '*.java' | while read -r f; do
    mkdir -p "$SRC/$(dirname "$f")"; cp "$f" "$SRC/$f"; done)
fi
for p in $EXCLUDED; do rm -rf "${SRC:?}/$p"; done

# 2. AARs
explode() {  # $1 = dir of .aar files, $2 = dir of exploded AARs, $3 = class output dir
  if [ ! -d "$1" ]; then return 0; fi
  local f d j
  for f in "$1"/*.aar; do
    if [ ! -e "$f" ]; then continue; fi
    d="$2/$(basename "$f" .aar)"
    if [ -d "$d" ] && [ "$d" -nt "$f" ]; then continue; fi
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    if [ -d "$d/res" ]; then
      # aapt1 does not know aapt2's <id name="x"/> shorthand
      { grep -rlZ '<id ' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g'
      # framework-res.apk is API 29: android:lStar (API 31, androidx.core's ColorStateListItem) is unknown
      { grep -rlZ 'android:lStar' "$d/res" --include='*.xml' || true; } | xargs -0 -r sed -i -E -e 's#<attr name="android:lStar"[[:space:]]*/>##g' -e 's#android:lStar="[^"]*"##g'
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$3"; fi
    done
  done
  return 0
}
explode "$BUILD/aar-main-files" "$BUILD/aar-main" "$BUILD/classes"
explode "$BUILD/aar-test-files" "$BUILD/aar-test" "$BUILD/test-classes"
rm -f "$BUILD/classes/META-INF/MANIFEST.MF" "$BUILD/test-classes/META-INF/MANIFEST.MF"

# 3. resources
res=(-S "$BASE/src/main/res")
pkgs=()
for d in "$BUILD"/aar-main/*/; do
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # an R class that the sources hold already is not made a second time
    if [ -n "$p" ] && [ ! -f "$SRC/${p//.//}/R.java" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$OUT_R"; mkdir -p "$OUT_R"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" "${res[@]}" \
  -I "$FRAMEWORK" -J "$OUT_R" -F "$BUILD/resources.ap_" \
  ${extra:+--extra-packages "$extra"}

# give back the field that dropping android:lStar removed (androidx.core reads it; API 29 has no such attr)
RC="$OUT_R/androidx/core/R.java"
if [ -f "$RC" ] && ! grep -q 'ColorStateListItem_android_lStar' "$RC"; then
  v=$(sed -n 's/.*int ColorStateListItem_lStar *= *\([0-9]*\);.*/\1/p' "$RC" | head -1)
  sed -i "s/\(public static \(final \)\?int ColorStateListItem_lStar *= *[0-9]*;\)/\1\n        public static final int ColorStateListItem_android_lStar = ${v:-0};/" "$RC"
fi
