#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into plain-Java inputs:
#   - classes.jar (+ libs/*.jar) of main AARs  -> target/classes      (compile + test class path)
#   - classes.jar of test-scope AARs           -> target/test-classes (test class path only)
#   - res/ of every AAR + src/main/res         -> aapt v1 -> target/generated-sources/r (R.java for the
#                                                 app and for every AAR package) + target/resources.ap_
# Usage: tools/aar-prepare.sh <basedir> <build dir> <framework apk/jar for aapt -I>
set -euo pipefail
exec </dev/null   # never wait on Maven's stdin
BASE=$1; T=$2; FRAMEWORK=$3
EX=$T/aar-exploded; GEN=$T/generated-sources/r
rm -rf "$EX" "$GEN"; mkdir -p "$EX" "$GEN" "$T/classes" "$T/test-classes"

# AARs still compiled against the pre-AndroidX support library (e.g. SmartRefreshLayout 2.0.x, ARouter):
# rewrite android.support.* -> androidx.* as AGP's android.enableJetifier does (one JVM for all)
jet=(); JT=$T/jetified; rm -rf "$JT"; mkdir -p "$JT"
for f in "$T"/aar/*.aar; do
  case $(basename "$f") in androidx.*|com.google.android.material.*) continue ;; esac
  [ -e "$f" ] || continue
  unzip -p "$f" classes.jar > "$JT/c.jar" || continue
  # (no grep -q: under pipefail its early exit SIGPIPEs unzip and the test turns false)
  if [ "$(unzip -p "$JT/c.jar" | grep -a -c 'android/support/')" != 0 ]; then
    jet+=("$f" "$JT/$(basename "$f")")
  fi
done
rm -f "$JT/c.jar"
if [ ${#jet[@]} -gt 0 ]; then
  echo "aar-prepare: jetifying $(( ${#jet[@]} / 2 )) AARs"
  java -cp "$T/jetifier/*" "$BASE/tools/Jetify.java" "${jet[@]}"
  for ((i = 0; i < ${#jet[@]}; i += 2)); do mv "${jet[i+1]}" "${jet[i]}"; done
fi

res_args=(); pkgs=()
explode() {  # $1 = dir holding *.aar, $2 = where their classes go
  local f n d j pkg
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); d=$EX/$n
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2"
    done
    rm -f "$2/META-INF/MANIFEST.MF"
    [ -d "$d/res" ] && res_args+=(-S "$d/res")
    # AAR classes use <their package>.R, which the AAR does not ship: have aapt generate it
    if [ -s "$d/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
      pkgs+=("$pkg")
    fi
  done
}
explode "$T/aar" "$T/classes"
explode "$T/aar-test" "$T/test-classes"

# aapt v1 predates some resource syntax that aapt2-built AARs use:
#  <id name="x"/>                    -> <item type="id" name="x"/>
#  <attr format=".." name="android:x"/> inside a styleable ("already defined") -> drop format
#  <dimen name="x">30%</dimen>       -> <item name="x" type="dimen">30%</item>
#  <macro name="x">v</macro> (material >= 1.7)  -> inline every @macro/x as v
for d in "$EX"/*/res; do
  [ -d "$d" ] || continue
  # aapt links against the API 29 framework: folders only for API 30+ (material's values-v31 system colours)
  # can't link, so they go (the unqualified resources serve every API level)
  find "$d" -mindepth 1 -maxdepth 1 -type d -regex '.*-v[3-9][0-9]$' -exec rm -rf {} +
  vals=$(find "$d" -path '*/values*' -name '*.xml')
  [ -n "$vals" ] || continue
  sed -i -E \
    -e 's#<id name=("[^"]*")[[:space:]]*/>#<item type="id" name=\1/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' $vals
  if grep -q '<macro ' $vals; then
    script=$(mktemp)
    sed -n -E 's#^[[:space:]]*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' $vals > "$script"
    files=$(grep -rl '@macro/' "$d")
    for _ in 1 2 3; do sed -i -E -f "$script" $files; done   # macros may reference macros
    sed -i -E '/^[[:space:]]*<macro name=/d' $vals
    rm -f "$script"
  fi
done

# aapt v1 rejects a forward @id/x reference (aapt2 accepts it): declare every @+id/ up front
IDS=$T/aar-ids/res/values; mkdir -p "$IDS"
{ echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$EX"/*/res 2>/dev/null | sort -u |
    sed -E 's#@\+id/(.*)#  <item type="id" name="\1"/>#'
  echo '</resources>'; } > "$IDS/aar-ids.xml"
res_args+=(-S "$T/aar-ids/res")

# the app's own modules use their own R; androidx.cardview.R is the first commit's (src/main/java)
pkgs+=(com.galvalio.common com.example.laboratory)
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx 'androidx.cardview' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" \
  $( [ -d "$BASE/src/main/assets" ] && echo -A "$BASE/src/main/assets" ) \
  --extra-packages "$extra" \
  -I "$FRAMEWORK" \
  -J "$GEN" -F "$T/resources.ap_"
echo "aar-prepare: $(ls "$T"/aar/*.aar 2>/dev/null | wc -l) AARs, R for $(echo "$extra" | tr ':' '\n' | wc -l) library packages"
