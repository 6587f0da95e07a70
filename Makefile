FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
R_JAVA = src/main/java/com/evvero/carracing4/R.java

all: target/classes

target/app.ap_: src/main/AndroidManifest.xml $(shell find src/main/res)
	mkdir -p target/gen
	aapt package -f -m -J target/gen -M $< -S src/main/res -I $(FRAMEWORK) -F $@

target/classes: target/app.ap_ $(R_JAVA)
	javac -d $@ $(R_JAVA)
	touch $@

test: all
	aapt dump badging target/app.ap_ | grep -F "application: label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"
	aapt dump xmltree target/app.ap_ AndroidManifest.xml | grep -F 'android:theme(0x01010000)=@0x7f050000'
	tail -n +8 target/gen/com/evvero/carracing4/R.java | diff - $(R_JAVA)
	@echo '3 passed, 0 failed'

.PHONY: all test
