#!/usr/bin/env bash
# Unpacks the AAR dependencies (Maven puts none on a class path) and links the app's resources
# with Debian's aapt into R and target/homecleaning.ap_, which Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
target=target
rm -rf "$target/aar/unpacked" "$target/generated-sources/r"
mkdir -p "$target/aar/unpacked" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/all/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/unpacked/$name"
    unzip -qo "$aar" -d "$dir"
    # Test-scope AARs go to the test class path only.
    out="$target/test-classes"
    [ -f "$target/aar/main/$name.aar" ] && out="$target/classes"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$out" = "$target/classes" ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I "$framework" -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/homecleaning.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$PWD/$target/homecleaning.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valroto.jek.homecleaning
EOF
