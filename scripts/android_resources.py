#!/usr/bin/env python3
"""Build step that Maven runs at generate-sources (see pom.xml), in place of the Android Gradle plugin.

It unpacks the AARs that the dependency plugin copied to target/aars, puts their classes in
target/classes, has Debian's aapt make R from src/main/res together with the AARs' resources,
writes each library's own R class on top of the app's, and tells Robolectric where the linked
resources are. aapt v1 cannot read some of the newer AARs' resources, so those are rewritten first.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
WORK = os.path.join(TARGET, "aar")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-sources", "r")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src", "main", "res")
APK = os.path.join(TARGET, "resources.ap_")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP = "www.arkoss27.aclaramientocreatinina"

MACRO = re.compile(r'<macro name="([^"]+)">([^<]*)</macro>\s*')
NEW_ID = re.compile(r'@\+id/(\w+)')


def unpack(aar):
    """Extracts one AAR and puts the classes of its jars on the class path."""
    dest = os.path.join(WORK, aar[:-len(".aar")])
    with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
        z.extractall(dest)
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if os.path.isfile(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(CLASSES)
    return dest


def xml_files(res):
    for folder, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml"):
                yield os.path.join(folder, name)


def read(path):
    with open(path, encoding="utf-8") as f:
        return f.read()


def write(path, text):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def rewrite(res, macros):
    """Makes one AAR's resources readable by aapt v1."""
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, folder))
    for path in xml_files(res):
        text = read(path)
        new = MACRO.sub("", text)
        new = re.sub(r"@macro/(\w+)", lambda m: macros[m.group(1)], new)
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:\w+")', r"<attr \1", new)
        new = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', new)
        new = new.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
        if new != text:
            write(path, new)


def main():
    shutil.rmtree(WORK, ignore_errors=True)
    shutil.rmtree(GEN, ignore_errors=True)
    libraries = [unpack(aar) for aar in sorted(os.listdir(AARS)) if aar.endswith(".aar")]
    resources = [os.path.join(lib, "res") for lib in libraries]
    resources = [res for res in resources if os.path.isdir(res) and os.listdir(res)]

    macros = {}
    for res in resources:
        for path in xml_files(res):
            macros.update(MACRO.findall(read(path)))
    for name in macros:
        while macros[name].startswith("@macro/"):
            macros[name] = macros[macros[name][len("@macro/"):]]
    for res in resources:
        rewrite(res, macros)

    # Some AARs use @id/x before the layout that declares @+id/x: declare every id up front.
    ids = set()
    for res in [APP_RES] + resources:
        for path in xml_files(res):
            ids.update(NEW_ID.findall(read(path)))
    ids_res = os.path.join(WORK, "ids-res")
    write(os.path.join(ids_res, "values", "ids.xml"), "<resources>\n%s</resources>\n"
          % "".join('    <item type="id" name="%s"/>\n' % i for i in sorted(ids)))

    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-S", APP_RES]
    for res in resources + [ids_res]:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", GEN, "-F", APK]
    os.makedirs(GEN, exist_ok=True)
    subprocess.run(command, check=True)

    # The libraries' R classes extend the app's, so the app's inner classes must not be final.
    app_r = os.path.join(GEN, *APP.split("."), "R.java")
    text = read(app_r).replace("public static final class ", "public static class ")
    write(app_r, text)
    kinds = re.findall(r"public static class (\w+)", text)
    packages = set()
    for lib in libraries:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0:
            packages.add(re.search(r'package="([^"]+)"', read(os.path.join(lib, "AndroidManifest.xml"))).group(1))
    for package in sorted(packages - {APP}):
        body = "".join("    public static final class %s extends %s.R.%s {}\n" % (k, APP, k) for k in kinds)
        write(os.path.join(GEN, *package.split("."), "R.java"),
              "package %s;\n\npublic final class R {\n%s}\n" % (package, body))

    write(os.path.join(CLASSES, "com", "android", "tools", "test_config.properties"),
          "android_merged_manifest=%s\nandroid_resource_apk=%s\n" % (MANIFEST, APK))
    return 0


if __name__ == "__main__":
    sys.exit(main())
