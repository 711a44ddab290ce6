#!/usr/bin/env bash
# Run by Maven (generate-sources) after the AARs are copied into target/aar: unpacks them, puts their classes on
# the class path, makes R for the app and every library with Debian's aapt, links the resource apk and
# tells Robolectric where it and the manifest are.
set -euo pipefail
out=target
mkdir -p "$out/classes" "$out/generated-sources/r"
res=()
packages=()
for file in "$out"/aar/*.aar; do
	aar="${file%.aar}/"
	rm -rf "$aar" && unzip -qo "$file" -d "$aar"
	for jar in "$aar"classes.jar "$aar"libs/*.jar; do
		[ -f "$jar" ] && unzip -qo "$jar" -d "$out/classes" -x 'META-INF/*'
	done
	[ -d "$aar"res ] && res+=(-S "$aar"res)
	if [ -s "$aar"R.txt ]; then
		packages+=("$(grep -o 'package="[^"]*"' "$aar"AndroidManifest.xml | head -n 1 | cut -d'"' -f2)")
	fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
	-I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
	-J "$out/generated-sources/r" -F "$out/resources.ap_"
mkdir -p "$out/classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.tormeto.abbasitvnew\n' \
	"$PWD/$out/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$out/classes/com/android/tools/test_config.properties"
