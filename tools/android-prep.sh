#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every
# AAR to target/aar/*.aar. aapt links against Debian's framework-res.apk (API 29), so the
# android:lStar and android:windowSplashScreen* lines (API 31) are dropped from the AAR values first.
#  0. target/sources: links to every file of src/main/java but those that the README's list
#     "Left out of the build" names, so the build and that list always agree
#  1. each AAR's classes.jar -> target/classes (so javac, kotlinc and surefire all see it)
#  2. aapt: app res + all AAR res -> target/resources.ap_, R.java for the app and every AAR package
#     with resources (--extra-packages), compiled straight into target/classes
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/sources && mkdir -p $T/sources
left_out=$(sed -n '/^## Left out of the build/,/^## [^L]/p' README.md | grep -o '`src/main/java/[^`]*`' | tr -d '`' | sort -u)
(cd src/main/java && find . -type f | sed 's#^\./##') | while read -r f; do
  grep -qxF "src/main/java/$f" <<<"$left_out" && continue
  mkdir -p "$T/sources/$(dirname "$f")" && ln -s "$PWD/src/main/java/$f" "$T/sources/$f"
done
APP_PKG=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
mkdir -p $T/classes $T/r-gen $T/test-classes/com/android/tools
res=() pkgs=()
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
  if [ -d "$d/res" ]; then  # aapt (v1) lacks <id name=".."/>: rewrite to <item type="id" ../>
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name=#<item type="id" name=#' {} +
    find "$d/res" -name "*.xml" -path "*values*" -exec perl -0pi -e 's#^.*android:lStar.*\n##mg; s#<item name="android:windowSplashScreen\w*">.*?</item>\s*##gs' {} +
    res+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk ${extra:+--extra-packages "$extra"} \
  -J $T/r-gen -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r-gen -name R.java)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
EOP
echo "android-prep: $(find $T/sources -type l | wc -l) source files, ${#pkgs[@]} library R packages, ${#res[@]} res args"
