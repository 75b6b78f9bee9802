#!/bin/sh
# Maven runs this (exec-maven-plugin, generate-sources) in the project directory,
# after dependency:copy-dependencies put every AAR in target/aar/<scope>/.
set -eu
T=target RES="" PKGS=""
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}
  unzip -qo "$aar" -d "$d"
  case $aar in
    $T/aar/test/*) out=$T/test-classes ;;   # e.g. androidx.test:monitor from Robolectric
    *) out=$T/classes
       PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
       if [ -d "$d/res" ]; then
         RES="$RES -S $d/res"
         # aapt v1 does not know aapt2's shorthand <id name="x"/>
         find "$d/res" -path '*/values*/*.xml' -exec sed -i 's#<id #<item type="id" #g; s#</id>#</item>#g' {} +
       fi ;;
  esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d $out; fi
  done
done
PKGS="$PKGS com.lxj.xpopup"   # R of the XPopup replacement (stubs/res)
ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res -S stubs/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)" \
  -J $T/generated-sources/r -F $T/resources.ap_
