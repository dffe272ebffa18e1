#!/bin/bash
# Build step run by pom.xml (generate-sources): unpacks the AARs onto the class path,
# copies src/main/java minus left-out.txt into target/src-main, and links the resources with aapt into R.java.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-x $T/generated-sources/r
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "../../../$a")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $T/classes || true; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -path '*values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<id name="([^"]*)">[^<]*</id>#<item type="id" name="\1"/>#g' \
        -e 's#<dimen name="m3_fab_corner_size">30%</dimen>#<item name="m3_fab_corner_size" type="dimen" format="fraction">30%</item>#' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e '/android:(lStar|fontVariationSettings|ttcIndex|minimumHorizontalAngle|dialogCornerRadius|actionBarTheme.*BETA)/d'
      python3 build/macros.py "$d/res"
      find "$d/res" -name '*.xml' -path '*layout*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)' -exec rm -rf {} +
    fi
    touch "$d/.done"
  fi
done
# class files of earlier builds go, so that only what compiles now is in target/classes (the AARs' classes stay)
ls $T/aar-x/*/classes.jar $T/aar-x/*/libs/*.jar 2>/dev/null | sort > $T/aar-jars.now
if ! cmp -s $T/aar-jars.now $T/aar-jars.list; then
  for j in $(cat $T/aar-jars.now); do unzip -Z1 "$j"; done | sort -u > $T/aar-classes.list
  mv $T/aar-jars.now $T/aar-jars.list
fi
(cd $T/classes && find . -name '*.class' | sed 's#^\./##' | sort | comm -23 - ../aar-classes.list | xargs -r rm -f)
# the sources that are in the build: src/main/java less left-out.txt
grep -v '^\s*#' left-out.txt | sed '/^\s*$/d' > $T/left-out.list || true
rm -rf $T/src-main; cp -a src/main/java $T/src-main
(cd $T/src-main && xargs -r rm -f < ../left-out.list)
# resources
S_ARGS=(-S src/main/res); PKGS=()
for d in $T/aar-x/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    S_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
# R classes that the code reads besides the app's own (the chat plugin's, and snowfall's bare R)
PKGS+=(com.dordavel.channel.plugin.android snowfall)
EXTRA=$(IFS=:; echo "${PKGS[*]}")
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f --auto-add-overlay -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml \
  "${S_ARGS[@]}" ${EXTRA:+--extra-packages $EXTRA} -I /usr/share/android-framework-res/framework-res.apk \
  -F $T/resources.ap_
# material reads ColorStateListItem_android_lStar, an attribute newer than framework-res: alias it to the app's lStar
find $T/generated-sources/r -name R.java -exec sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.rennovik.app\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" \
  > $T/test-classes/com/android/tools/test_config.properties
