#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (no Android SDK here):
#  1. the sources of the build: src/main/java less the files named in build/exclude/*.txt (one list per
#     part), linked into target/included-sources;
#  2. each AAR unzipped, its resources patched for aapt v1, its classes put on the class path;
#  3. Debian's aapt writes R for the app and every module and library package, and the resource package
#     that Robolectric reads.
# Usage: android-res.sh <project dir> <target dir>
set -euo pipefail
BASE=$1
TARGET=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.calvera
# packages whose code reads R (com.calvera.<module>.R)
MODULES="academia activity application article baselibrary baseresource certificate cmpt.pay conference credit
doctor dorlanor edu evvevan evvevan.xuzhou exam expert group guide home invoice knowledge learning master
medical medicine membership monitor news oa.hainan paper periodical policy qualatro question rank school setting
train user vip vote vote.hainan"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. sources: a tree of links to every file that no exclusion list names
SRC=$BASE/src/main/java
INC=$TARGET/included-sources
mkdir -p "$INC"
excluded=$(cat "$BASE"/build/exclude/*.txt 2>/dev/null | sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e 's#^src/main/java/##' | grep -v '^$' | sort -u || true)
( cd "$SRC" && find . -name '*.java' | sed 's#^\./##' | sort ) > "$TARGET/all-sources.txt"
comm -23 "$TARGET/all-sources.txt" <(printf '%s\n' "$excluded" | sort -u) > "$TARGET/sources.txt"
# drop links that are no longer wanted, add the new ones
( cd "$INC" && find . -type l | sed 's#^\./##' | sort ) > "$TARGET/linked.txt"
comm -23 "$TARGET/linked.txt" "$TARGET/sources.txt" | while read -r f; do rm -f "$INC/$f"; done
comm -13 "$TARGET/linked.txt" "$TARGET/sources.txt" | while read -r f; do
  mkdir -p "$INC/$(dirname "$f")"; ln -s "$SRC/$f" "$INC/$f"
done
echo "sources: $(wc -l < "$TARGET/sources.txt") of $(wc -l < "$TARGET/all-sources.txt") in the build"

# 2. AARs
unpack() { # aar dir classes-dir
  local aar=$1 dir=$2 classes=$3
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    if command -v unzip >/dev/null; then unzip -q -o "$aar" -d "$dir"; else (cd "$dir" && jar xf "$aar"); fi
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    mkdir -p "$classes"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      if command -v unzip >/dev/null; then unzip -q -o "$jar" -d "$classes"; else (cd "$classes" && jar xf "$jar"); fi
    done
    rm -f "$classes/META-INF/MANIFEST.MF"
    touch "$dir"
  fi
}
for aar in "$TARGET"/aar-files/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$TARGET/aars/$(basename "$aar" .aar)" "$TARGET/classes"
done
for aar in "$TARGET"/aar-files-test/*.aar; do
  [ -f "$aar" ] || continue
  unpack "$aar" "$TARGET/aars-test/$(basename "$aar" .aar)" "$TARGET/test-classes"
done

# 3. aapt: R classes and the resource package
RES_ARGS=()
[ -d "$BASE/src/main/res" ] && RES_ARGS+=(-S "$BASE/src/main/res")
EXTRA=""
for m in $MODULES; do EXTRA="$EXTRA:$APP_PACKAGE.$m"; done
for d in "$TARGET"/aars/*/; do
  [ -d "$d/res" ] || continue
  RES_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && EXTRA="$EXTRA:$pkg"
  fi
done
ASSET_ARGS=()
[ -d "$BASE/src/main/assets" ] && ASSET_ARGS+=(-A "$BASE/src/main/assets")

STAMP=$TARGET/android-res.stamp
INPUTS=$(printf '%s\n' "$BASE/src/main/AndroidManifest.xml" "$BASE/src/main/res" "$BASE/src/main/assets" "$TARGET/aars" "$BASE/build/android-res.sh")
if [ -f "$STAMP" ] && [ "$(cat "$STAMP")" = "$INPUTS" ] && [ -z "$(find $INPUTS -newer "$STAMP" 2>/dev/null | head -1)" ]; then
  echo "resources unchanged"
else
  rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -I "$FRAMEWORK" \
    -J "$TARGET/generated-sources/r" -F "$TARGET/resources.ap_" --extra-packages "${EXTRA#:}" \
    "${ASSET_ARGS[@]}" "${RES_ARGS[@]}"
  find "$TARGET/generated-sources/r" -name R.java -exec sed -i -e '/^ *\/\*\*/,/\*\//d' {} +
  printf '%s' "$INPUTS" > "$STAMP"
fi

# Robolectric reads the manifest and the resource package from here
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
