#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs.
#  1. unpack each AAR; classes.jar (+ libs/*.jar) go to target/classes (app AARs)
#     or target/test-classes (test-only AARs, e.g. androidx.test:monitor)
#  2. aapt2: app res + every AAR's res -> R.java for the app and each library
#     package (target/generated-sources/r) and the resource apk Robolectric loads.
#     aapt2, not aapt v1: v1 refuses constraintlayout's and material's resources.
set -euo pipefail
T="${1:-$PWD/target}"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "android-res.sh needs: apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

unpack() {  # $1: folder with *.aar   $2: folder that receives their classes
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="${aar%.aar}"
    # an AAR unpacked before (same file) is kept as it is
    if [ -d "$d" ] && [ "$d/.done" -nt "$aar" ]; then continue; fi
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
    if [ -d "$d/res" ]; then aapt2 compile --dir "$d/res" -o "$d/res.zip"; fi
    touch "$d/.done"
  done
}
unpack "$T/aar/app" "$T/classes"
unpack "$T/aar/test" "$T/test-classes"

res=() pkgs=()
for d in "$T"/aar/app/*/; do
  if [ -f "$d/res.zip" ]; then res+=(-R "$d/res.zip"); fi
  # an R class for every library package that has resources visible to it
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=(); [ ${#pkgs[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")")

rm -rf "$T/generated-sources/r" "$T/app-res-flat" && mkdir -p "$T/generated-sources/r" "$T/app-res-flat"
aapt2 compile --dir src/main/res -o "$T/app-res-flat/app.zip"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# libraries first, the app last: an overlay given later wins
aapt2 link --auto-add-overlay -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml \
  "${res[@]}" -R "$T/app-res-flat/app.zip" "${assets[@]}" "${extra[@]}" \
  --java "$T/generated-sources/r" -o "$T/app-res.apk"
