# Puts the AndroidX AARs' classes on the class path, and has aapt make R for the app and those
# libraries and the resource package that Robolectric loads.
set -e
t=$PWD/target
pkgs=
res=
for a in "$t"/aar/*.aar "$t"/aar-test/*.aar; do
    d=$t/unpacked/$(basename "$a" .aar)
    c=$t/classes
    case $a in */aar-test/*) c=$t/test-classes ;; esac
    mkdir -p "$d" "$c"
    (cd "$d" && jar xf "$a")
    if [ -f "$d/classes.jar" ]; then (cd "$c" && jar xf "$d/classes.jar"); fi
    if [ -s "$d/R.txt" ]; then pkgs=$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2); fi
    if [ -d "$d/res" ]; then
        # Debian's aapt does not take the <id name="x"/> shorthand.
        find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
        res="$res -S $d/res"
    fi
done
mkdir -p "$t/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/r" --extra-packages "${pkgs#:}" \
    -F "$t/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=pgr.pebs.weddingwishes\n' \
    "$t/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$t/test-classes/com/android/tools/test_config.properties"
