#!/usr/bin/env bash
# Maven puts no AAR on a class path. Run by the pom in generate-sources, after Maven copied the
# AARs into target/aars/<scope>: unzips each AAR's classes into target/classes (target/test-classes
# for test-scope ones), then links Material's and its androidx AARs' resources with Debian's aapt
# into target/resources.apk, compiles their R classes, and hands the APK to Robolectric.
set -euo pipefail
target=$1
work=$target/aar-res
rm -rf "$work"
mkdir -p "$work/gen" "$work/manifest" "$target/classes" "$target/test-classes/com/android/tools"
res=() packages=()
for aar in "$target"/aars/*/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$target/classes
  [ "$(basename "$(dirname "$aar")")" = test ] && dest=$target/test-classes
  unzip -q -o "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$work/$name" 2>/dev/null || true
  for jar in "$work/$name"/classes.jar "$work/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$dest" 2>/dev/null
  done
  case $name in
    react-android-*) continue ;;
    # Material's resources go first, so that its copies win over appcompat's.
    material-*) res=(-S "$work/$name/res" "${res[@]}") ;;
    *) [ -d "$work/$name/res" ] && res+=(-S "$work/$name/res") ;;
  esac
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/$name/AndroidManifest.xml")
  [ -s "$work/$name/R.txt" ] && [ "$package" != com.google.android.material ] && packages+=("$package")
done
# The manifest's package keeps aapt from writing an R for the app, whose R is hand-written.
echo '<manifest package="com.google.android.material"/>' > "$work/manifest/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay --non-constant-id -M "$work/manifest/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$work/gen" -F "$target/resources.apk" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
javac -nowarn -d "$target/classes" $(find "$work/gen" -name R.java)
echo "android_resource_apk=$target/resources.apk" > "$target/test-classes/com/android/tools/test_config.properties"
