#!/usr/bin/env bash
# The Android library step, run by Maven before compiling.
# Maven puts no AAR on a class path: each AAR that Maven copied to AAR_DIR is unpacked there, and its classes.jar (and libs/*.jar) is unpacked into
# target/classes, where the compiler and the tests find it; the AARs named after TARGET_DIR are test-only
# and go into target/test-classes.
# Then one aapt run over the app's resources and every AAR's res/ writes R.java for the app and for each
# AAR package (their classes read their own R at run time), and the resource APK that Robolectric reads
# (src/test/resources/com/android/tools/test_config.properties).
# Usage: tools/aapt.sh AAR_DIR FRAMEWORK_RES_APK TARGET_DIR [TEST_ONLY_AAR ...]
set -euo pipefail
aar_dir=$1 framework=$2 target=$3
shift 3
test_only=" $* "
res_args=(-S src/main/res)
packages=()
for aar in "$aar_dir"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$aar_dir/$name"
  [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unzip -qo "$aar" -d "$dir"; }
  classes="$target/classes"
  [[ "$test_only" == *" $name "* ]] && classes="$target/test-classes"
  mkdir -p "$classes"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -x 'META-INF/*' -d "$classes"; fi
  done
  if [[ "$test_only" == *" $name "* ]]; then continue; fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
  -I "$framework" -J "$target/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -F "$target/resources.ap_"
