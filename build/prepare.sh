#!/usr/bin/env bash
# Run by Maven (generate-sources): lays out the sources to compile, unpacks the AARs that
# maven-dependency-plugin copied to target/aars, and turns the app's and the AARs' resources into
# R classes and a resource table with Debian's aapt (see the README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGE=com.galsara.naroreader

# 1. src/main/java less the files the pom leaves out.
rm -rf $T/src-main
cp -r src/main/java $T/src-main
for f in ${LEFT_OUT:-}; do rm -rf "$T/src-main/$f"; done

# 2. The AARs: classes.jar (and libs/) into target/classes, or target/test-classes for the test AARs.
mkdir -p $T/aar $T/classes $T/test-classes
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  case $name in androidx.test.*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/MANIFEST.MF'
  done
  touch "$dir/.done"
done

# 3. Each main AAR's res/ rewritten into a form that aapt 1 reads (target/aar-res/NAME).
rm -rf $T/aar-res $T/assets; mkdir -p $T/aar-res $T/assets
macros=$T/aar-res/macros.txt
cat $T/aar/*/res/values/values.xml 2>/dev/null | perl -ne 'print "$1\t$2\n" while /<macro name="([^"]+)">([^<]*)<\/macro>/g' > $macros
res_args=(); packages=()
for dir in $T/aar/*/; do
  name=$(basename "$dir")
  case $name in androidx.test.*) continue ;; esac
  [ -d "$dir/assets" ] && cp -r "$dir/assets/." $T/assets/
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != "$APP_PACKAGE" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  out=$T/aar-res/$name
  mkdir -p "$out"
  for qdir in "$dir"/res/*/; do
    q=$(basename "$qdir")
    v=$(echo "$q" | perl -ne 'print $1 if /-v(\d+)(-|$)/')
    [ -n "$v" ] && [ "$v" -gt 29 ] && continue
    cp -r "$qdir" "$out/$q"
  done
  find "$out" -name '*.xml' -print0 | xargs -0 -r perl -i -pe '
    BEGIN { open(M, "<", "'"$macros"'"); while (<M>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v; } }
    s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    s/<macro name="[^"]+">[^<]*<\/macro>//g;
    s/\@macro\/([\w.]+)/$m{$1}/g;
    s/<attr format="[^"]*" name="(android:[^"]+)"\s*\/>/<attr name="$1"\/>/g;
    s/<attr name="(android:[^"]+)" format="[^"]*"\s*\/>/<attr name="$1"\/>/g;
    s/<dimen name="([^"]+)">(-?[\d.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    s/<attr name="android:lStar"\s*\/>/<attr name="android_lStar" format="float"\/>/g;
    s/"\@id\//"\@+id\//g if $ARGV =~ m{/layout[^/]*/};
  '
  res_args+=(-S "$out")
done

# 4. One aapt call: the resource table (with the assets) and an R class for the app and each library.
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A $T/assets -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra" --min-sdk-version 23 --target-sdk-version 34 --no-version-vectors
