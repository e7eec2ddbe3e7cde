#!/bin/sh
# Run by pom.xml: puts the classes of the AARs in target/aar on the classpath, links their resources
# and src/main/res with Debian's aapt2 (R.java's numbers kept), writes the libraries' R classes
# and the test_config.properties that tells Robolectric where the manifest and resources are.
set -e
T=$PWD/target
rm -rf "$T/aar-x" "$T/flat" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/flat" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
OVERLAYS=""
PACKAGES=""
for AAR in "$T"/aar/*.aar; do
  NAME=$(basename "$AAR" .aar)
  DIR=$T/aar-x/$NAME
  unzip -qo "$AAR" -d "$DIR"
  [ -f "$DIR/classes.jar" ] && unzip -qo "$DIR/classes.jar" -d "$T/classes"
  if [ -d "$DIR/res" ]; then
    aapt2 compile --dir "$DIR/res" -o "$T/flat/$NAME.zip"
    OVERLAYS="$OVERLAYS -R $T/flat/$NAME.zip"
    PACKAGES="$PACKAGES $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$DIR/AndroidManifest.xml")"
  fi
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"

# R.java's fields as stable ids; the style Theme_GMCSchool is the resource Theme.GMCSchool
awk '/final class/ { type = $5 }
  /static int/ { name = $4; if (type == "style") gsub(/_/, ".", name);
    printf "com.selvenia.school:%s/%s = 0x%08x\n", type, name, $6 }' \
  src/main/java/com/selvenia/school/R.java > "$T/stable-ids.txt"

# R classes for the libraries only: one package is the custom one, the others extra
set -- $PACKAGES
CUSTOM=$1
shift
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay $OVERLAYS -R "$T/flat/app.zip" --non-final-ids --stable-ids "$T/stable-ids.txt" \
  --java "$T/generated-sources/r" --custom-package "$CUSTOM" --extra-packages "$(echo "$@" | tr ' ' :)" \
  -o "$T/resources.ap_"

printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
