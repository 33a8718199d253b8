#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: classes into target/classes, res/ (rewritten for
# Debian's aapt) into the aapt run that makes R and the resource table.
set -e
rm -rf target/aarx && mkdir -p target/aarx target/classes target/generated-sources/r target/test-classes/com/android/tools
S=""; P=""
for a in target/aars/*.aar; do
  d=target/aarx/$(basename "$a" .aar); mkdir -p "$d"; (cd "$d" && jar xf "../../../$a")
  [ -f "$d/classes.jar" ] && (cd target/classes && jar xf "../../$d/classes.jar")
  if [ -d "$d/res" ]; then
    find "$d/res" -name '*.xml' -exec sed -i -E '/android:lStar/d; s#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  fi
done
aapt package -f -m --auto-add-overlay -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${P#:}$(sed "s/^/:/" res-packages.txt | tr -d "\n")" -F target/resources.ap_
printf 'android_resource_apk=%s/target/resources.ap_\nandroid_custom_package=com.peltelin.driver\n' "$PWD" > target/test-classes/com/android/tools/test_config.properties
