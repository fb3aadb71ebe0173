#!/bin/sh
# Packs the app with aapt into target/melnotec.tv.ap_, linked against the android-all jar in $1.
# The ids come from R.java: they are written out as values/public.xml under target/ids.
set -e
mkdir -p target/ids/values
awk '/static final class/ { type = $5 }
/static int/ { name = $4; if (type == "style") gsub("_", ".", name)
  printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n", type, name, $6 }' src/main/java/melnotec/tv/R.java |
  { echo '<resources>'; cat; echo '</resources>'; } > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I "$1" -F target/melnotec.tv.ap_
