#!/bin/bash
# Puts each unpacked AAR's classes on the class path (target/classes, target/test-classes) and runs
# Debian's aapt over the program's resources and the AARs' resources: it writes com.lordalix.R and
# each library's R, and the resource package that Robolectric loads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
for a in $T/aar/*.aar $T/test-aar/*.aar; do
  [ -f "$a" ] && [ ! -d "${a%.aar}" ] && unzip -qo "$a" -d "${a%.aar}"
done
for d in $T/aar/*/ $T/test-aar/*/; do
  [ -d "$d" ] || continue
  case "$d" in $T/test-aar/*) out=$T/test-classes ;; *) out=$T/aar-classes ;; esac
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $out -x "META-INF/*" 2>/dev/null || true
  done
done
# The libraries' classes, kept apart from the program's so that build/excludes.py sees only them.
mkdir -p $T/aar-classes && cp -r $T/aar-classes/. $T/classes/
res=() pkgs=()
for d in $T/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}"):com.facebook:com.appnext
aapt package -f -m --auto-add-overlay --no-version-vectors --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lordalix
PROPS
