#!/bin/bash
# Run from the project's base dir by exec-maven-plugin (generate-sources), after maven-dependency-plugin
# copied the AARs into target/aar (main) and target/aar-test (test scope).
set -euo pipefail
T=target
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}   # aapt's -I (API 29 from Debian's android-framework-res)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/aapt
rm -rf $T/aar-x; mkdir -p $T/aar-x
unpack() {  # $1 = aar file, $2 = class output dir; res/ of main AARs only goes to aapt
  local d=$T/aar-x/$([ "$2" = $T/classes ] || echo test-)$(basename "$1" .aar) j k
  mkdir -p "$d"; unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.kotlin_module' >/dev/null 2>&1 || [ $? -eq 11 ]  # 11: nothing matched -x
    # kotlinc finds top-level (extension) functions through META-INF/*.kotlin_module: keep each, under a unique name
    for k in $(unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null); do
      mkdir -p "$2/META-INF"; unzip -p "$j" "$k" > "$2/META-INF/$(basename "$d")-$(basename "$j" .jar)-${k#META-INF/}"
    done
  done
}
for f in $T/aar/*.aar; do [ -f "$f" ] && unpack "$f" $T/classes; done
for f in $T/aar-test/*.aar; do [ -f "$f" ] && unpack "$f" $T/test-classes; done
# AAR res/ was compiled for aapt2; make it acceptable to aapt v1:
#  <id name=x/> -> <item type="id">, no format= on android: attrs inside styleables, fraction dimens, forward @id refs -> @+id
find $T/aar-x -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
find $T/aar-x -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
S=(); P=()
for d in $(ls -d $T/aar-x/*/ | sort); do
  [[ -d "$d/res" && $d != $T/aar-x/test-* ]] || continue
  S+=(-S "$d/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
EXTRA=$(IFS=:; echo "${P[*]}")
aapt package -f -m --auto-add-overlay ${EXTRA:+--extra-packages "$EXTRA"} \
  -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" -I "$FW" \
  -J $T/generated-sources/aapt -F $T/resources.ap_
# Robolectric (binary resources mode) reads this from the test class path
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$PKG
P
# The build's source tree: every file of src/main/java, linked into target/src, less those that README.md
# lists between its left-out markers (one `path` a line, with the reason)
sed -n '/<!-- left-out:begin -->/,/<!-- left-out:end -->/s/^- `\([^`]*\)`.*/\1/p' README.md | sort > $T/left-out.txt
rm -rf $T/src; (cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./#src/main/java/#' | sort) \
  | comm -23 - $T/left-out.txt | while read -r f; do
    mkdir -p "$T/src/$(dirname "${f#src/main/java/}")"; ln -s "$PWD/$f" "$T/src/${f#src/main/java/}"
  done
