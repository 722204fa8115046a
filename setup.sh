#!/bin/sh
# One-time machine setup that Maven cannot do: Debian's aapt (v1) and the API-29
# framework-res.apk it links against. Everything else comes from Maven Central.
set -e
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  SUDO=""
  [ "$(id -u)" -ne 0 ] && SUDO=sudo
  $SUDO apt-get update
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y --no-install-recommends aapt android-framework-res
fi
aapt version
