#!/bin/sh
# Makes the stand-in server's TLS key (self-signed, valid for every host name in stubs/hosts).
# The server loads it from target/stub-keystore.p12; the app's JVM trusts it through
# -Djavax.net.ssl.trustStore=target/stub-keystore.p12 -Djavax.net.ssl.trustStorePassword=changeit.
# Run from the project root, before the tests: sh stubs/make-keystore.sh
set -e
mkdir -p target
rm -f target/stub-keystore.p12
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=app.example \
  -ext SAN=dns:app.example,dns:app-server.example,dns:mfts.example,dns:manageapi.example,dns:admin.example,dns:manage-server.example,dns:service.example,dns:exam.example,dns:api.example,dns:api.scoring.example,dns:downloads.example,dns:static.example,dns:ocr-server.example,dns:reports.example,dns:s.learning.example,dns:s.listening-app.example,dns:s.protocol.example,dns:s.reports.example,dns:s.results.example,dns:s.exam-report.example,dns:share.example,dns:vip.example,dns:api.map.baidu.com,dns:system.eduyun.cn \
  -keystore target/stub-keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit
