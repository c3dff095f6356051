#!/usr/bin/env bash
# Called by pom.xml (generate-sources) with the target folder. Puts the unpacked AARs' classes on the
# class path, makes their resources readable by Debian's aapt 1, then links the app's and the AARs'
# resources in one call: target/resources.ap_ for Robolectric and R for every package.
set -euo pipefail
target=$1
cd "$(dirname "$0")"
mkdir -p "$target/classes" "$target/generated-sources/r"
resources=()
packages=()
for file in "$target"/aar/*.aar; do
    aar=${file%.aar}
    if [ ! -f "$aar/.done" ]; then
        unzip -qo "$file" -d "$aar"
        [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$target/classes"
        if [ -d "$aar/res" ]; then
            find "$aar/res" -name '*.xml' -exec perl -pi -e '
                s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
                s/(<attr\b[^>]*name="android:[^"]*"[^>]*?)\s+format="[^"]*"/$1/g;
                s/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g;
                s/"\@id\//"\@+id\//g' {} +
        fi
        touch "$aar/.done"
    fi
    if [ -d "$aar/res" ]; then
        resources+=(-S "$aar/res")
        packages+=("$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resources[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$(IFS=:; echo "${packages[*]}")"
