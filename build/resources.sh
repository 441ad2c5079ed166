#!/usr/bin/env bash
# Links the app's resources (src/main/res) with the unpacked AARs' res/ folders through Debian's aapt2 against
# Debian's framework-res.apk. Writes the R classes to target/generated-sources/r and the resource APK and merged
# manifest that Robolectric reads (src/test/resources/com/android/tools/test_config.properties) to target/.
set -euo pipefail
aar_dir=$1 target=$2
fw=/usr/share/android-framework-res/framework-res.apk
work=$target/res-work
mkdir -p "$work/flat" "$target/generated-sources/r"


# The AARs' resources: drop folders qualified -v30 and above, inline material's <macro> values, strip android:lStar
# (all newer than Debian's aapt2); compiled once.
packages=()
for d in "$aar_dir"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  packages+=("$pkg")
  flat=$work/flat/$name.zip
  if [ ! -f "$flat" ]; then
    python3 "$(dirname "$0")/aar_res.py" "$d/res" "$work/res/$name"
    aapt2 compile --dir "$work/res/$name" -o "$flat"
  fi
done

app_flat=$work/app.zip
rm -f "$app_flat"
aapt2 compile --dir src/main/res -o "$app_flat"

extra=$(IFS=:; echo "${packages[*]}"):com.prirelor.researchkit:com.prirelor.ui_components:com.prirelor.camerakit:com.prirelor.core:com.prirelor.features.testflags:co.torvavel
rm -rf "$target/generated-sources/r"
mkdir -p "$target/generated-sources/r"
args=()
for f in "$work"/flat/*.zip; do args+=(-R "$f"); done
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt2 link -I "$fw" --manifest src/main/AndroidManifest.xml --auto-add-overlay "${args[@]}" -R "$app_flat" \
  --stable-ids build/stable-ids.txt --extra-packages "$extra" --java "$target/generated-sources/r" \
  --min-sdk-version 26 --target-sdk-version 34 -o "$target/resources.ap_" --output-text-symbols "$work/R.txt" --no-version-vectors
# android:lStar was dropped from ColorStateListItem; androidx.core still reads the index, so it names the app's lStar.
grep -rl "int ColorStateListItem_lStar=" "$target/generated-sources/r" | xargs -r sed -i \
  's/^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/'
# R.java of these packages is checked in.
rm -rf "$target/generated-sources/r/com/garsavex" "$target/generated-sources/r/com/prirelor/markup"
python3 "$(dirname "$0")/r_lstar.py" "$target/generated-sources/r"
cp src/main/AndroidManifest.xml "$target/AndroidManifest.xml"
