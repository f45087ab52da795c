#!/usr/bin/env bash
# Unpacks each AAR in aar/: its classes.jar into classes/, its res/ into aar-res/<name>/res, and
# lists "<package> <res dir>" in aar-res.txt for the libraries that have resources.
set -euo pipefail
rm -rf exploded aar-res aar-res.txt
mkdir -p classes exploded aar-res
touch aar-res.txt
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=exploded/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d classes
    fi
    if [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
        pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
        # Debian's aapt (v1) knows <item type="id">, not the <id> tag of aapt2.
        find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E 's/<id name=("[^"]*")( ?\/>)/<item type="id" name=\1\2/g' {} +
        echo "$pkg $PWD/$dir/res" >> aar-res.txt
    fi
done
