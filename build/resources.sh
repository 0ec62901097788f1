#!/usr/bin/env bash
# Android frame of the Maven build (run by exec-maven-plugin at generate-sources):
# unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes in target/classes,
# builds the resource table with Debian's aapt (packages aapt, android-framework-res) from the app's res and
# the libraries' res, writes the libraries' R classes and Robolectric's test_config.properties.
# The app's own R is the committed src/main/java/com/drabedex/master/R.java; aapt's copy of it is not compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar" "$T/aapt" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aapt" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=()
for f in "$T"/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes" -x META-INF/MANIFEST.MF 2>/dev/null || true
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res+=(-S "$d/res")
done

# Three library resource forms that aapt v1 does not read.
find "$T/aar" -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's/<id name="([^"]*)" *\/>/<item type="id" name="\1"\/>/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
find "$T/aar" \( -path '*/res/layout*/*.xml' -o -path '*/res/xml*/*.xml' \) -exec sed -i 's/"@id\//"@+id\//g' {} +

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/app.ap_" -J "$T/aapt" --output-text-symbols "$T/aapt"

# Assets go into the table's zip here, as aapt refuses file names outside ASCII.
python3 - "$T/app.ap_" <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], "a") as apk:
    for folder, _, files in os.walk("src/main/assets"):
        for name in files:
            apk.write(os.path.join(folder, name), os.path.relpath(os.path.join(folder, name), "src/main"))
PY

python3 build/library_r.py "$T/aapt/R.txt" "$T/aar" "$T/generated-sources/r"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.drabedex.master
PROPS
