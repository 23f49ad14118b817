#!/usr/bin/env bash
# Unpacks the AndroidX/media3 AARs (Maven puts none on a class path) into target/classes and
# target/test-classes, then runs Debian's aapt over the app's and the AARs' resources to make R,
# the resource table and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x && mkdir -p $t/aar-x $t/classes $t/test-classes $t/generated-sources/r
res_args=(); pkgs=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for aar in $t/aars/$scope/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); [ $scope = test ] && [ -d $t/aar-x/$name ] && continue
    x=$t/aar-x/$name; mkdir -p $x; unzip -qo "$aar" -d $x
    for j in $x/classes.jar $x/libs/*.jar; do
      if [ -e "$j" ]; then
        unzip -qo "$j" -d $dest -x 'META-INF/*' 2>/dev/null || [ $? = 11 ]
        unzip -qo "$j" 'META-INF/*.kotlin_module' -d $dest 2>/dev/null || [ $? = 11 ]
      fi
    done
    if [ $scope = main ] && [ -d $x/res ] && [ -n "$(ls -A $x/res)" ]; then
      find $x/res -name '*.xml' -path '*values*' -exec sed -i -e 's|<id name=\("[^"]*"\)\s*/>|<item type="id" name=\1/>|g' -e '/android:lStar/d' {} +
      res_args+=(-S $x/res)
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/AndroidManifest.xml | head -1)")
    fi
  done
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=studio.brarera.senderocr
P
