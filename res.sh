# Unpacks the support AARs (classes into target/classes, res/ to aapt) and builds R and the resource apk for Robolectric.
set -e
cd "$(dirname "$0")"
T=target; RES=""; PK="com.evrolix.rv"
for a in $T/aars/*.aar; do d=${a%.aar}; rm -rf $d; mkdir -p $d; unzip -q -o $a -d $d
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $T/classes -x 'META-INF/*'
  if [ -d $d/res ]; then RES="$RES -S $d/res"; PK="$PK:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)"; fi; done
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r $T/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $RES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $PK -F $T/resources.ap_
rm -f $T/generated-sources/r/com/evrolix/wxyq/Manifest.java
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.evrolix.wxyq\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
