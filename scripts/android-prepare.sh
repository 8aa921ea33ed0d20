#!/usr/bin/env bash
# Run by Maven (generate-sources). Puts the AARs' classes into target/classes, links the app's
# and the AARs' resources with Debian's aapt into target/resources.ap_ and generates R for every
# package that the code or an AAR takes R from, and copies the sources that build-excludes.txt
# does not keep out of the build to target/app-src.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
[ -f "$FRAMEWORK" ] || { echo "android-prepare: $FRAMEWORK is missing: apt-get install aapt android-framework-res" >&2; exit 1; }

# 1. AARs: classes (and bundled jars) onto the class path, resources to target/aar-res.
#    target/classes starts from the AARs' classes alone, so no class of an earlier build lingers.
mkdir -p "$T/aar-classes" "$T/aar" "$T/aar-res"
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -f "$T/aar-classes/.$name" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -qq -o "$jar" -d "$T/aar-classes" -x 'META-INF/*' 2>/dev/null || true
      # Kotlin finds top-level functions (the -ktx extensions) through the .kotlin_module files.
      unzip -qq -o "$jar" 'META-INF/*.kotlin_module' -d "$T/aar-classes" 2>/dev/null || true
    done
    touch "$T/aar-classes/.$name"
  fi
done
rm -rf "$T/classes"; cp -al "$T/aar-classes" "$T/classes"
python3 scripts/aar-res.py "$T/aar" "$T/aar-res"

# 2. Sources: everything under src/main/java but the paths that build-excludes.txt names.
rm -rf "$T/app-src"; mkdir -p "$T/app-src"
cp -r src/main/java/. "$T/app-src/"
{ grep -vE '^\s*(#|$)' build-excludes.txt || true; } | awk '{print $1}' | sed 's|^src/main/java/||' | while read -r p; do
  rm -rf "$T/app-src/$p"
done

# 3. Resources: one aapt run over the app's res and each AAR's res; R for each package.
extra=$(grep -vE '^\s*(#|$)' scripts/r-packages.txt | tr '\n' ':')
res_args=(-S src/main/res)
for d in "$T"/aar-res/*/; do
  [ -d "$d/res" ] || continue
  res_args+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  extra="$extra$pkg:"
done
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "${extra%:}"
