#!/bin/sh -e
mvn -q dependency:copy-dependencies
D=target/dependency
cp -r src/main/res target
awk 'BEGIN{print"<resources>"}/class/{t=$5}/ int /{n=$4
if(t=="id")print"<item type=\"id\" name=\""n"\"/>"
print"<public type=\""t"\" name=\""n"\" id=\""$6+0"\"/>"}END{print"</resources>"}' src/main/java/com/sellerex/books23464/R.java >target/res/values/public.xml
aapt p -fM src/main/AndroidManifest.xml -S target/res -I $D/android-all-*.jar -F target/res.apk
unzip -oq $D/monitor-*.aar classes.jar -d $D
unzip -oq $D/classes.jar -d target/test-classes
mvn test
