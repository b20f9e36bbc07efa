#!/usr/bin/env bash
# Builds the Android resources with Debian's aapt: unpacks the AAR libraries' classes and res,
# fixes the id tags aapt1 rejects, pins the ids of the decompiled R$id tables (public.xml),
# writes the R classes of every package the code imports R from and the resource apk that
# Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
aars="$target/aars"
classes="$target/classes"
gen="$target/generated-res"
rjava="$target/generated-r"
mkdir -p "$classes" "$gen/values" "$rjava" "$target/test-classes/com/android/tools"

res_args=(-S "$base/src/main/res")
rm -rf "$aars" && mkdir -p "$aars"
for aar in "$target"/aar-files/*.aar; do
    unzip -qo "$aar" -d "$aars/$(basename "$aar" .aar)"
done
for dir in "$aars"/*/; do
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
    # Kotlin finds a library's top-level functions (lifecycleScope, ...) through its .kotlin_module.
    [ -f "$dir/classes.jar" ] && { unzip -qo "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
    for jar in "$dir"libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
        res_args+=(-S "$dir/res")
    fi
done

# Ids named by the decompiled R$id tables keep their numbers.
{
    echo '<?xml version="1.0" encoding="utf-8"?>'
    echo '<resources>'
    find "$base/src/main/java" -name 'R$id.java' -exec cat {} + \
        | sed -nE 's/.*int ([A-Za-z0-9_]+) = (0x[0-9a-fA-F]+|[0-9]+);.*/\1 \2/p' \
        | while read -r name value; do printf '%s 0x%08x\n' "$name" "$((value))"; done \
        | sort -u \
        | while read -r name value; do
            echo "    <item type=\"id\" name=\"$name\"/>"
            echo "    <public type=\"id\" name=\"$name\" id=\"$value\"/>"
        done
    echo '</resources>'
} > "$gen/values/public.xml"

packages="com.jj.module.launch:com.belrevan.base:com.chideeulog.amphi:com.cyvelor.wfox:com.iu.ang"
packages+=":com.iu.ang.companys.baidusource:com.jalrevik.clean.notification:com.mirenia.dialog"
packages+=":com.valroto.kt.statistics:com.velvivia.bamboo:com.yu.st:com.valroto.kt.bucket.internal"
packages+=":com.valroto.kt.ui:unnamed"
for dir in "$aars"/*/; do
    [ -d "$dir/res" ] && [ -f "$dir/AndroidManifest.xml" ] && packages+=":$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done

rm -rf "$rjava" && mkdir -p "$rjava"
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$gen" "${res_args[@]}" \
    $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets") \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$rjava" -F "$target/resources.ap_" \
    --extra-packages "$packages"

javac -nowarn -d "$classes" $(find "$rjava" -name R.java)
# The decompiled R$id tables stand in for R.id of their packages: compiled here, their classes replace aapt's
# (javac fails on a source R$id next to aapt's nested R$id class).
javac -nowarn -cp "" -d "$classes" $(find "$base/src/main/java" -name 'R$id.java')

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -nE 's/.*package="([^"]+)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
PROPS
