#!/usr/bin/env bash
# Lays out the sources to compile (src/main/java and stubs/ less excluded-sources.txt), unpacks the AARs
# (classes into target/classes, res kept), then runs Debian's aapt for R and the resource apk (with src/main/assets).
set -euo pipefail
cd "$(dirname "$0")"
t=target; kept=$t/kept-sources
rm -rf $kept; mkdir -p $kept $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
cp -r src/main/java/. $kept/
for s in stubs/*/; do [ -d "$s" ] && cp -r "$s". $kept/; done
{ grep -vE '^\s*(#|$)' excluded-sources.txt || true; } | sed 's/\s.*//' | while read -r f; do rm -f "$kept/$f"; done
# target/classes holds only this build's classes: the AARs' classes, then what kotlinc and javac make now
rm -rf $t/classes; mkdir -p $t/classes
res=(); pk=()
for a in $t/aar/*.aar; do
  d=${a%.aar}
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
    # aapt (v1) reads ids only as <item type="id">, not the <id> tag newer AARs use
    # and wants ids that a layout names before their definition as @+id; a styleable names each attr once, and android: attrs without a format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*values*' -name '*.xml' -exec sed -i -E -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
      find "$d/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
      find "$d/res" -path '*values*' -name '*.xml' -exec perl -0pi -e 's{(<declare-styleable.*?</declare-styleable>)}{my $b=$1; my %s; $b=~s/(\s*<attr name="([^"]+)"\s*\/>)/$s{$2}++ ? "" : $1/ge; $b}gse' {} +
    fi
  fi
  # classes and the Kotlin module files (so kotlinc sees the libraries' extension functions)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d $t/classes -x 'META-INF/*'
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pk+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# R classes the code reads beside the app's own (androidx.cardview's R is in the tree with fixed ids)
own=com.jalnevik.brirolio.lib.share:com.jalnevik.brirolio.lib.widget:com.brirolio.camera:com.ixsafen.android.sdk.capture:com.sensetime.stlivenesslibrary:coil.gif:io.rong.imlib
extra=$(printf '%s\n' "${pk[@]}" | grep -vx androidx.cardview | sort -u | tr '\n' ':')$own
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -A src/main/assets --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.jalnevik.brirolio
P
