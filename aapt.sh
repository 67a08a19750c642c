set -e
command -v aapt >/dev/null || { apt-get -qq update; apt-get -qq install -y aapt android-framework-res; }
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt
S= P=
mkdir -p target/gen target/classes/com/android/tools
for a in $(tr : ' ' < target/cp.txt); do
  case $a in *.aar) d=target/aar/$(basename $a .aar)
    mkdir -p $d; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
    if [ -f $d/res/values/values.xml ]; then
      sed -i 's/<id /<item type="id" /g' $d/res/values/values.xml
      S="$S -S $d/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
    fi;; esac
done
aapt package -f -m --auto-add-overlay --extra-packages ${P#:} -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.apk
javac -d target/classes $(find target/gen -name R.java)
echo android_resource_apk=$PWD/target/app.apk > target/classes/com/android/tools/test_config.properties
