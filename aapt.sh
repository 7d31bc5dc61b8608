#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks the AARs copied to target/aars, puts their classes in
# target/classes, makes R and the resource package with Debian's aapt, and tells Robolectric where
# they are.
set -euo pipefail
cd "$(dirname "$0")"
t=target
rm -rf $t/aar $t/aar-ids $t/aar-ids.txt $t/generated-sources/r
mkdir -p $t/aar $t/aar-ids/values $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=() packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d $t/classes; fi
  done
  if [ -s "$d/R.txt" ] && [ -d "$d/res" ]; then
    # aapt v1 takes no format on a redeclared android: attr and no <id> tag.
    find "$d/res" -name '*.xml' -exec sed -i -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name=/<item type="id" name=/' {} +
    res+=(-S "$d/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    # Every id declared up front, for the AARs' layouts that name an id before it is made.
    awk '$2 == "id" { print "<item type=\"id\" name=\"" $3 "\"/>" }' "$d/R.txt" >> $t/aar-ids.txt
  fi
done
{ echo '<resources>'; sort -u $t/aar-ids.txt; echo '</resources>'; } > $t/aar-ids/values/ids.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -S $t/aar-ids --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -F $t/resources.ap_
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n' \
  "$PWD/$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" com.elrivio.molanatariqjameelquotes \
  > $t/test-classes/com/android/tools/test_config.properties
