#!/bin/bash
# Run by Maven in generate-sources. Does the part of an Android build that Maven has no plugin for:
#  - unpacks the AARs that Maven copied to target/aars;
#  - puts each AAR's classes (and its libs/*.jar) into target/classes, on every class path;
#  - lays target/src: the sources under src/main/java less those that build/excluded.txt keeps out,
#    and the stand-ins under stubs/NAME/ (each folder a source root of its own);
#  - merges src/main/assets with the AARs' assets into target/assets;
#  - links src/main/res with the AARs' res/ through aapt into R (one R, same ids, for every package
#    in build/r-packages.txt and every AAR's package) and the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AARS=$T/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

mkdir -p $T/classes
for f in $AARS/*.aar; do
  [ -d "${f%.aar}" ] && continue
  unzip -qo "$f" -d "${f%.aar}"
  # aapt 1 reads neither <id name=".."/>, nor a format given again to a framework attribute, nor an
  # @id that its layout declares further down.
  [ -d "${f%.aar}/res" ] && find "${f%.aar}/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e \
    's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
     s/"\@id\//"\@+id\//g'
done
for aar in $AARS/*/; do
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
done

rm -rf $T/src && mkdir -p $T/src
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) \
  | { grep -v -E -f <(grep -v -e '^#' -e '^$' build/excluded.txt) || true; } > $T/src.txt
sed 's|/[^/]*$||' $T/src.txt | sort -u | (cd $T/src && xargs -r mkdir -p)
while read -r f; do ln -s "$PWD/src/main/java/$f" "$T/src/$f"; done < $T/src.txt
for stub in stubs/*/; do
  [ -d "$stub" ] || continue
  (cd "$stub" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||') | while read -r f; do
    mkdir -p "$T/src/$(dirname "$f")"
    ln -s "$PWD/$stub$f" "$T/src/$f"
  done
done

RES=(-S src/main/res)
for d in $AARS/*/res; do [ -d "$d" ] && RES+=(-S "$d"); done
PKGS=$( { for m in $AARS/*/AndroidManifest.xml; do grep -o 'package="[^"]*"' "$m" | head -1 | cut -d'"' -f2; done
          grep -v -e '^#' -e '^$' build/r-packages.txt; } | sort -u | paste -sd: )
rm -rf $T/assets && mkdir -p $T/generated-sources/r $T/assets
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
for d in $AARS/*/assets; do [ -d "$d" ] && cp -rn "$d"/. $T/assets/; done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES[@]}" \
  -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$PKGS" -F $T/resources.ap_
