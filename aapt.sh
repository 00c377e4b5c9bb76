#!/bin/bash
# Unpack the aars that Maven copied to target/aar/: classes.jar and libs/*.jar go to target/classes
# (so javac and the tests see them). Compile src/main/res + every aar's res with aapt v1 (Debian's),
# generating R.java for the app and for every library package, and point Robolectric at the apk.
set -euo pipefail
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=$PWD/target; GEN=$T/generated-sources/aapt; TC=$T/classes/com/android/tools
rm -rf "$GEN"; mkdir -p "$GEN" "$TC"
# Rewrite aapt2-isms that aapt v1 rejects: <id name=..> -> <item type="id" ..>; format= on android: attrs
# in styleables; forward @id/ references in layouts (-> @+id/).
aapt1_dialect() {
  find "$1" -path '*/values*/*.xml' -exec sed -i -E 's#<id name=#<item type="id" name=#g; s#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g; s#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
}
# aapt v1 rejects res/navigation: compile a copy with navigation/ moved to xml/, R.navigation re-added below
RES=$T/res; rm -rf "$RES"; cp -r src/main/res "$RES"; NAV=()
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"
  for f in "$RES"/navigation/*.xml; do NAV+=("$(basename "$f" .xml)"); mv "$f" "$RES/xml/"; done
  rm -r "$RES/navigation"; { grep -rl '@navigation/' "$RES" || true; } | xargs -r sed -i 's#@navigation/#@xml/#g'
fi
aapt1_dialect "$RES"
S=(-S "$RES"); L=()
for aar in "$T"/aar/*.aar; do
  d=$T/aars/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    [ -d "$d/res" ] && aapt1_dialect "$d/res"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  fi
  [ -d "$d/res" ] && S+=(-S "$d/res")
  L+=("$d")
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${S[@]}" "${A[@]}" -J "$GEN" -F "$T/resources.ap_"
if [ ${#NAV[@]} -gt 0 ]; then
  for r in $(grep -rl 'class xml {' "$GEN"); do
    ids=$(sed -n '/class xml {/,/^    }/p' "$r" | grep -E " int ($(IFS='|'; echo "${NAV[*]}"))=")
    sed -i '$d' "$r"; printf '    public static final class navigation {\n%s\n    }\n}\n' "$ids" >> "$r"
  done
fi
# Each library gets its own R class holding the symbols its R.txt lists, with the ids just assigned.
APP_R=$(find "$GEN" -name R.java); declare -A RTXT
for d in "${L[@]}"; do
  [ -s "$d/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
  RTXT[$pkg]+=" $d/R.txt"
done
for pkg in "${!RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  awk -v pkg="$pkg" -f r.awk "$APP_R" ${RTXT[$pkg]} > "$GEN/${pkg//.//}/R.java"
done
cat > "$TC/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.veldanex.dezplay
EOT
rm -rf "$T/aar"   # Maven re-copies the current aar set each build, so a changed version leaves no stale aar behind
