#!/bin/sh -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res"
P=com.getcapacitor.android
for a in target/dep/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  [ -f $d/res/values/values.xml ] && sed -i 's/<id /<item type="id" /' $d/res/values/values.xml
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I target/dep/android-all-*.jar -J target/gen -F target/resources.ap_ --extra-packages $P
rm target/gen/com/mellerel/privy/R.java
javac -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/gen -name '*.java')
mvn test
