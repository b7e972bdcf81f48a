#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the class path and makes R and the
# resources package with Debian's aapt (see README). Inputs: target/aar/{main,test} from dependency:copy-dependencies.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/aar-classes $T/aar-test-classes $T/classes $T/test-classes $T/generated-sources/r

unpack() { # aar, classes dir
  local a=$1 out=$2 d=$T/aar-x/$(basename "$1" .aar)
  [ "$d/.done" -nt "$a" ] && return 0
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out" -x 'META-INF/*' '*/R.class' '*/R$*.class' 2>/dev/null || true
  done
  # aapt v1 does not know aapt2's <id name="x"/> shorthand
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} + 2>/dev/null || true
  touch "$d/.done"
}
for a in $T/aar/main/*.aar; do unpack "$a" $T/aar-classes; done
for a in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$a")" ] || unpack "$a" $T/aar-test-classes
done
cp -ru $T/aar-classes/. $T/classes/
cp -ru $T/aar-test-classes/. $T/test-classes/

# SHOP_PORT=n points the app at a server replacement on another port (several checkouts testing at once)
port=${SHOP_PORT:-18080}
[ "$(cat $T/shop-port 2>/dev/null)" = "$port" ] || { echo "$port" > $T/shop-port; rm -f $T/resources.ap_; }
mkdir -p $T/res-port/values
sed -n "1,2p; /service_host/s/127.0.0.1:18080/127.0.0.1:$port/p; \$p" src/main/res/values/strings.xml > $T/res-port/values/strings.xml

# R and the resources package: only when an input changed
stamp=$T/resources.ap_
if [ -f $stamp ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $T/aar-x -newer $stamp -print -quit)" ]; then
  exit 0
fi
res=(-S $T/res-port -S src/main/res); pkgs=(com.lorrolor.xnchatui)
for d in $(ls -d $T/aar-x/*/ | sort); do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW "${res[@]}" "${assets[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $T/generated-sources/r -F $stamp
