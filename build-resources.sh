#!/usr/bin/env bash
# Unpacks the AARs, puts their classes on the class path (target/classes) and links the app's and the
# AARs' resources with Debian's aapt, writing R.java for every package that reads R and the
# resource table that Robolectric loads (see README). ARouter (api and compiler)
# still names the support library's Fragment: it is jetified first, as an Android build does.
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
mvn -q -B -f build-tools/pom.xml dependency:copy-dependencies -Dmdep.stripVersion=true \
  -DoutputDirectory="$PWD/$out/tools"
jetify() { java -cp "$out/tools/*" build-tools/Jetify.java "$1" "$1.jetified" 2>/dev/null && mv "$1.jetified" "$1"; }
jetify "$out/tools/arouter-compiler.jar"
jetify "$(ls "$out"/aar/arouter-api-*.aar)"
res=()
packages=com.galvirex.health.base:com.galvirex.health.main:com.galvirex.health.login:com.galvirex.health.network:com.galvirex.health.router:com.galvirex.health.jpush
for file in "$out"/aar/*.aar; do
  aar="${file%.aar}/"
  rm -rf "$aar" && unzip -qo "$file" -d "$aar"
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && { unzip -qo "$jar" -d "$out/classes" || true; } # an empty jar only warns
  done
  # aapt2's <id name="x"/> is <item type="id" name="x"/> to Debian's aapt
  [ -f "${aar}res/values/values.xml" ] && sed -i 's/<id name=/<item type="id" name=/g' "${aar}res/values/values.xml"
  if [ -d "${aar}res" ] && [ -n "$(ls -A "${aar}res")" ]; then
    res+=(-S "${aar}res")
    packages+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${aar}AndroidManifest.xml" | head -1)"
  fi
done
# aapt2-era layouts may name an id with @id before its @+id; Debian's aapt needs it declared first
mkdir -p "$out/ids/values"
{ echo '<resources>'
  grep -rhoE '@id/[A-Za-z0-9_]+' "$out"/aar/*/res/layout* 2>/dev/null | sort -u | sed 's|@id/\(.*\)|<item type="id" name="\1" />|'
  echo '</resources>'; } > "$out/ids/values/ids.xml"
res+=(-S "$out/ids")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  -F "$out/resources.ap_" --extra-packages "$packages"
