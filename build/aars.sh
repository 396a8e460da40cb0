#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (target/aar/main, target/aar/test): their classes go onto
# the class paths (target/classes, target/test-classes); their res, rewritten for Debian's aapt v1,
# are linked with src/main/res into target/resources.ap_, and aapt writes the R classes.
set -euo pipefail
aar=$1 classes=$2 testclasses=$3 rdir=$4 apk=$5 framework=$6 base=$7
stamp="$aar/.done"
if [ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$aar/main" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
mkdir -p "$classes" "$testclasses" "$rdir"
rm -rf "$aar/x" "$aar/res"
packages=(cn.garlavik.app.pro.connector com.umeng.cconfig)
resargs=()
for scope in main test; do
  out=$classes; [ "$scope" = test ] && out=$testclasses
  for f in "$aar/$scope"/*.aar; do
    name=$(basename "$f" .aar)
    dir="$aar/x/$name"
    mkdir -p "$dir"
    unzip -qo "$f" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      res="$aar/res/$name"
      mkdir -p "$res"
      cp -r "$dir/res/." "$res/"
      find "$res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g'
      find "$res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
      resargs+=(-S "$res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      packages+=("$pkg")
    fi
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$rdir" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" -I "$framework" -F "$apk" --extra-packages "$extra"
touch "$stamp"
