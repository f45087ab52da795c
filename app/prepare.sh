#!/usr/bin/env bash
# Links the app's resources with the libraries' (listed in $2 as "<package> <res dir>") through Debian's
# aapt: R.java for the app and each library package, and resources.ap_ with the assets, which
# Robolectric loads through test_config.properties.
set -euo pipefail
root=$1
libs=$2
main=$root/src/main
# target/src is copied anew from the sources after this step.
rm -rf src generated-sources/r
mkdir -p generated-sources/r test-classes/com/android/tools
args=(-S "$main/res")
pkgs=()
while read -r pkg res; do
    args+=(-S "$res")
    pkgs+=("$pkg")
done < "$libs"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -0 mp3 -0 ogg -0 wav -0 mp4 \
    -J generated-sources/r -M "$main/AndroidManifest.xml" "${args[@]}" \
    --extra-packages "$extra" -A "$main/assets" \
    -I /usr/share/android-framework-res/framework-res.apk -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_merged_assets=$main/assets
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.melbeto.piano.learnpiano
PROPS
