#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars: their classes go to target/classes, their res/
# (with the four things Debian's aapt v1 rejects rewritten) and assets/ to aapt. Then aapt makes R for com.ixdalio.rx and
# the packages whose R the code imports, and target/resources.ap_ for Robolectric; each AAR package gets an R with the
# symbols of its own R.txt at the final ids.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p $t/classes $t/aar $t/generated-sources/r $t/generated-sources/lib-r
res=(-S src/main/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
libs=()
for aar in $t/aars/*.aar; do
  name=$(basename "$aar" .aar)
  d=$t/aar/$name
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qqo "$d/classes.jar" -d $t/classes
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qqo "$j" -d $t/classes; done
    if [ -d "$d/res" ]; then
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' \
        -e 's|<attr name="android:lStar"\s*/>|<attr name="android_lStar" format="float"/>|g' \
        -e '/<attr [^>]*name="android:/ s| format="[^"]*"||' {} +
      find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|="@id/|="@+id/|g' {} +
    fi
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && libs+=("$pkg:$d/R.txt")
done

aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I $fw -J $t/generated-sources/r --custom-package com.ixdalio.rx \
  --extra-packages com.ixdalio.app.zyjnts.shaoxing:com.ixdalio.mediakit:com.ixdalio.questionbank:com.ixdalio.rx.camera:com.ixdalio.rx.payment:com.leaf.library \
  --output-text-symbols $t -F $t/resources.ap_

# An R for each AAR package: the symbols its R.txt names, at the ids in target/R.txt.
for lib in "${libs[@]}"; do
  pkg=${lib%%:*}
  out=$t/generated-sources/lib-r/${pkg//.//}
  mkdir -p "$out"
  awk -v pkg="$pkg" '
    NR == FNR { k = $2 " " $3; $1 = $2 = $3 = ""; v[k] = substr($0, 4); next }
    { k = $2 " " $3; if (k in v) { if (!($2 in seen)) { seen[$2]; order[++n] = $2 }
        body[$2] = body[$2] "    public static final " $1 " " $3 " = " (($1 == "int[]") ? "new int[] " : "") v[k] ";\n" } }
    END { printf "package %s;\n\npublic final class R {\n", pkg
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
          print "}" }' $t/R.txt "${lib#*:}" > "$out/R.java"
done
