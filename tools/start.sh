#!/usr/bin/env bash
# Starts the app in its host: Robolectric launches the launcher activity with the stand-in server up,
# follows each activity the app opens, prints each screen's class and texts and writes PNGs under
# target/screens/ (src/start/java/hu/peltafen/tablogreg/StartApp.kt, Maven profile "start").
exec bash "$(dirname "$0")/test.sh" -q -Pstart
