#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, and runs Debian's aapt once over the app's and the libraries' resources: R classes
# into target/gen, the resources apk that Robolectric reads into target/resources.ap_.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res=(-S ../src/main/res) packages=
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d classes
  [ -d "$d/res" ] && res+=(-S "$d/res")
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay --extra-packages "${packages#:}" -M ../src/main/AndroidManifest.xml \
  "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_
# The project keeps its own Manifest.java.
rm gen/allemails/vssocialnetworks/Manifest.java
